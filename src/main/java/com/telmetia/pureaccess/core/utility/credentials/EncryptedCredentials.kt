/*
 * A parcelable holder for ciphertext and its initialization vector; savedAt defaults to epoch
 * milliseconds at construction.
 */
package com.telmetia.pureaccess.core.utility.credentials

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EncryptedCredentials(
    val cipherTextCredentials: ByteArray,
    val initializationVector: ByteArray,
    val savedAt: Long = System.currentTimeMillis()
): Parcelable
