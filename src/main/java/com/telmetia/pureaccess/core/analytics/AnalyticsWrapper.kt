/*
 * Sends screen and track calls to Segment. track attaches user, tenant, base URL and role, read
 * from the data repository at call time. The two event helpers build their own properties and then
 * go through track.
 */
package com.telmetia.pureaccess.core.analytics

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject

class AnalyticsWrapper @Inject constructor(
    private val segmentAnalytics: Analytics,
    private val dataRepository: BaseDataRepository
) {
    fun screen(titleIn: String) {
        // Screens are passed through as is, without the common properties.
        segmentAnalytics.screen(titleIn)
    }

    fun track(name: String, propertiesIn: JsonObject? = null) {
        // A null value is stored as JSON null, so all five keys are always present.
        val commonTrackingProperties = buildJsonObject {
            put(AnalyticsTag.PROPERTY_AUTH_USERID, dataRepository.userProfile?.user?.authuserId)
            // Falls back to the repository's current tenant id only when no tenant is selected.
            put(AnalyticsTag.PROPERTY_TENANTID, dataRepository.selectedTenant?.id ?: dataRepository.getCurrentTenantId())
            put(AnalyticsTag.PROPERTY_USERID, dataRepository.userProfile?.user?.id)
            put(AnalyticsTag.PROPERTY_BASE_URL, dataRepository.baseUrl)
            put(AnalyticsTag.PROPERTY_ROLE, dataRepository.userProfile?.user?.role)
        }
        // When both maps share a key the caller's value wins; for example, a role passed in
        // replaces the repository's role.
        propertiesIn
            ?.let { segmentAnalytics.track(name, properties = commonTrackingProperties + propertiesIn) }
            ?: segmentAnalytics.track(name, commonTrackingProperties)
    }

    fun deviceScanEvent(deviceCount: Int) {
        track("My Access Devices Scan Ended", buildJsonObject { put("deviceCount", deviceCount) })
    }

    fun gainAccessEvent(result: String, success: Boolean, online: Boolean, devicePayload: Boolean, durationMs: Long) {
        track(
            if (success) "Mobile Credential Send Successful" else "Mobile Credential Send Failure",
            buildJsonObject {
                put("result", result)
                put("online", online)
                put("devicePayload", devicePayload)
                // Same key as AnalyticsTag.PROPERTY_TIME_TO_SEND, written as a literal.
                put("timeToSend", durationMs)
            }
        )
    }
}
