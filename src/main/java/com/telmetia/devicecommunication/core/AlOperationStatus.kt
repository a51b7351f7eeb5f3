package com.telmetia.devicecommunication.core

/**
 * Enumerated values for progress operations on the UI side of things
 */
enum class AlOperationStatus {
    /**
     * Operation is initiating
     */
    INITIATE,
    /**
     * Prompt the Firmware Update Status Listener to Show the Loading Dialog
     */
    UPDATE,
    /**
     * Prompt the Firmware Update Status Listener to Show a Dialog Alerting that the update succeeded
     */
    SUCCESS,
    /**
     * Dynamic Firmware Driver wrote to characteristics, but didn't get the success from the device
     */
    SUCCESS_WC,
    /**
     * Prompt the Firmware Update Status Listener to Show a Dialog Alerting of the Failure of the Firmware Operation
     */
    FAILURE,
    /**
     * Prompt the Firmware Update Status Listener to Ignore this operation
     */
    IGNORE,

    /**
     * Prompt the Firmware Update Status Listener to handle a Disconnection from the Device in which the operation was to occur
     */
    DISCONNECTED,
    /**
     * Prompt the Firmware Update Status Listener to handle a CANCEL
     */
    CANCEL

}
