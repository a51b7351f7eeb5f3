// Stands in for the maker's BLE library (not served): timed LE scan on android.bluetooth.
package com.telmetia.core.scanning;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telmetia.core.exception.BleException;

public abstract class BleScanner {

    public interface BleScanListener {
        void onStartScan(BleException exception);

        void onStopScan();
    }

    protected final Context mContext;
    protected final Handler scannerHandler = new Handler(Looper.getMainLooper());
    private BleScanListener scanListener;
    private BluetoothAdapter scanningAdapter;

    private final BluetoothAdapter.LeScanCallback leScanCallback =
            (device, rssi, scanRecord) -> onLeScan(device, rssi, scanRecord, new Advertisement(scanRecord));

    private final Runnable stopScanRunnable = this::stopScan;

    public BleScanner(Context context) {
        mContext = context;
    }

    public void setOnBleScanListener(BleScanListener listener) {
        scanListener = listener;
    }

    /** Scans for the given number of seconds; the listener hears of the start (or its failure) and the stop. */
    @SuppressWarnings("deprecation")
    public void startScan(int seconds) {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        BleException failure = null;
        try {
            if (adapter == null) {
                failure = new BleException("Bluetooth is not available.");
            } else if (!adapter.startLeScan(leScanCallback)) {
                failure = new BleException("Bluetooth LE scan could not be started.");
            }
        } catch (SecurityException e) {
            failure = new BleException(e.getMessage());
        }
        if (failure == null) {
            scanningAdapter = adapter;
            scannerHandler.removeCallbacks(stopScanRunnable);
            scannerHandler.postDelayed(stopScanRunnable, seconds * 1000L);
        }
        if (scanListener != null) {
            scanListener.onStartScan(failure);
        }
    }

    @SuppressWarnings("deprecation")
    public void stopScan() {
        scannerHandler.removeCallbacks(stopScanRunnable);
        if (scanningAdapter != null) {
            try {
                scanningAdapter.stopLeScan(leScanCallback);
            } catch (SecurityException ignored) {
                // the scan ends with the permission anyway
            }
            scanningAdapter = null;
        }
        if (scanListener != null) {
            scanListener.onStopScan();
        }
    }

    /** Called for each advertisement received while scanning. */
    public abstract void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord, Advertisement advert);
}
