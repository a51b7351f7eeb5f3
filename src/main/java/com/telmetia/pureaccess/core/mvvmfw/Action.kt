/*
 * Action carries a message from a view model to its screen: a Type that says what to do and an
 * optional map of extras. Because the constructor is private, instances come only from create.
 * Extras are looked up by the ActionParameter entry names, so sender and receiver must agree on
 * which entry holds what.
 */
package com.telmetia.pureaccess.core.mvvmfw

/**
 * A one-shot instruction from a view model to its screen, with optional data keyed by name.
 */
class Action private constructor(
    val type: Type,
    val data: Map<String, Any?>?
) {

    enum class Type {
        CHECK_BLUETOOTH,
        CHECK_LOCATION,
        ENABLE_NEXT_BUTTON,
        FIRMWARE_UPDATE_ERROR,
        GENERIC,
        NAVIGATE_BACK,
        NAVIGATE_TO_COMMISSIONING_ERROR_SCREEN,
        NAVIGATE_TO_COMMISSIONING_ERROR_SCREEN_WITH_EXTRA,
        NAVIGATE_TO_COMMISSIONING_SUCCESS_SCREEN,
        NAVIGATE_TO_DISCOVERING_DEVICES_SCREEN,
        NAVIGATE_TO_EDIT_LOCK_NAME_SCREEN,
        NAVIGATE_TO_LATCH_INTERVAL_SCREEN,
        NAVIGATE_TO_LOCK_CONTAINER_SCREEN,
        NAVIGATE_TO_NAME_LOCK_SCREEN,
        NAVIGATE_TO_RC_AUXILIARY_INPUT_SETTING_SCREEN,
        NAVIGATE_TO_RC_BEEPER_SETTING_SCREEN,
        NAVIGATE_TO_RC_FIRST_PERSON_SETTING_SCREEN,
        NAVIGATE_TO_RC_KEYPAD_BACKLIGHT_SETTING_SCREEN,
        NAVIGATE_TO_RC_LATCH_INT_SETTING_SCREEN,
        NAVIGATE_TO_RC_NETWORK_CONFIGURE_IP_SCREEN,
        NAVIGATE_TO_RC_NETWORK_SETTING_SCREEN,
        NAVIGATE_TO_RC_POWER_FAIL_SETTING_SCREEN,
        NAVIGATE_TO_RC_REQUEST_TO_EXIT_SETTING_SCREEN,
        NAVIGATE_TO_RC_TAMPER_SENSE_SETTING_SCREEN,
        NAVIGATE_TO_SIGN_IN_SCREEN,
        NAVIGATE_TO_TENANT_SELECTION,
        PROGRESS_ANIM_DISMISS,
        PROGRESS_ANIM_SHOW,
        SEND_CREDENTIAL_ERROR,
        SESSION_TIMEOUT,
        SHOW_ERROR_DIALOG,
        SHOW_SNACKBAR_MESSAGE,
        START_ANIMATION,
        STOP_ANIMATION
    }

    /**
     * Keys for [data]; callers use the entry name as the key.
     */
    enum class ActionParameter {
        /**
         * A sender builds the map as, for example, mapOf(ActionParameter.DATA.name to value), and
         * the receiver reads it back with the same string key.
         */
        DATA,
        MODELS
    }

    companion object {
        /**
         * data defaults to null, so a receiver must cope both with no map at all and with a map
         * lacking the key it expects.
         */
        fun create(type: Type, data: Map<String, Any?>? = null): Action = Action(type, data)
    }
}
