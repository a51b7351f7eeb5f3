/*
 * Fills unset beeper event flags with false and turns stored power-fail-mode and
 * tamper-sensitivity codes into display text. Both mapping functions compare the raw value against
 * code strings read from resources, so a null or unmatched value gives the unknown text.
 */
package com.telmetia.pureaccess.devices.utility

import android.content.Context
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.devices.R

class DeviceSettingsUtility {

    /**
     * Only null flags become false, and flags already true or false keep their value; if beeper or
     * eventTypes is null, nothing changes.
     */
    val setBeeperDisabledStates: (settings: DeviceSettings) -> Unit = {
        it.beeper?.eventTypes?.apply {
            approve = approve ?: false
            reject = reject ?: false
            requestToExit = requestToExit ?: false
            tamper = tamper ?: false
            event = event ?: false
        }
    }

    fun setPowerFailMode(failMode: String?, context: Context ) : String{
        // The when compares failMode with strings read from resources at call time; a null
        // failMode never equals them, so it falls to the else branch.
        return when (failMode) {
            context.getString(R.string.fail_safe_val) -> context.getString(R.string.fail_safe)
            context.getString(R.string.fail_secure_val) -> context.getString(R.string.fail_secure)
            else -> context.getString(R.string.unknown)
        }
    }

    fun setTamperSensitivity(level: String?, context: Context ) : String{
        // Same pattern as the power-fail mapping: low, medium and high codes map to their labels,
        // and anything else maps to unknown.
        return when (level) {
            context.getString(R.string.low_val) -> context.getString(R.string.low)
            context.getString(R.string.medium_val) -> context.getString(R.string.medium)
            context.getString(R.string.high_val) -> context.getString(R.string.high)
            else -> context.getString(R.string.unknown)
        }
    }
}
