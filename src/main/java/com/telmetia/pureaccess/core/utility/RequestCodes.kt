package com.telmetia.pureaccess.core.utility

//Request code for the Bluetooth request
object RequestCodes {
    /**
     * Must differ from other request codes the same screen uses, so results can be told apart.
     */
    const val REQUEST_BLUETOOTH = 999
}
