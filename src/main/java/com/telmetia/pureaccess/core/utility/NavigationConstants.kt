/*
 * Keys for passing arguments between screens, kept in one object so that sender and receiver use
 * identical strings.
 */
package com.telmetia.pureaccess.core.utility

//To share navigation arguments to next view
object NavigationConstants {
    const val ERROR_MESSAGE = "ERROR_MESSAGE"
    const val MESSAGE = "MESSAGE"
    const val TABS_TO_SHOW = "TABS_TO_SHOW"
    /**
     * The stored key is the camelCase literal "navigatedFromSettings", not the constant's name.
     */
    const val NAVIGATED_FROM_SETTINGS = "navigatedFromSettings"
    const val LOCK_NAME = "LOCK_NAME"
    const val UPDATE_AVAILABLE = "UPDATE_AVAILABLE"
    const val CREATED = "CREATED"
    /**
     * These two hold fully qualified activity class names rather than argument keys.
     */
    const val NAVIGATE_TO_LOGIN_SCREEN = "com.telmetia.pureaccess.mfr.view.LoginActivity"
    const val NAVIGATE_TO_HOME_SCREEN = "com.telmetia.pureaccess.mfr.view.HomeActivity"
    const val HAS_RESIDENTIAL_ACCESS_POINTS = "HAS_RESIDENTIAL_ACCESS_POINTS"
    const val NAVIGATE_TO_SITE_SELECTION = "NAVIGATE_TO_SITE_SELECTION"
    const val HAS_MA_SDK_CREDENTIALS = "HAS_MA_SDK_CREDENTIALS"
    const val MOBILE_CREDS_EXISTS = "MOBILE_CREDS_EXISTS"
}
