/*
 * Extends BleScanner to report scan state and discovered Telmetia devices to one IScanDelegate.
 * The constructor installs the internal bleScanListener on the base class, and this class's
 * setOnBleScanListener throws, so callers cannot swap it out; that listener keeps currentState and
 * forwards each change. Each advertisement reaching onLeScan is filtered, mapped by device type to
 * a concrete AlAbstractDevice subclass, given an AlBlePeripheral built from its ENGAGE block, and
 * then posted to scannerHandler for delivery. The lock is shared between the delegate setter and
 * that posted delivery.
 */
package com.telmetia.devicecommunication.devices

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.telmetia.core.enums.AlBLEDeviceType
import com.telmetia.core.enums.ProtocolBlockType
import com.telmetia.core.exception.BleException
import com.telmetia.core.operations.support.HexConverter
import com.telmetia.core.scanning.Advertisement
import com.telmetia.core.scanning.BleScanner
import com.telmetia.devicecommunication.core.AlAbstractDevice
import com.telmetia.devicecommunication.core.AlArgosDevice
import com.telmetia.devicecommunication.core.AlBlePeripheral
import com.telmetia.devicecommunication.core.AlCTEDevice
import com.telmetia.devicecommunication.core.AlGatewayDevice
import com.telmetia.devicecommunication.core.AlJaguarDevice
import com.telmetia.devicecommunication.core.AlKrillDevice
import com.telmetia.devicecommunication.core.AlMarlinDevice
import com.telmetia.devicecommunication.core.AlRC05Device
import com.telmetia.devicecommunication.core.AlSwordfishDevice
import com.telmetia.devicecommunication.core.AlTopazDevice
import com.telmetia.devicecommunication.core.AlUWEDevice
import com.telmetia.devicecommunication.enums.AlBleScanState
import com.telmetia.logging.AlLog
import java.util.EnumSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Scanner that turns Telmetia advertisements into device objects and reports them, together with
 * scan state changes, to scanDelegate.
 */
open class BleController(
    context: Context
) : BleScanner(context) {
    /**
     * Held by the scanDelegate setter and by the posted onDeviceFound delivery, so a new delegate
     * cannot be assigned while a found-device callback is running.
     */
    private val lock = ReentrantLock()
    var scanDelegate: IScanDelegate? = null
        set(value) {
            lock.withLock {
                field = value
            }
        }
    /**
     * Written only by bleScanListener; starts as NOT_SCANNING before any scan is attempted.
     */
    var currentState = AlBleScanState.NOT_SCANNING
        private set

    /**
     * Turns the base scanner's start and stop events into AlBleScanState reports to the delegate.
     */
    internal val bleScanListener = object : BleScanListener {
        override fun onStartScan(exception: BleException?) {
            if (exception != null) {
                AlLog.e(exception)
            }

            // A failed start leaves the state NOT_SCANNING and passes the exception on; a
            // successful start reports SCANNING with a null exception.
            currentState = when(exception) {
                null -> AlBleScanState.SCANNING
                else -> AlBleScanState.NOT_SCANNING
            }

            scanDelegate?.onScanStateChanged(currentState, exception)
        }

        override fun onStopScan() {
            // Reports only a real SCANNING to NOT_SCANNING change, so a stop after a failed start,
            // or a second stop, reaches the delegate as nothing.
            if (currentState == AlBleScanState.SCANNING) {
                currentState = AlBleScanState.NOT_SCANNING
                scanDelegate?.onScanStateChanged(currentState, null)
            }
        }
    }

    init {
        // Calls the base setter directly, because this class's own override throws.
        super.setOnBleScanListener(bleScanListener)
    }

    override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray,
                          advert: Advertisement) {
        // Logs the raw scan record as hex, then the device name, with a placeholder when it is
        // null, and the RSSI.
        AlLog.i(HexConverter.bytesToString(scanRecord))
        AlLog.i(device.name ?: "(unknown name)", ": ", rssi, "power")

        // Nothing is built without a delegate or for non-Telmetia adverts. UWE devices pass only
        // when they carry an ENGAGE block; other types pass regardless.
        if (advert.isTelmetia &&
            scanDelegate != null && (
                    advert.deviceType != AlBLEDeviceType.UWE ||
                            advert.isProtocolBlockPresent(ProtocolBlockType.ENGAGE)
                    )
        ) {
            val commissionedProtocolBlocks: EnumSet<ProtocolBlockType> = EnumSet
                .noneOf(ProtocolBlockType::class.java)

            for (protocolBlockType in ProtocolBlockType.values()) {
                if (advert.getSecurityVersion(protocolBlockType) != -1
                    && !advert.isCommissioned(ProtocolBlockType.SAPPHIRE)
                    && !advert.isFDR(ProtocolBlockType.SAPPHIRE)
                ) {
                    commissionedProtocolBlocks.add(protocolBlockType)
                }
            }
            // Stays null for any device type not listed below, which triggers the unsupported-type
            // warning and return further down.
            var deviceInstance: AlAbstractDevice? = null
            when(advert.deviceType) {
                AlBLEDeviceType.JAGUAR -> deviceInstance = AlJaguarDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.MARLIN -> deviceInstance = AlMarlinDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.SWORDFISH -> deviceInstance = AlSwordfishDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.ARGOS -> deviceInstance = AlArgosDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                // BARRACUDA adverts are built as AlCTEDevice, and SWITCHBACK adverts as
                // AlRC05Device.
                AlBLEDeviceType.BARRACUDA -> deviceInstance = AlCTEDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.KRILL -> deviceInstance = AlKrillDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.SWITCHBACK -> deviceInstance = AlRC05Device(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.TOPAZ -> deviceInstance = AlTopazDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.GATEWAY -> deviceInstance = AlGatewayDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
                AlBLEDeviceType.UWE -> deviceInstance = AlUWEDevice(
                    device.name,
                    device.address,
                    advert.serialNumber
                )
            }

            // The peripheral's security version and dynamic-MTU flag, and the device's FDR flag,
            // are all read from the ENGAGE protocol block of this advert.
            deviceInstance?.let {
                it.alBlePeripheral = AlBlePeripheral(
                    device,
                    this.mContext,
                    it,
                    advert.getSecurityVersion(ProtocolBlockType.ENGAGE),
                    advert.isDynamicMtuSupported(ProtocolBlockType.ENGAGE)
                )
                it.setFdr(advert.isFDR(ProtocolBlockType.ENGAGE))
            }

            if (deviceInstance == null) {
                AlLog.w("Device type '" + advert.deviceType + "' not currently supported.")
                return
            }

            // Delivery happens later on scannerHandler's thread, not inside this scan callback;
            // scanDelegate is read again under the lock there, so clearing it in the meantime
            // drops the device. The exception argument is always null from this path.
            scannerHandler.post {
                lock.withLock {
                    scanDelegate?.onDeviceFound(deviceInstance, null)
                }
            }
        }
    }

    /**
     * Throws for any caller, so scan start and stop events can be observed only through
     * scanDelegate.
     */
    override fun setOnBleScanListener(listener: BleScanListener?) {
        throw UnsupportedOperationException("Set 'bleControllerListener' to get scan callbacks.")
    }
}
