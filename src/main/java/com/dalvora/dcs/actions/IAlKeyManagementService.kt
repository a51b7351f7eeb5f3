package com.dalvora.dcs.actions

import javax.crypto.SecretKey

/**
 * Gives the key that secure storage encrypts with.
 */
interface IAlKeyManagementService {
    fun getSecretKey(): SecretKey
}
