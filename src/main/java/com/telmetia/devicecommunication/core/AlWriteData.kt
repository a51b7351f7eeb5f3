/*
 * Prepares an outgoing payload, read from a URI or given as bytes, for packet transfer. The
 * payload is encrypted unless it is a firmware download or no key is set, then cut into blocks of
 * the validated buffer size passed to create. Each block is split into packets of the MTU minus 3,
 * at least 20 bytes. sendLengthPackage builds the header for the block that setupDataWrite last
 * prepared, so the header is read after its block is set up. Writes that are not multi-package are
 * prepared at construction.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.HexConverter
import com.telmetia.core.operations.support.WriteData
import com.telmetia.logging.AlLog
import java.io.IOException
import java.net.URI
import java.nio.ByteBuffer
import java.util.LinkedList
import kotlin.math.max

internal abstract class AlWriteData : WriteData {

  lateinit var dataFormat: AlWriteDataFormat
  var encryptKey: ByteArray? = null
  private var maxWritePacketSize = 20

  @Throws(IOException::class)
  private constructor(filename: URI?, dataFormat: AlWriteDataFormat, key: ByteArray?, mtuSize: Int)
      : super(filename) {
    this.dataFormat = dataFormat
    this.encryptKey = key
    // For example, the default MTU of 23 gives 20-byte packets and an MTU of 185 gives 182, while
    // small MTUs never go below 20.
    this.maxWritePacketSize = max(20, mtuSize - 3)
    if (!super.isMultiPackageDataWrite) packageData()
  }

  private constructor(data: ByteArray?, dataFormat: AlWriteDataFormat, key: ByteArray?, mtuSize: Int)
      : super(data) {
    this.dataFormat = dataFormat
    this.encryptKey = key
    this.maxWritePacketSize = max(20, mtuSize - 3)
    if (!super.isMultiPackageDataWrite) packageData()
  }

  val sendLengthPackage: ByteArray
    get() {
      // Multi-package headers are 12 bytes with package counters, or 4 bytes when
      // currentWritePackage is -1; single writes pad to a full packet with zeros.
      val size = if (isMultiPackageDataWrite) {
        if (currentWritePackage != -1) 12 else 4
      } else {
        maxWritePacketSize
      }

      val lengthPackage = ByteArray(size)
      lengthPackage.fill(0, 4, size)

      val bb = ByteBuffer.allocate(4)
      if (currentWritePackage == -1) {
        lengthPackage[0] = 0x00
        lengthPackage[1] = 0x00
      } else {
        // Only the low 16 bits of the block size are sent, least significant byte first, so a
        // 300-byte block (0x012C) gives 0x2C, 0x01.
        bb.putInt(subData.size)
        lengthPackage[0] = bb[3]
        lengthPackage[1] = bb[2]
      }
      lengthPackage[2] = 0x02
      lengthPackage[3] = dataFormat.transferLengthType

      if (currentWritePackage != -1 && isMultiPackageDataWrite) {
        var bb2 = ByteBuffer.allocate(4)
        // Bytes 4-7 hold the current package number and bytes 8-11 the total, each least
        // significant byte first.
        bb2.putInt(max(0, currentWritePackage))
        lengthPackage[4] = bb2[3]
        lengthPackage[5] = bb2[2]
        lengthPackage[6] = bb2[1]
        lengthPackage[7] = bb2[0]

        bb2 = ByteBuffer.allocate(4)
        bb2.putInt(totalWritePackages)
        lengthPackage[8] = bb2[3]
        lengthPackage[9] = bb2[2]
        lengthPackage[10] = bb2[1]
        lengthPackage[11] = bb2[0]
      }

      val packageCopy = lengthPackage.copyOf(size)
      AlLog.d("getSendLengthPackage: Length = %d; Package = %s", size, HexConverter.bytesToString(packageCopy))

      return lengthPackage
    }

  internal fun packageData(): Boolean {
    currentWritePackage = 0
    // Encryption runs once over the whole payload before slicing, so the blocks and packets carry
    // ciphertext.
    if (dataFormat != AlWriteDataFormat.FIRMWARE_DOWNLOAD && encryptKey != null) {
      val inputBuffer: ByteArray = writeData

      // encrypt buffer
      writeData = AlEncryption.encryptAES256(inputBuffer, encryptKey!!)
    }
    return setupDataWrite()
  }

  internal fun setupDataWrite(): Boolean {
    // The counter starts at 0 after packageData, so the first call prepares package 1.
    currentWritePackage++
    writeCharList = LinkedList()
    offset = 0
    maxOffset = maxWritePacketSize
    if (writeData == null) {
      return false
    }
    // Block n spans [(n-1)*blockSize, n*blockSize), and the last package runs to the end of the
    // payload; with blockSize 2048, package 2 covers bytes 2048-4095.
    val lastBlockIndex = currentWritePackage * blockSize
    val chunkEndIndex = if (currentWritePackage == totalWritePackages) writeData.size else lastBlockIndex
    val chunkStartIndex = (currentWritePackage - 1) * blockSize
    subData = writeData.copyOfRange(chunkStartIndex, chunkEndIndex)

    // Splits the block into packets and clamps the final end index, so a 50-byte block with
    // 20-byte packets yields 20, 20 and 10 bytes.
    while (offset < subData.size) {
      if (maxOffset > subData.size) maxOffset = subData.size

      val subCopy = subData.copyOfRange(offset, maxOffset)

      writeCharList.add(subCopy)
      offset += maxWritePacketSize
      maxOffset += maxWritePacketSize
    }

    AlLog.d("setupDataWrite: Send Queue Size = %d", writeCharList.size)

    return true
  }

  companion object {
    private const val DEFAULT_MTU_BUFFER_SIZE = 2048
    private const val MTU_BUFFER_GRANULARITY = 256
    private const val MIN_MTU_BUFFER_SIZE = DEFAULT_MTU_BUFFER_SIZE
    private const val MAX_MTU_BUFFER_SIZE = 65280

    /**
     * Accepts 2048 to 65280 in steps of 256; anything else, such as 3000, logs a warning and falls
     * back to 2048, as does null.
     */
    private fun getMtuBufferSize(requestedMtuBufferSize: Int?): Int {
      var mtuBufferSize: Int? = requestedMtuBufferSize

      if (mtuBufferSize != null) {
        if (mtuBufferSize < MIN_MTU_BUFFER_SIZE || mtuBufferSize > MAX_MTU_BUFFER_SIZE || mtuBufferSize % MTU_BUFFER_GRANULARITY != 0) {
          AlLog.w("requested MTU buffer size is not valid")
          mtuBufferSize = null
        }
      }

      return mtuBufferSize ?: DEFAULT_MTU_BUFFER_SIZE
    }

    @Throws(IOException::class)
    fun create(
            filename: URI?,
            format: AlWriteDataFormat,
            key: ByteArray?,
            mtuSize: Int = 23,
            requestedMtuBufferSize: Int? = null
    ): AlWriteData {
      val mtuBufferSize = getMtuBufferSize(requestedMtuBufferSize)
      return object : AlWriteData(filename, format, key, mtuSize) {

        // The block size for each package is the validated buffer size captured from create.
        override fun getBlockSize(): Int = mtuBufferSize

      }
    }

    fun create(
            data: ByteArray?,
            format: AlWriteDataFormat,
            key: ByteArray?,
            mtuSize: Int = 23,
            requestedMtuBufferSize: Int? = null
    ): AlWriteData {
      val mtuBufferSize = getMtuBufferSize(requestedMtuBufferSize)
      return object : AlWriteData(data, format, key, mtuSize) {

        override fun getBlockSize(): Int = mtuBufferSize

      }
    }
  }
}
