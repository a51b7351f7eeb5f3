/*
 * Holds fixed lookup tables that turn a lock's device-type code, or a commissioned model string,
 * into Android resource IDs for its list icon, settings icon, settings title, and commission
 * success or error icon. Each table is a mutable HashMap<String, Int> on the companion object, so
 * there is one shared copy per process. A get call returns null for any key that is not listed.
 * The first three tables share the same device-type keys, while the two commission tables use
 * model strings instead.
 */
package com.telmetia.pureaccess.core.utility

import com.telmetia.pureaccess.core.R

//Maps device and model names to their icons and settings titles
class DeviceHelper {
    /**
     * Members are reached as DeviceHelper.lockIconsMapping and so on; the class itself holds no
     * state.
     */
    companion object {

        /**
         * Several variants share one drawable per family, e.g. "LE_BMS" and "LE_MD" both give
         * R.drawable.le. A key that is not listed yields null, not the "UNKNOWN" entry.
         */
        val lockIconsMapping = hashMapOf(
            "RC_02" to R.drawable.rc,
            "RC_03" to R.drawable.rc,
            "RC_04" to R.drawable.rc,
            "SCHLAGE_RC" to R.drawable.rc,

            "IPBR_1" to R.drawable.ip_bridge,
            "IPBR_2" to R.drawable.ip_bridge,

            "NDE" to R.drawable.nde,
            "NDE_B" to R.drawable.nde,

            "LE" to R.drawable.le,
            "LE_B" to R.drawable.le,
            "LE_BMB" to R.drawable.le,
            "LE_BMD" to R.drawable.le,
            "LE_BMS" to R.drawable.le,

            "LE_MD" to R.drawable.le,
            "LE_MB" to R.drawable.le,
            "LE_MS" to R.drawable.le,

            "SC" to R.drawable.control,
            "SC_B" to R.drawable.control,
            "SC_410" to R.drawable.control,
            "SC_B_410B" to R.drawable.control,
            "SC_B_410BM" to R.drawable.control,
            "SC_B_467BM" to R.drawable.control,

            "UNKNOWN" to R.drawable.ic_help,
        )

        /**
         * Uses the same keys as lockIconsMapping but with settings images; the two IPBR bridges
         * get the generic ic_lock instead of a bridge-specific image.
         */
        val lockSettingsIconsMapping = hashMapOf(
            "RC_02" to R.drawable.rc_settings,
            "RC_03" to R.drawable.rc_settings,
            "RC_04" to R.drawable.rc_settings,
            "SCHLAGE_RC" to R.drawable.rc_settings,
            "IPBR_1" to R.drawable.ic_lock,
            "IPBR_2" to R.drawable.ic_lock,

            //NDE groups
            "NDE" to R.drawable.nde_settings,
            "NDE_B" to R.drawable.nde_settings,

            //LE groups
            "LE" to R.drawable.le_settings,
            "LE_B" to R.drawable.le_settings,
            "LE_BMB" to R.drawable.le_settings,
            "LE_BMD" to R.drawable.le_settings,
            "LE_BMS" to R.drawable.le_settings,

            "LE_MD" to R.drawable.le_settings,
            "LE_MB" to R.drawable.le_settings,
            "LE_MS" to R.drawable.le_settings,

            //Control groups
            "SC" to R.drawable.control_settings,
            "SC_B" to R.drawable.control_settings,
            "SC_410" to R.drawable.control_settings,
            "SC_B_410B" to R.drawable.control_settings,
            "SC_B_410BM" to R.drawable.control_settings,
            "SC_B_467BM" to R.drawable.control_settings,

            //Unknown device type
            "UNKNOWN" to R.drawable.ic_help,
        )

        /**
         * Only the four reader codes (RC_02, RC_03, RC_04, SCHLAGE_RC) get reader_settings; every
         * other key, including UNKNOWN, gets lock_settings.
         */
        val deviceSettingsNameMapping = hashMapOf(
            "RC_02" to R.string.reader_settings,
            "RC_03" to R.string.reader_settings,
            "RC_04" to R.string.reader_settings,
            "SCHLAGE_RC" to R.string.reader_settings,
            "IPBR_1" to R.string.lock_settings,
            "IPBR_2" to R.string.lock_settings,

            //NDE groups
            "NDE" to R.string.lock_settings,
            "NDE_B" to R.string.lock_settings,

            //LE groups
            "LE" to R.string.lock_settings,
            "LE_B" to R.string.lock_settings,
            "LE_BMB" to R.string.lock_settings,
            "LE_BMD" to R.string.lock_settings,
            "LE_BMS" to R.string.lock_settings,

            "LE_MD" to R.string.lock_settings,
            "LE_MB" to R.string.lock_settings,
            "LE_MS" to R.string.lock_settings,

            //Control groups
            "SC" to R.string.lock_settings,
            "SC_B" to R.string.lock_settings,
            "SC_410" to R.string.lock_settings,
            "SC_B_410B" to R.string.lock_settings,
            "SC_B_410BM" to R.string.lock_settings,
            "SC_B_467BM" to R.string.lock_settings,

            //Unknown device type
            "UNKNOWN" to R.string.lock_settings,
        )

        /**
         * Keys are model strings, and some cover several models at once, such as
         * "RC11/RC15/RCK15"; both "NDEB" and "NDE_B" map to success_nde.
         */
        val commissionSuccessIconsMapping = hashMapOf(
            //Model to Icon Image
            "RC11/RC15/RCK15" to R.drawable.success_rc,
            "NDEB" to R.drawable.success_nde,
            "NDE_B" to R.drawable.success_nde,
            "LEB" to R.drawable.success_le,
            "BE467/FE410" to R.drawable.success_control,
            "Unsupported" to R.drawable.ic_help,
        )

        /**
         * Keys do not match commissionSuccessIconsMapping one for one: control models are listed
         * under "Control" and there is no "NDE_B" entry, so the key must be chosen per table.
         */
        val commissionErrorIconsMapping = hashMapOf(
            //Model to Icon Image
            "RC11/RC15/RCK15" to R.drawable.error_rc,
            "NDEB" to R.drawable.error_nde,
            "LEB" to R.drawable.error_le,
            "Control" to R.drawable.error_control,
            "Unsupported" to R.drawable.ic_help,
        )
    }
}
