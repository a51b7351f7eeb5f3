// Stands in for the maker's BLE library (not served): parses a lock's LE scan record.
package com.telmetia.core.scanning;

import com.telmetia.core.enums.AlBLEDeviceType;
import com.telmetia.core.enums.ProtocolBlockType;

import java.util.Arrays;

/**
 * A lock advertises one manufacturer-specific AD structure (type 0xFF):
 * company id 0xFFFF (LE), device type code, 8 serial bytes, then per protocol block
 * [block code, security version, flags] with flags bit 0 = commissioned, bit 1 = FDR, bit 2 = dynamic MTU.
 */
public class Advertisement {

    public static final int COMPANY_ID = 0xFFFF;
    public static final int FLAG_COMMISSIONED = 1;
    public static final int FLAG_FDR = 2;
    public static final int FLAG_DYNAMIC_MTU = 4;

    private AlBLEDeviceType deviceType;
    private byte[] serialNumber;
    private final int[] securityVersions = new int[ProtocolBlockType.values().length];
    private final int[] flags = new int[ProtocolBlockType.values().length];

    public Advertisement(byte[] scanRecord) {
        Arrays.fill(securityVersions, -1);
        int i = 0;
        while (scanRecord != null && i + 1 < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + 1 + length > scanRecord.length) {
                break;
            }
            if ((scanRecord[i + 1] & 0xFF) == 0xFF) {
                parseManufacturerData(Arrays.copyOfRange(scanRecord, i + 2, i + 1 + length));
            }
            i += length + 1;
        }
    }

    private void parseManufacturerData(byte[] data) {
        if (data.length < 11 || ((data[0] & 0xFF) | (data[1] & 0xFF) << 8) != COMPANY_ID) {
            return;
        }
        deviceType = AlBLEDeviceType.fromCode(data[2] & 0xFF);
        serialNumber = Arrays.copyOfRange(data, 3, 11);
        for (int i = 11; i + 2 < data.length; i += 3) {
            for (ProtocolBlockType block : ProtocolBlockType.values()) {
                if (block.getCode() == (data[i] & 0xFF)) {
                    securityVersions[block.ordinal()] = data[i + 1] & 0xFF;
                    flags[block.ordinal()] = data[i + 2] & 0xFF;
                }
            }
        }
    }

    public boolean isTelmetia() {
        return deviceType != null;
    }

    public AlBLEDeviceType getDeviceType() {
        return deviceType;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    public boolean isProtocolBlockPresent(ProtocolBlockType block) {
        return securityVersions[block.ordinal()] != -1;
    }

    /** @return the block's security version, or -1 when the block is absent */
    public int getSecurityVersion(ProtocolBlockType block) {
        return securityVersions[block.ordinal()];
    }

    public boolean isCommissioned(ProtocolBlockType block) {
        return (flags[block.ordinal()] & FLAG_COMMISSIONED) != 0;
    }

    public boolean isFDR(ProtocolBlockType block) {
        return (flags[block.ordinal()] & FLAG_FDR) != 0;
    }

    public boolean isDynamicMtuSupported(ProtocolBlockType block) {
        return (flags[block.ordinal()] & FLAG_DYNAMIC_MTU) != 0;
    }
}
