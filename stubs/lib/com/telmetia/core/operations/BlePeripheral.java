// Stands in for the maker's BLE library (not served): one lock's GATT link on android.bluetooth
// (connect with retries, service discovery, MTU, notifications, reads and writes by characteristic name).
package com.telmetia.core.operations;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telmetia.core.exception.BleException;
import com.telmetia.core.operations.gatt.GattLookup;

import java.util.UUID;

@SuppressWarnings({"deprecation", "MissingPermission"})
public abstract class BlePeripheral {

    public enum BleState { INITIAL, WAITING_CONNECT, GATT_CONNECTED, PROCESSING }

    private static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final BluetoothDevice device;
    protected final Context context;
    protected BluetoothGatt gatt;
    protected BleState bleState = BleState.INITIAL;
    protected String currentAction;
    /** While true, a dropped or failed link is connected again (up to the retry attempts). */
    protected boolean tryConnectingAgain;
    protected boolean stopDataTransfer;

    private final boolean autoConnect;
    private final Handler peripheralHandler = new Handler(Looper.getMainLooper());
    private boolean connected;
    private int retriesLeft;

    /** Connects again if retries remain, else ends a link that did not go down by itself. */
    protected Runnable retryBleConnectionOrDisconnectRunnable = () -> {
        if (tryConnectingAgain && retriesLeft > 0) {
            retriesLeft--;
            connectGatt();
        } else if (gatt != null) {
            connected = false;
            closeGatt();
            disconnected();
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            onConnectionStateChanged(status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BlePeripheral.this.onServicesDiscovered(status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BlePeripheral.this.onMtuChanged(mtu);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BlePeripheral.this.onDescriptorWrite(descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BlePeripheral.this.onCharacteristicWrite(characteristic, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BlePeripheral.this.onCharacteristicRead(characteristic, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            characteristic.setValue(value);
            BlePeripheral.this.onCharacteristicRead(characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            BlePeripheral.this.onCharacteristicChanged(characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            characteristic.setValue(value);
            BlePeripheral.this.onCharacteristicChanged(characteristic);
        }
    };

    public BlePeripheral(BluetoothDevice device, Context context, boolean autoConnect) {
        this.device = device;
        this.context = context;
        this.autoConnect = autoConnect;
    }

    public abstract GattLookup getGattLookup();

    public Handler getPeripheralHandler() {
        return peripheralHandler;
    }

    /** @return the lock's Bluetooth address */
    public String getUUID() {
        return device.getAddress();
    }

    public boolean isConnected() {
        return connected;
    }

    public void setBleState(BleState bleState) {
        this.bleState = bleState;
    }

    public void setCurrentAction(String currentAction) {
        this.currentAction = currentAction;
    }

    public int getRetryAttempts() {
        return 2;
    }

    /** @return milliseconds to wait before connecting again */
    public int getReconnectTimeout() {
        return 1000;
    }

    public void connect(int retryAttempts) {
        retriesLeft = retryAttempts;
        tryConnectingAgain = true;
        connectGatt();
    }

    private void connectGatt() {
        setBleState(BleState.WAITING_CONNECT);
        try {
            gatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            gatt = null;
        }
        if (gatt == null) {
            connectFailed(new BleException("Could not connect to " + getUUID()));
        }
    }

    /** Drops the link; with tryAgain the link is connected again afterwards. */
    public void disconnect(boolean tryAgain) {
        tryConnectingAgain = tryAgain;
        if (gatt == null) {
            return;
        }
        if (connected) {
            gatt.disconnect();
        } else {
            closeGatt();
        }
    }

    private void closeGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    public BluetoothGattCharacteristic getCharacteristic(String name) {
        UUID serviceUuid = getGattLookup().getServiceUUID(name);
        UUID uuid = getGattLookup().getUUID(name);
        if (gatt == null || serviceUuid == null || uuid == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    public boolean writeCharacteristic(String name, byte[] data, int writeType) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(name);
        if (characteristic == null || data == null) {
            return false;
        }
        characteristic.setWriteType(writeType);
        characteristic.setValue(data);
        return gatt.writeCharacteristic(characteristic);
    }

    public boolean writeIndicationDescriptor(String name, boolean enable) {
        return writeClientConfig(name, enable, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    }

    public boolean writeNotificationDescriptor(String name, boolean enable) {
        return writeClientConfig(name, enable, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    private boolean writeClientConfig(String name, boolean enable, byte[] enableValue) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(name);
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, enable)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(enable ? enableValue : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    /** Connected: discovers the services. Dropped: connects again while allowed, else reports. */
    protected void onConnectionStateChanged(int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            connected = true;
            setBleState(BleState.GATT_CONNECTED);
            if (!gatt.discoverServices()) {
                gatt.disconnect();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            boolean wasConnected = connected;
            connected = false;
            closeGatt();
            if (tryConnectingAgain && retriesLeft > 0) {
                retriesLeft--;
                peripheralHandler.postDelayed(this::connectGatt, getReconnectTimeout());
            } else if (wasConnected) {
                disconnected();
            } else {
                connectFailed(new BleException(true, "Could not connect to " + getUUID()));
            }
        }
    }

    protected void connectFailed(BleException e) {
    }

    protected void disconnected() {
    }

    protected void onServicesDiscovered(int status) {
    }

    protected void onMtuChanged(int mtu) {
    }

    protected void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
    }

    protected void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
    }

    protected void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
    }

    protected void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
    }
}
