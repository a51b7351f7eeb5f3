package com.dalvora.dcs.actions

/**
 * Names the key that secure storage encrypts with; the storage keeps the key itself.
 */
interface IAlKeyManagementService {
    val keyAlias: String
}
