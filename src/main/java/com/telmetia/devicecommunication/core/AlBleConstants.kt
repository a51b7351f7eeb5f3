/*
 * Groups constants for the BLE layer: one-byte ack and nak codes, action strings naming commands
 * sent to a device, codes labelling data or progress reported back, and flags for reading or
 * deleting audits.
 */
package com.telmetia.devicecommunication.core

class AlBleConstants {
    /**
     * Each code fits in one byte. 1 means the packet was accepted, and 2 to 4 each name the reason
     * it was refused.
     */
    object AckNak {
        const val ACK: Byte = 1
        const val NAK_WRONG_CRC: Byte = 2
        const val NAK_NOT_ENOUGH_BYTES: Byte = 3
        const val NAK_LENGTH_TOO_LARGE: Byte = 4
    }

    /**
     * The prefixes are not uniform: most use "intents.ble.", some use "intent.ble.", and CANCEL
     * has none. So actions must be matched against the exact constant, not by prefix.
     */
    object BleActions {
        //region Commands
        const val CAPTURE_ONE = "intents.ble.capture.one"
        const val CAPTURE_TWO = "intents.ble.capture.two"
        const val READ_AUDITS = "intents.ble.audits.read"
        const val DEL_AUDITS_AND_READ_ACK = "intent.ble.audit.delete"
        const val FLASH_FIRMWARE = "intents.ble.firmware.flash"
        const val UPDATE_DATABASE_FROM_SERVER = "intents.ble.database.update"
        const val UPDATE_FIRMWARE_BLE = "intents.ble.firmware.write"
        const val UPDATE_FIRMWARE_AP = "intents.ble.ap.firmware.write"
        const val UPDATE_FIRMWARE_FROM_SERVER = "intents.ble.download.firmware"
        const val TURN_ON_AP = "intents.ble.ap.turnon"
        const val TURN_OFF_AP = "intents.ble.ap.turnoff"
        const val WRITE_DATABASE = "intent.ble.database.write"
        const val RUN_DPS_CALIBRATION = "intent.ble.dps.calibrate"
        const val TURN_ON_DPS_AUDITS = "intent.ble.dps.audits.enable"
        const val TURN_OFF_DPS_AUDITS = "intent.ble.dps.audits.disable"
        const val READ_CONFIG = "intent.ble.config.read"
        const val CANCEL = "cancel"
        const val INITIATE_BUILT_IN_TEST = "intent.ble.bit.initiate"
    }

    /**
     * Keys that label what kind of data or progress is being reported, such as firmware, database
     * or download progress.
     */
    object DataSentCode {
        const val FW_PROGRESS = "fw_progress" // firmware upgrade progress
        const val DB_FROM_SERVER_INITIATED = "database_from_server_initiated"
        const val FW_FROM_SERVER_INITIATED = "firmware_from_server_initiated"
        const val BUILT_IN_TEST_COMPLETE = "built_in_test_complete"
        const val DB_PROGRESS = "db_progress"
        const val DPS_CALIBRATION_INITIATED = "dps_calibration_initiated"
        const val WC_PROGRESS = "wc_progress"
        const val DB_DOWNLOAD_PROGRESS = "db_download_progress"
    }

    /**
     * Flags are digit strings, not numbers, so they must be compared as strings.
     */
    object Flags {
        const val READ_AUDIT = "2"
        const val READ_AUDIT_NO_DELETE = "5"
        const val DELETE_AUDIT = "6"
    }
}
