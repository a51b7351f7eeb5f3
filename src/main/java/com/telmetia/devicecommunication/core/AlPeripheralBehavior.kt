package com.telmetia.devicecommunication.core

/**
 * Every flag defaults to false. Some devices pass these positionally, so reordering parameters
 * silently changes their behavior.
 */
data class AlPeripheralBehavior(
        /**
         * Whether the Device driver should look up the Date/Time Characteristic and
         * write the current datetime to the device on connect
         */
        val shouldUpdateTimeOnConnect: Boolean = false,

        /**
         * Whether a write is considered complete on the TX CRC ACK instead of
         * waiting for an Audit Trail or Firmware ACK response
         */
        val isWriteCompleteOnCrcAck: Boolean = false,

        /**
         * Whether the device should attempt to write data using the Data In/Out Chars X/Y
         */
        val shouldSubscribeToWriteData: Boolean = false,

        /**
         * Whether an audit count of one should be treated as empty
         */
        val auditCountOfOneIsEmpty: Boolean = false,

        /**
         * Whether the device is connected through a provisioning card reader
         */
        val connectOverProvisionCardReader: Boolean = false,

        /**
         * Whether a firmware (DFU) write failure is not reported as a chip error
         */
        val dfuWriteNotChipError: Boolean = false
)
