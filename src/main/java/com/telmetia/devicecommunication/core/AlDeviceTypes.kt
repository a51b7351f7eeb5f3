package com.telmetia.devicecommunication.core

object AlDeviceTypes{

    /***
     * Device type name for LE - "le"
     */
    const val LE = "le"

    /***
     * Device type name for NDE - "nde"
     */
    const val NDE = "nde"

    /***
     * This is the device name for WIFI Gateway - "gwe"
     */
    const val GATEWAY = "gwe"

    /***
     * This is the device type name for UWE - "uwe"
     */
    const val UWE = "uwe"

    /***
     * MT20W - "mt-20w"
     */
    const val MT20W = "mt-20w"

    /***
     * BE467
     */
    const val BE467 = "be467"

    /***
     *Argos
     */
    const val ARGOS = "argos"

    /***
     * Topaz
     */
    const val TOPAZ = "topaz"

    /***
     * RC05
     */
    const val RC05 = "rc05"

    /***
     * CTE
     */
    const val CTE = "cte"

}
