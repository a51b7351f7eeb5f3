package com.telmetia.devicecommunication.core

import com.telmetia.core.operations.support.CRC16
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.logging.AlLog

import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.Objects

/***
 * This class stores all the data that is exchanged between Android App and Lock.
 */
class AlChallengeData(private val encryptKey:ByteArray,private val duid:ByteArray,private val appData:ByteArray){
    private var receiveReadData: AlReadData? = null
    private var responseReadData: AlReadData? = null
    private var writeList: LinkedList<ByteArray>? = null
    private var writeData = byteArrayOf()

    fun getAppData():ByteArray{
        return appData
    }

    fun getEncryptKey():ByteArray{
        return encryptKey
    }

    fun getDuid():ByteArray{
        return duid
    }

    override fun equals(other: Any?): Boolean {
        return if(other is AlChallengeData){
            encryptKey.contentEquals( other.encryptKey) && duid.contentEquals(other.duid) && appData.contentEquals(other.appData)
        } else {
            false
        }
    }
    override fun hashCode(): Int {
        return Objects.hash(encryptKey.contentHashCode(), duid.contentHashCode(), appData.contentHashCode())
    }

    fun appendReceiveData(appendData: ByteArray){
        receiveReadData?.addReceiveData(appendData, true)
    }

    fun appendResponseData(appendData: ByteArray){
        responseReadData?.addReceiveData(appendData, true)
    }




    /***
     * This method is called after the length packet is received.
     * @param lengthData ByteArray
     */
    fun setReceiveLength(lengthData: ByteArray){
        this.receiveReadData = AlReadData(null)
        this.receiveReadData!!.setReceiveLength(lengthData)
    }

    /***
     * This method is called after the CRC packet is received.
     * @param crcData ByteArray
     */
    fun setReceiveCRC(crcData: ByteArray){
        this.receiveReadData?.setReceiveCRC(crcData)
    }

    /***
     * Use this method to validate the received data with CRC.
     * When the data is valid (1), the encrypted challenge is split into packets to send.
     * @return Byte
     */
    fun validateReceive(): Byte {
        val valid = receiveReadData!!.validate()

        if(valid == AlBleConstants.AckNak.ACK) {
            val data = receiveReadData!!.getReceiveData()!!

            val secretKey = getEncryptKey()

            val encryptedData = AlEncryption.encryptAES256(data, secretKey)

            val size = duid.size + encryptedData!!.size + appData.size

            writeData = ByteBuffer.allocate(size)
                .put(duid)
                .put(encryptedData)
                .put(appData)
                .array()

            val list = LinkedList<ByteArray>()
            writeList = list

            var index = 0

            while (index < writeData.size){
                val minIndex = minOf(index + 20,writeData.size)
                val value = writeData.copyOfRange(index, minIndex)
                list.add(value)
                index = minIndex
            }

            AlLog.d("createSendList: \nDUId = %s \nRand Data = %s \n App Data = %s \n Queue Size = %d",
                HexConverter.bytesToString(duid),
                HexConverter.bytesToString(encryptedData),
                HexConverter.bytesToString(appData),
                list.size
            )

        }
        return valid
    }

    /***
     * This method is called after the response length packet is received.
     */
    fun setResponseLength(lengthData: ByteArray){
        this.responseReadData = AlReadData(null)
        this.responseReadData!!.setReceiveLength(lengthData)
    }

    /***
     * This method is called after the response CRC packet is received.
     * @param crcData ByteArray
     */
    fun setResponseCRC(crcData: ByteArray){
        this.responseReadData?.setReceiveCRC(crcData)
    }

    /***
     * Use this method to validate the response data with CRC.
     * - Returns 2 if there is no response data
     * - Returns 2 if the valid response is not 16 bytes long or starts with "fail"
     * - Returns 1 if the response is accepted
     * @return Byte
     */
    fun validateResponse(): Byte{

        var valid: Byte = AlBleConstants.AckNak.NAK_WRONG_CRC

        if(responseReadData != null){
            valid = responseReadData!!.validate()
        }
        if (valid != AlBleConstants.AckNak.ACK) {
            return valid
        }
        val data = responseReadData!!.getReceiveData()

        valid = if (data != null && data.size == 16){
            val dataInString = String(data)
            val result = dataInString.substring(0,4)
            if(result.equals("fail",true)){
                AlBleConstants.AckNak.NAK_WRONG_CRC
            }else{
                AlBleConstants.AckNak.ACK
            }
        }else{
            AlBleConstants.AckNak.NAK_WRONG_CRC
        }

        return valid
    }


    fun getSendLengthPackage(): ByteArray {

        val size = writeData.size

        val sendLength = ByteArray(20)
        for (i in 4..19){
            sendLength[i] = 0x00.toByte()
        }
        val buffer = ByteBuffer.allocate(4)
        buffer.putInt(size)

        sendLength[0] = buffer.get(3)
        sendLength[1] = buffer.get(2)
        sendLength[2] = 0x02.toByte()
        sendLength[3] = 0x03.toByte()

        AlLog.d("getSendLengthPackage: Data Package Length = $size; Package = ${HexConverter.bytesToString(sendLength.copyOfRange(0,5))}")
        return sendLength
    }

    fun getSendCRC(): ByteArray {
        val crc = CRC16.crc(writeData)
        val buffer = ByteBuffer.allocate(4)
        buffer.putInt(crc)

        val crcData = byteArrayOf(buffer.get(3),buffer.get(2))
        AlLog.d("getSendCRC: CRC = ${HexConverter.bytesToString(crcData)}")
        return crcData
    }

    fun getNextPacketToSend(): ByteArray {

        val data = writeList!!.remove()
        AlLog.d("getSendPacket: Write Data Length = ${data.size}; Data = ${HexConverter.bytesToString(data)}; Remaining List Size = ${writeList!!.size}")
        return data
    }

    fun hasRemainingPacketsToSend(): Boolean {
        val list = writeList
        return list != null && list.size > 0
    }

}
