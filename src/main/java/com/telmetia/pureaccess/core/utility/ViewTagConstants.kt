/*
 * Holds compile-time constants shared by name: three integer item view type codes and many string
 * tag labels. Every label's value is spelled the same as its name, and no two values repeat.
 * Because each is a const val, its value is inlined wherever it is used, so changing one means
 * recompiling every user.
 */
package com.telmetia.pureaccess.core.utility

object ViewTagConstants {
    // Item view types
    const val VIEW_TYPE_SWITCH = 0
    /**
     * The view type codes run from zero with no gaps: switch is 0, text is 1 and title is 2. A new
     * type needs a value not already taken.
     */
    const val VIEW_TYPE_TEXT = 1
    const val VIEW_TYPE_TITLE = 2

    // Tag labels
    const val SAVE_DEVICE_SETTINGS = "SAVE_DEVICE_SETTINGS"
    const val BACK = "BACK"
    const val BEEPER_SWITCH = "BEEPER_SWITCH"
    const val LATCH_TEXT = "LATCH_TEXT"
    const val LATCH_INTERVAL = "LATCH_INTERVAL"
    const val DEVICE_SETTINGS = "DEVICE_SETTINGS"
    const val UPDATE = "UPDATE"
    const val RELEASE_NOTE = "RELEASE_NOTE"

    const val RC_REJECTED_CARDS_SWITCH = "RC_REJECTED_CARDS_SWITCH"
    const val RC_ACCEPTED_CARDS_SWITCH = "RC_ACCEPTED_CARDS_SWITCH"
    const val RC_DOOR_SENSE_SWITCH = "RC_DOOR_SENSE_SWITCH"
    const val RC_LOCK_ON_CLOSE_SWITCH = "RC_LOCK_ON_CLOSE_SWITCH"
    const val RC_BEEPER_SETTING_SWITCH = "RC_BEEPER_SETTING_SWITCH"
    const val RC_KEYPAD_SWITCH = "RC_KEYPAD_SWITCH"
    const val RC_REX_EVENT_SWITCH = "RC_REX_EVENT_SWITCH"
    const val RC_TAMPER_EVENT_SWITCH = "RC_TAMPER_EVENT_SWITCH"
    const val RC_ADV_SECURITY_SWITCH = "RC_ADV_SECURITY_SWITCH"

    /**
     * The RC_ labels keep the same rule: each value equals its name. New entries must stay unique
     * so tags cannot collide.
     */
    const val RC_TAMPER_SENSITIVITY_SETTING_ROW = "RC_TAMPER_SENSITIVITY_SETTING_ROW"
    const val RC_BEEPER_SETTING_ROW = "RC_BEEPER_SETTING_ROW"
    const val RC_FIRST_PERSON_IN_SETTING_ROW = "RC_FIRST_PERSON_IN_SETTING_ROW"
    const val RC_LATCH_INTERVAL_SETTING_ROW = "RC_LATCH_INTERVAL_SETTING_ROW"
    const val RC_REX_SETTING_ROW = "RC_REX_SETTING_ROW"
    const val RC_AUX_SETTING_ROW = "RC_AUX_SETTING_ROW"
    const val RC_NETWORK_SETTING_ROW = "RC_NETWORK_SETTING_ROW"
    const val RC_KEYPAD_BACKLIGHT_SETTING_ROW = "RC_KEYPAD_BACKLIGHT_SETTING_ROW"
    const val RC_POWER_FAIL_SETTING_ROW = "RC_POWER_FAIL_SETTING_ROW"
    const val RC_POWER_FAIL_UNLOCKED = "RC_POWER_FAIL_UNLOCKED"
    const val RC_POWER_FAIL_LOCKED = "RC_POWER_FAIL_LOCKED"

    const val RC_SAVE_CHANGES_BUTTON = "RC_SAVE_CHANGES_BUTTON"
}
