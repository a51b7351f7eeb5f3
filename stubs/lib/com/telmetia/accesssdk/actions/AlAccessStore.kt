// Stands in for the mobile-access SDK (com.telmetia.accesssdk): its store of the enrollment, rights and payloads.
package com.telmetia.accesssdk.actions

import android.content.Context
import com.telmetia.accesshub.api.AlMAHApiService
import com.telmetia.accesssdk.exceptions.AlException
import java.util.UUID

/**
 * Kept in the preference file "Telmetia_Prefs", which the app clears when the user signs out.
 */
internal class AlAccessStore {
    private val prefs = AlSdkConfiguration.application().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    var deviceId: UUID?
        get() = prefs.getString(DEVICE_ID, null)?.let(UUID::fromString)
        set(value) = prefs.edit().putString(DEVICE_ID, value.toString()).apply()

    var accountId: UUID?
        get() = prefs.getString(ACCOUNT_ID, null)?.let(UUID::fromString)
        set(value) = prefs.edit().putString(ACCOUNT_ID, value.toString()).apply()

    fun enrolledAccountId(): UUID =
        accountId?.takeIf { prefs.getBoolean(ENROLLED, false) } ?: throw AlException("This phone is not enrolled")

    fun markEnrolled() = prefs.edit().putBoolean(ENROLLED, true).apply()

    fun read(key: String): String? = prefs.getString(key, null)

    fun write(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun <T> hub(service: Class<T>): T = AlMAHApiService.create(service, AlSdkConfiguration.subscriptionKey(), deviceId)

    companion object {
        const val FILE = "Telmetia_Prefs"
        private const val DEVICE_ID = "access.device_id"
        private const val ACCOUNT_ID = "access.account_id"
        private const val ENROLLED = "access.enrolled"
        const val RIGHTS = "access.rights"
        const val PAYLOADS = "access.payloads."
    }
}
