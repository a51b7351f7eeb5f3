/*
 * Transfer types, each with the byte placed at index 3 of the length header.
 */
package com.telmetia.devicecommunication.core

enum class AlWriteDataFormat(val transferLengthType: Byte) {
  CAPTURE_STEP_ONE(0x01.toByte()),
  CAPTURE_STEP_TWO(0x02.toByte()),
  JSON(0x04.toByte()),
  FIRMWARE_DOWNLOAD(0x08.toByte()),
  TLV(0x09.toByte()),
}
