// Stands in for the mobile-access SDK (com.telmetia.accesssdk): searches for locks over BLE.
package com.telmetia.accesssdk.actions

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import com.telmetia.accesssdk.enums.AlDeviceType
import com.telmetia.accesssdk.exceptions.AlException
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener
import java.util.Base64

/**
 * Scans for the lock service for the given seconds, then reports every lock seen in one
 * onDeviceSearchResult on the main thread. A cancel ends the scan and reports at once.
 */
@SuppressLint("MissingPermission")
class AlDeviceSearchUtility {
    private var listener: IAlDeviceSearchListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val found = LinkedHashMap<String, AlPlatinumDevice>()
    private var scanCallback: ScanCallback? = null
    private val timeUp = Runnable { finish() }

    fun setDeviceSearchListener(listener: IAlDeviceSearchListener) {
        this.listener = listener
    }

    fun searchForDevices(types: Array<AlDeviceType>, seconds: Int) {
        handler.post {
            val scanner = AlSdkConfiguration.application().getSystemService(BluetoothManager::class.java)
                ?.adapter?.bluetoothLeScanner
                ?: return@post error(AlException("Bluetooth is off"))
            found.clear()
            val callback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    val serial = result.scanRecord?.getServiceData(ParcelUuid(PlatinumGatt.SERVICE)) ?: return
                    val name = result.scanRecord?.deviceName ?: result.device.name ?: ""
                    found.getOrPut(result.device.address) {
                        AlPlatinumDevice(result.device, name, Base64.getEncoder().encodeToString(serial))
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    handler.removeCallbacks(timeUp)
                    scanCallback = null
                    error(AlException("BLE scan failed ($errorCode)"))
                }
            }
            try {
                scanner.startScan(
                    listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(PlatinumGatt.SERVICE)).build()),
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                    callback
                )
            } catch (e: SecurityException) {
                return@post error(e)
            }
            scanCallback = callback
            handler.postDelayed(timeUp, seconds * 1000L)
        }
    }

    fun cancelSearch(types: Array<AlDeviceType>) {
        handler.post {
            if (scanCallback != null) {
                handler.removeCallbacks(timeUp)
                finish()
            }
        }
    }

    private fun finish() {
        scanCallback?.let {
            AlSdkConfiguration.application().getSystemService(BluetoothManager::class.java)
                ?.adapter?.bluetoothLeScanner?.stopScan(it)
        }
        scanCallback = null
        listener?.onDeviceSearchResult(found.values.toList())
    }

    private fun error(e: Throwable) {
        listener?.onDeviceSearchError(e)
    }
}
