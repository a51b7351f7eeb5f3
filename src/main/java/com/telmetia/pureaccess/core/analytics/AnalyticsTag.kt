/*
 * Holds the fixed event names and property keys handed to the analytics wrapper. The string
 * values, not the constant names, are what get sent, so editing a value renames that event or key
 * in collected data. Several names differ from their values: DEVICES_* send "Access Points ..."
 * and DEVICE_SYNC_* send "Check In".
 */
package com.telmetia.pureaccess.core.analytics

object AnalyticsTag {
    /**
     * Commissioning flow events: screen views, discovery scan start and end, user selections and
     * the final success or failure outcomes.
     */
    const val COMMISSION_DEVICE_SELECTION_SCREEN_VIEWED = "Commissioning Select Device Type"
    const val COMMISSION_DISCOVERY_SCAN_STARTED = "Commissioning Discovery Scan Started"
    const val COMMISSION_DISCOVERY_SCAN_ENDED = "Commissioning Discovery Scan Ended"
    const val COMMISSION_DEVICE_TYPE_SELECTED = "Commissioning Device Type Selected"
    const val COMMISSION_CONFIGURE_WIFI_SCREEN_VIEWED = "Commissioning Configure WiFi"
    const val COMMISSION_SELECT_WIFI_SCREEN_VIEWED = "Commissioning Select WiFi"
    const val COMMISSION_SELECT_PRECOMMISSIONED_DEVICE = "Commissioning Select Precommissioned Device"
    const val COMMISSION_CREATE_NEW_NAME_FOR_DEVICE = "Commissioning Create New Name For Device"
    const val COMMISSION_SUCCESSFUL = "Commissioning Successful"
    const val COMMISSION_FAILURE = "Commissioning Failed"
    const val COMMISSION_FAILIRE_DEVICE_EXISTS_IN_TENANT = "Commissioning Failed Device Already Exists In Tenant"
    const val COMMISSION_NEW_WIFI_ADDED = "Commissioning New WiFi Added"
    const val COMMISSION_EXISTING_WIFI_SELECTED = "Commissioning Existing WiFi Selected"
    const val COMMISSION_CONFIRM_LOCK_SCREEN_VIEWED = "Commissioning Confirm Lock"

    /**
     * Access point list events; the first scan and a manual refresh scan are tracked as separate
     * start/end pairs.
     */
    const val DEVICES_VIEWED = "Access Points Viewed"
    const val DEVICES_VIEWED_SCAN_STARTED = "Access Points Scan Started"
    const val DEVICES_SCAN_ENDED = "Access Points Scan Ended"
    const val DEVICES_REFRESH_SCAN_STARTED = "Access Points Refresh Scan Started"
    const val DEVICES_REFRESH_SCAN_ENDED = "Access Points Refresh Scan Ended"
    const val DEVICES_IN_RANGE_SELECTED = "Access Point In Range Selected"
    const val DEVICES_OUT_OF_RANGE_SELECTED = "Access Point Out of Range Selected"

    const val DEVICE_DETAILS_VIEWED = "Access Point Details Viewed"

    /**
     * Two success/failure pairs exist for force check-in, one with Wifi in its value and one
     * without, so both must be matched when counting outcomes.
     */
    const val ACCESS_POINT_FORCE_CHECKIN_WIFI_FAILURE = "Access Point Force Checkin Wifi Failure"
    const val ACCESS_POINT_FORCE_CHECKIN_WIFI_SUCCESSFUL = "Access Point Force Checkin Wifi Successful"
    const val ACCESS_POINT_FORCE_CHECKIN_SUCCESSFUL = "Access Point Force Checkin Successful"
    const val ACCESS_POINT_FORCE_CHECKIN_FAILURE = "Access Point Force Checkin Failure"

    const val ACCESS_POINT_FORCE_CHECKIN_INITIATED = "Access Point Force Checkin Initiated"
    const val ACCESS_POINT_NEW_WIFI_CONFIGURED = "Access Point New WiFi Configured"
    const val ACCESS_POINT_CONFIGURE_WIFI_VIEWED = "Access Point Configure WiFi Viewed"
    const val DEVICE_PAIR_SUCCESSFUL = "Access Point Pair Successful"
    const val DEVICE_PAIR_FAILURE = "Access Point Pair Failure"
    const val DEVICE_SYNC_SUCCESSFUL = "Access Point Check In Successful"
    const val DEVICE_SYNC_FAILURE = "Access Point Check In Failure"
    const val DEVICE_SETTINGS_SAVED = "Access Point Settings Saved"
    const val DEVICE_SETTINGS_VIEWED = "Access Point Settings Viewed"

    const val SYSTEM_BLUETOOTH_DEACTIVATED = "System Bluetooth Deactivated"

    /**
     * Property keys used as JSON keys in event properties; AnalyticsWrapper.track adds the auth
     * user, tenant, user, base URL and role keys to every event.
     */
    const val PROPERTY_TIME_TO_SEND = "timeToSend"
    const val PROPERTY_USERID = "userId"
    const val PROPERTY_TENANTID = "tenantId"
    const val PROPERTY_AUTH_USERID = "authUserId"
    const val PROPERTY_ACCESSPOINT_ID = "accessPointId"
    const val PROPERTY_ACCESSPOINT_IDS = "accessPointIds"
    /**
     * The only key with a space in its value, so it must be matched exactly, space included.
     */
    const val PROPERTY_NETWORK_COUNT = "network count"
    const val PROPERTY_ERROR_MESSAGE = "errorMessage"
    const val PROPERTY_BASE_URL = "baseUrl"
    const val PROPERTY_ROLE = "role"
    const val PROPERTY_MOBILE_APP_ID = "mobileAppId"

    /**
     * My Access events; the matching scan-ended event is sent by AnalyticsWrapper.deviceScanEvent
     * under a literal name with no constant here.
     */
    const val MOBILE_ACCESS_VIEWED = "My Access Viewed"
    const val MOBILE_ACCESS_DEVICES_SCAN_STARTED = "My Access Devices Scan Started"

    // Mobile Credential
    const val MOBILE_CREDENTIAL_SEND_SUCCESSFUL = "Mobile Credential Send Successful"
    /**
     * This value and the success value above are also written as literals in
     * AnalyticsWrapper.gainAccessEvent, so changing them here alone leaves that event unchanged.
     */
    const val MOBILE_CREDENTIAL_SEND_FAILURE = "Mobile Credential Send Failure"
    const val MOBILE_CREDENTIAL_NO_TOUR_SEND_SUCCESSFUL = "Mobile Credential No-Tour Send Successful"
    const val MOBILE_CREDENTIAL_NO_TOUR_SEND_FAILURE = "Mobile Credential No-Tour Send Failure"
    /**
     * Offline and activation outcomes use MOBILE_ACCESS-style constant names, but their values
     * still read as Mobile Credential events.
     */
    const val OFFLINE_MOBILE_ACCESS_SUCCESSFUL = "Offline Mobile Credential Send Successful"
    const val OFFLINE_MOBILE_ACCESS_FAILURE = "Offline Mobile Credential Send Failure"
    const val MOBILE_ACCESS_ACTIVATION_SUCCESSFUL = "Mobile Credential Activation Successful"
    const val MOBILE_ACCESS_ACTIVATION_FAILURE = "Mobile Credential Activation Failure"
}
