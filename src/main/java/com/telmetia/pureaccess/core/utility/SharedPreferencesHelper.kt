/*
 * Persists enrollment state, tenant, base URL, device ID and an encrypted SDK subscription key in
 * one SharedPreferences store. Each save opens an editor, applies one change and calls commit,
 * which writes synchronously and returns whether the write succeeded. The subscription key is
 * encrypted through CryptographyUtil and stored as JSON holding the ciphertext and initialization
 * vector. getSDKCredentials later reads that JSON back to build a matching decryption cipher.
 * Getters return a fixed default ("", false or 0) when a key is absent.
 */
package com.telmetia.pureaccess.core.utility

import android.content.SharedPreferences
import com.telmetia.pureaccess.core.utility.credentials.EncryptedCredentials
import com.google.gson.Gson

class SharedPreferencesHelper(
    private val sharedPreferences: SharedPreferences,
    private val cryptographyUtil: CryptographyUtil
) {
    companion object {
        const val ENCRYPTED_SDK_CREDENTIALS: String = "ENCRYPTED_SDK_CREDENTIALS"
        const val IS_DEVICE_ENROLLED_WITH_MA_SDK: String = "IS_DEVICE_ENROLLED_WITH_MA_SDK"
        const val ANDROID_ID: String = "ANDROID_ID"
        const val ENROLLED_USER_ID: String = "ENROLLED_USER_ID"
        /**
         * The value is stored under "OFFLINE_TENANT_ID", so anything reading it directly must use
         * that literal.
         */
        const val TENANT_ID: String = "OFFLINE_TENANT_ID"
        const val BASE_URL: String = "BASE_URL"
    }

    /**
     * A fresh encryption cipher is built on each save. Its IV ends up inside the saved
     * credentials, because decryption needs it.
     */
    fun saveSDKCredentials(subscriptionKey: String): Boolean {
        val initializedCipher = cryptographyUtil.getInitializedCipherForEncryption()
        val encryptedCredentials =
            cryptographyUtil.encryptData(subscriptionKey, initializedCipher)
        val editor = sharedPreferences.edit()
        editor.putString(ENCRYPTED_SDK_CREDENTIALS, Gson().toJson(encryptedCredentials))
        return editor.commit()
    }

    /**
     * Returns "" when nothing was saved or after deleteSDKCredentials. Otherwise it parses the
     * JSON and decrypts with a cipher initialized from the stored IV.
     */
    fun getSDKCredentials(): String {
        val encryptedCredentialsString = sharedPreferences.getString(ENCRYPTED_SDK_CREDENTIALS, "")
        //Nothing stored yet
        if (encryptedCredentialsString.isNullOrEmpty()) {
            return ""
        }
        val encryptedCredentials =
            Gson().fromJson(encryptedCredentialsString, EncryptedCredentials::class.java)
        val cipher = cryptographyUtil.getInitializedCipherForDecryption(encryptedCredentials.initializationVector)
        return cryptographyUtil.decryptData(encryptedCredentials.cipherTextCredentials, cipher)
    }

    fun deleteSDKCredentials(): Boolean {
        val editor = sharedPreferences.edit()
        editor.remove(ENCRYPTED_SDK_CREDENTIALS)
        return editor.commit()
    }

    fun saveIsDeviceEnrolled(isDeviceEnrolled: Boolean) : Boolean {
        val editor = sharedPreferences.edit()
        editor.putBoolean(IS_DEVICE_ENROLLED_WITH_MA_SDK, isDeviceEnrolled)
        return editor.commit()
    }

    fun getIsDeviceEnrolledWithMobileAccessSDK(): Boolean {
        // If it isn't present this will return false
        return sharedPreferences.getBoolean(IS_DEVICE_ENROLLED_WITH_MA_SDK, false)
    }

    fun saveAndroidId(androidId: String): Boolean {
        val editor = sharedPreferences.edit()
        editor.putString(ANDROID_ID, androidId)
        return editor.commit()
    }

    fun getAndroidId(): String {
        // If it isn't present this will return ""
        return sharedPreferences.getString(ANDROID_ID, "") ?: ""
    }

    fun saveEnrolledUserId(userId: Int): Boolean {
        val editor = sharedPreferences.edit()
        editor.putInt(ENROLLED_USER_ID, userId)
        return editor.commit()
    }

    fun getEnrolledUserId(): Int {
        // If it isn't present this will return 0
        return sharedPreferences.getInt(ENROLLED_USER_ID, 0)
    }

    /**
     * Null removes the key, after which getCurrentTenantId returns 0, so a stored 0 and no tenant
     * look the same to readers.
     */
    fun saveCurrentTenantId(tenantId: Int?): Boolean {
        val editor = sharedPreferences.edit()
        if (tenantId != null) {
            editor.putInt(TENANT_ID, tenantId)
        } else {
            editor.remove(TENANT_ID)
        }
        return editor.commit()
    }

    fun getCurrentTenantId(): Int {
        // If it isn't present this will return 0
        return sharedPreferences.getInt(TENANT_ID, 0)
    }

    /**
     * Null removes the entry, and getBaseUrl then returns "".
     */
    fun saveBaseUrl(baseUrl: String?): Boolean {
        val editor = sharedPreferences.edit()
        if (baseUrl == null) {
            editor.remove(BASE_URL)
        } else {
            editor.putString(BASE_URL, baseUrl)
        }
        return editor.commit()
    }

    fun getBaseUrl(): String {
        // If it isn't present this will return an empty string
        return sharedPreferences.getString(BASE_URL, "") ?: ""
    }
}
