/*
 * Describes each supported lock kind as a fixed set of values: images, a display name, a combined
 * models label, model identifier lists, a model code and a wireless flag. The companion lookup
 * turns a models label back into its type and falls back to UnsupportedType. Every call builds new
 * instances, so no state is shared.
 */
package com.telmetia.pureaccess.devices.view.commission

import androidx.annotation.DrawableRes
import com.telmetia.pureaccess.devices.R

/**
 * Subclasses are classes with no equals override, so two instances of one kind are not equal under
 * ==; check them with is instead. wirelessLock defaults to false, so it is false for Control and
 * RC.
 */
sealed class DeviceType(
    @DrawableRes val smallImage: Int,
    @DrawableRes val illustrationImage: Int,
    val lockName: String,
    val models: String,
    val modelsStringList: List<String>,
    val modelsPrecommissionedList: List<String>,
    val modelCode: String,
    val wirelessLock: Boolean = false) {

    companion object {
        /**
         * Matches on the exact, case-sensitive models label and not on the identifier lists. For
         * example, "NDEB" returns NDE, while "ndeb" or "nde" returns UnsupportedType.
         */
        fun getDeviceTypeForModels(models: String) =
            when (models) {
                DeviceType.Control().models -> DeviceType.Control()
                DeviceType.RC().models -> DeviceType.RC()
                DeviceType.NDE().models -> DeviceType.NDE()
                DeviceType.LE().models -> DeviceType.LE()
                else -> DeviceType.UnsupportedType()
            }
    }

    class Control: DeviceType(
        smallImage = R.drawable.control,
        illustrationImage = R.drawable.control_illustration,
        lockName =  "Control",
        models = "BE467/FE410",
        modelsStringList = listOf("SC_B","be467"),
        modelsPrecommissionedList = listOf("SC_B","be467","SC_B_410B","SC_B_410BM","SC_B_467BM","BE467/FE410", "SC", "SC_410"),
        modelCode ="0x0011")

    class RC: DeviceType(
        smallImage = R.drawable.rc,
        illustrationImage = R.drawable.keypad_illustration,
        lockName ="RC",
        models = "RC11/RC15/RCK15",
        modelsStringList = listOf("rc05","SCHLAGE_RC"),
        modelsPrecommissionedList = listOf("rc05","SCHLAGE_RC"),
        modelCode = "0x0014")

    class NDE: DeviceType(
        smallImage = R.drawable.nde,
        illustrationImage = R.drawable.nde_illustration,
        lockName = "NDE",
        models = "NDEB",
        modelsStringList = listOf("NDE_B", "nde"),
        modelsPrecommissionedList = listOf("NDE_B", "NDE", "NDE_B_SI"),
        modelCode = "0x0010",
        wirelessLock = true)

    class LE: DeviceType(
        smallImage = R.drawable.le,
        illustrationImage = R.drawable.le_illustration,
        lockName = "LE",
        models = "LEB",
        modelsStringList = listOf("LE_B", "le"),
        modelsPrecommissionedList = listOf("LE_B", "LE", "LE_BMD_SI", "LE_BMB_SI"),
        modelCode = "0x0012",
        wirelessLock = true)

    /**
     * This fallback has empty identifier lists and an empty modelCode. It reuses the RC and
     * Control images.
     */
    class UnsupportedType: DeviceType(
        smallImage = R.drawable.rc,
        illustrationImage = R.drawable.control_illustration,
        lockName = "Unsupported",
        models = "Unsupported",
        modelsStringList = listOf(),
        modelsPrecommissionedList = listOf(),
        modelCode = "" )

}
