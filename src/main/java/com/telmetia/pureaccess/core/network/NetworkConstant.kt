/*
 * Holds compile-time constants in a companion object: the URL scheme, the HTTP success code,
 * relative API paths, request parameter names and one status string, so callers share one copy of
 * each.
 */
package com.telmetia.pureaccess.core.network

class NetworkConstant {
    companion object {
        const val PROTOCOL = "https"
        /**
         * 200 is the standard HTTP OK code; this holds only that exact value, not the wider 2xx
         * range.
         */
        const val STATUS_SUCCESS = 200
        const val PUREACCESS_LOGGED_IN_USER = "api/v0/user/getCurrentUser"
        const val PUREACCESS_AUTH0_CONFIG = "/api/internal/auth0/configuration"
        const val PUREACCESS_CURRENT_TENANTS = "api/v2/users/current/tenants"
        const val PUREACCESS_RESIDENTIAL_ACCESS_POINTS = "api/mobile/v1/user/accessPointAccess"
        const val PUREACCESS_TENANT_ACCESS_POINTS = "api/v2/accesspoints"
        const val PUREACCESS_SAVE_WIFI_SETTINGS = "/api/mobile/v1/accesspoint/check-in/sync"
        const val PUREACCESS_ACCESS_POINT_TOKEN = "api/mobile/v1/accesspoint/token"
        const val PUREACCESS_COMMISSION = "api/mobile/v1/accesspoint/commissioning"
        const val PUREACCESS_COMMISSION_STATUS = "api/mobile/v1/accesspoint/commissioning/status"
        /**
         * {accessPointId} is a path placeholder that has to be replaced with a real id before the
         * URL is requested; the two settings paths below use the same token.
         */
        const val PUREACCESS_DELETE_ACCESSPOINT = "api/v2/accesspoints/{accessPointId}"
        const val PUREACCESS_UPDATE_LOCK_CONFIG = "api/mobile/v1/accesspoint/check-in/config"
        //Offline Lock Tour API's
        const val PUREACCESS_GET_DOOR_FILE = "api/mobile/v1/accesspoint/check-in/offlineLockTourCompile"
        /**
         * Same path as PUREACCESS_COMPILE_STATUS below, so both names reach one endpoint.
         */
        const val PUREACCESS_REPORT_DOOR_FILE_WRITE_STATUS = "api/mobile/v1/accesspoint/check-in/offlineLockTourCompileStatus"
        const val PUREACCESS_COMPILE_STATUS = "api/mobile/v1/accesspoint/check-in/offlineLockTourCompileStatus"
        const val PUREACCESS_REPORT_AUDITS = "api/mobile/v1/accesspoint/check-in/audit"

        const val LIMIT = "limit"
        const val OFFSET = "offset"

        //Online Lock Tour API's
        const val PUREACCESS_GET_MOBILE_ACCESS_SDK_CREDS = "api/mobile/v1/cms/jwts"
        const val PUREACCESS_FETCH_MOBILE_ACCESS_CREDS = "api/mobile/v1/user/credentials"
        const val PUREACCESS_POST_EULA = "/api/mobile/v1/user/eula"
        const val PUREACCESS_EULA_STATUS = "/api/mobile/v1/user/eula/status"
        /**
         * Same path as PUREACCESS_FETCH_MOBILE_ACCESS_CREDS; these constants alone do not tell the
         * two requests apart.
         */
        const val PUREACCESS_CREATE_MOBILE_ACCESS_CREDS = "api/mobile/v1/user/credentials"
        const val PUREACCESS_GENERATE_MOBILE_ACCESS_NO_TOUR_CREDS = "api/mobile/v1/user/credentials/pureAccessMobileNoTour"
        const val PUREACCESS_REPORT_ONLINE_LOCK_DB_STATUS = "/api/mobile/v1/accesspoint/check-in/syncStatus"
        const val PUREACCESS_SAVE_DEVICE_SETTINGS = "api/v2/accesspoints/{accessPointId}/settings"
        const val PUREACCESS_GET_DEVICE_SETTINGS = "/api/v2/accesspoints/{accessPointId}/settings"

        //firmware details
        const val PUREACCESS_AVAILABLE_FW_VERSION = "api/mobile/v1/accesspoint/{ACCESSPOINT_ID}/firmware"

        const val PARAMETER_SERIAL_NUMBER = "serialNumber"
        const val PARAMETER_CURRENT_TENANT_ID = "currentTenantId"
        const val PARAMETER_MOBILE_DEVICE_ID = "mobileDeviceId"
        const val PARAMETER_COMMISSIONING_STAGES = "commissioningStages"
        /**
         * A status value, not a path or parameter name.
         */
        const val PENDING_COMMISSIONING_START = "PENDING_COMMISSIONING_START"
    }
}
