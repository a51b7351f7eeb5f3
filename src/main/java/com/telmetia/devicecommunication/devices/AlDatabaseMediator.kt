/*
 * Routes BLE work for devices: it starts config reads, server database updates and door-file
 * writes on a given device, and turns the device callbacks into events for one app-facing
 * listener. One instance is kept per context in the companion object. Building an instance creates
 * its database and config listeners and registers them through static setters on AlAbstractDevice.
 * Callback results are translated before forwarding: operation statuses become AlDbUpdateStatus
 * values and exceptions become AlReadWriteStatus values. Door JSON is staged in a cache temp file,
 * which waits in tempDoorFiles until the write callback removes it.
 */
package com.telmetia.devicecommunication.devices

import android.annotation.SuppressLint
import android.content.Context
import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.AlOperationStatus
import com.telmetia.devicecommunication.core.IAlBleConfigListener
import com.telmetia.devicecommunication.core.IAlBleDatabaseListener
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlDbUpdateStatus
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.logging.AlLog
import java.io.File
import java.util.LinkedList

internal class AlDatabaseMediator private constructor(private var context: Context) : IAlDatabaseMediator {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var currentInstance: AlDatabaseMediator? = null
        private var bleDeviceListener: IAlBleDeviceListener? = null
        private var currentBleDevice: IAlBleDevice? = null

        // Temporary door files waiting to be removed once the device reports the write
        private val tempDoorFiles = LinkedList<File>()
        /**
         * Clears the instance, the app listener and the current device, so the next getInstance
         * builds a new mediator; queued temp files are left in place.
         */
        fun freeInstance() {
            currentInstance = null
            bleDeviceListener = null
            currentBleDevice = null
        }

        /**
         * Uses equality on the stored context: the first call (null instance) or a different
         * context builds a new mediator, which runs init again and re-registers both listeners.
         */
        fun getInstance(context: Context): AlDatabaseMediator {
            if (currentInstance?.context != context) {
                currentInstance =
                    AlDatabaseMediator(context)
            }
            return currentInstance!!
        }
    }
    /**
     * Both listeners are assigned in init, so they are set once construction finishes.
     */
    internal lateinit var bleDatabaseListener: IAlBleDatabaseListener
    internal lateinit var bleConfigListener: IAlBleConfigListener
    /**
     * The app listener lives in the companion, so it outlives a replaced instance until
     * freeInstance clears it.
     */
    override fun getBleDeviceListener(): IAlBleDeviceListener? {
        return bleDeviceListener
    }

    override fun setBleDeviceListener(value: IAlBleDeviceListener?) {
        bleDeviceListener = value
    }

    /**
     * The result only says whether the device accepted the request; the config arrives later
     * through onReadConfig.
     */
    override fun readConfig(device: IAlBleDevice): Boolean {
        return device.readConfig()
    }

    /**
     * Progress and the final outcome come later through onUpdateDatabaseFromServer.
     */
    override fun updateFromServer(device: IAlBleDevice): Boolean {
        return device.updateDatabaseFromServer()
    }

    /**
     * Returns true only when writeDatabase returns true; a failure to create or write the temp
     * file is logged and returns false with nothing queued.
     */
    override fun writeDoorFile(device: IAlBleDevice, doorJson: String): Boolean {
        return try {
            val tempFile = File.createTempFile("doorFile", null, context.cacheDir)
            tempFile.writeBytes(doorJson.toByteArray())
            // Queued before the write starts so that the write callback finds it. If writeDatabase
            // throws or returns false, the file is unqueued and deleted.
            tempDoorFiles.add(tempFile)
            var written = false
            try {
                written = device.writeDatabase(tempFile.toURI())
            } finally {
                if (!written) {
                    tempDoorFiles.remove(tempFile)
                    tempFile.delete()
                }
            }
            written
        } catch (e: Throwable) {
            AlLog.w(e)
            false
        }
    }

    init {
        bleDatabaseListener =
            object : IAlBleDatabaseListener {
                override fun onUpdateDatabaseFromServer(
                    device: IAlBleDevice?,
                    errorCode: Int,
                    status: AlOperationStatus,
                    message: String?,
                    progress: Int,
                ) {
                    AlLog.d("on update database from server called: $status")
                    // INITIATE, UPDATE, SUCCESS_WC, SUCCESS and DISCONNECTED each map to their own
                    // report status, and any other status reports ERROR. Only the device and this
                    // status are forwarded; errorCode, message and progress are dropped.
                    val reportStatus =
                        when (status) {
                            AlOperationStatus.INITIATE -> AlDbUpdateStatus.INITIATED
                            AlOperationStatus.UPDATE -> AlDbUpdateStatus.DOWNLOADING_DB
                            AlOperationStatus.SUCCESS_WC -> AlDbUpdateStatus.DB_WRITTEN
                            AlOperationStatus.SUCCESS -> AlDbUpdateStatus.SUCCESS
                            AlOperationStatus.DISCONNECTED -> AlDbUpdateStatus.DISCONNECTED
                            else -> AlDbUpdateStatus.ERROR
                        }

                    // With no app listener set, the event is dropped after logging.
                    bleDeviceListener?.onUpdateDatabaseFromServer(
                        device,
                        reportStatus,
                    )
                }

                override fun onWriteDatabaseFile(
                    device: IAlBleDevice?,
                    except: BleException?,
                ) {
                    AlLog.d("on write database file called")
                    try {
                        // Removes one queued file per callback, whether the write failed or not.
                        // Writes run one at a time, so poll takes the file just written. A
                        // failed delete is only logged, and the listener is still notified.
                        tempDoorFiles.poll()?.delete()
                    } catch (e: Exception) {
                        AlLog.w(e)
                    }

                    bleDeviceListener?.onWriteDoorFile(
                        device,
                        except.readWriteStatus(),
                    )
                }
            }
        // Registration runs in every constructor, so each new instance registers its own listener
        // again.
        AlAbstractDevice.setOnBleDatabaseListener(bleDatabaseListener)
        bleConfigListener =
            object : IAlBleConfigListener {
                override fun onReadConfig(
                    device: IAlBleDevice?,
                    configJson: String?,
                    except: BleException?,
                ) {
                    AlLog.d("on read config called.")
                    bleDeviceListener?.onReadConfig(
                        device,
                        except.readWriteStatus(),
                        configJson,
                    )
                }
            }
        AlAbstractDevice.setOnBleConfigListener(bleConfigListener)
    }

    /**
     * A null exception means the operation succeeded; a non-null one is logged at error level and
     * reported as ERROR.
     */
    private fun BleException?.readWriteStatus(): AlReadWriteStatus {
        return if (this == null) {
            AlReadWriteStatus.SUCCESS
        } else {
            AlLog.e(this)
            AlReadWriteStatus.ERROR
        }
    }
}
