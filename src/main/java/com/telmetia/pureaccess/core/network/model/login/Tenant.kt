/*
 * A Kotlin-serializable tenant record in which every property has a default, so JSON that omits
 * any key still decodes, with absent values left null or false. Only isSelected is mutable, which
 * lets callers mark a chosen tenant on an instance they already hold. setSentryScope copies the
 * tenant's identity into the shared Sentry scope, so later events carry it as tags.
 */
package com.telmetia.pureaccess.core.network.model.login

import androidx.annotation.Keep
import io.sentry.Sentry
import kotlinx.serialization.Serializable

/**
 * Keep stops R8 and ProGuard shrinking from removing or renaming the class, which the generated
 * serializer relies on.
 */
@Keep
@Serializable
data class Tenant(
    val id: Int? = null,
    val ctime: String? = null,
    val utime: String? = null,
    val name: String? = null,
    val defaultPinLength: Int? = null,
    val timezoneId: String? = null,
    val licenseKey: String? = null,
    val relockTime: String? = null,
    val parentTenantId: Int? = null,
    val licenseType: String? = null,
    val licenseActive: Boolean? = null,
    val twoFactorTimeout: Int? = null,
    val twoFactorMode: Int? = null,
    val doNotTrack: Boolean? = null,
    val contactEmail: String? = null,
    val contactName: String? = null,
    val companyName: String? = null,
    val contactStreet: String? = null,
    val contactCity: String? = null,
    val contactState: String? = null,
    val contactZip: String? = null,
    val contactPhone: String? = null,
    val integratorContactEmail: String? = null,
    val integratorContactName: String? = null,
    val integratorCompanyName: String? = null,
    val integratorContactStreet: String? = null,
    val integratorContactCity: String? = null,
    val integratorContactState: String? = null,
    val integratorContactZip: String? = null,
    val integratorContactPhone: String? = null,
    val siteCode: Int? = null,
    val userDefinedFieldKeys: String? = null,
    val encryptionEnabled: Boolean? = null,
    val importInProgress: Boolean? = null,
    val licenseExpirationDate: String? = null,
    val admitOnDeclineApprove: Boolean? = null,
    val manageAccessConfig: Boolean? = null,
    val userDisabled: Boolean? = null,
    val userWebAccessEnabled: Boolean? = null,
    val hasAccessToParentTenant: Boolean? = null,
    val licenseExpirationEnforced: Boolean? = null,
    val availableCredentialFormats: ArrayList<Int>? = null,
    val defaultCredentialFormat: Int? = null,
    val adaRelockDelay: Int? = null,
    val contactNotes: String? = null,
    val engageImported: Boolean? = null,
    val isMfaRequired: Boolean = false,
    var isSelected: Boolean = false
) {
    // This does nothing unless the Sentry SDK is initialised, so it is safe to call before or
    // without Sentry setup.
    fun setSentryScope() {
        if (Sentry.isEnabled()) {
            // Int?.toString() never throws, so a null id is tagged as the text "null".
            val tenantId = id.toString()
            Sentry.configureScope { scope ->
                scope.setTag(TENANT_ID_TAG, tenantId)
                // The name tag is set only when a name is present, because setTag takes a non-null
                // value.
                if (name != null)
                    scope.setTag(TENANT_NAME_TAG, name)
            }
        }
    }

    companion object {
        /**
         * These are the tag keys under which tenant id and name appear on Sentry events.
         */
        private const val TENANT_ID_TAG = "tenantId"
        private const val TENANT_NAME_TAG = "tenant"
    }
}
