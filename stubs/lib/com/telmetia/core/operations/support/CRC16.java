// Stands in for the maker's BLE library (not served): CRC-16/CCITT-FALSE (poly 0x1021, init 0xFFFF).
package com.telmetia.core.operations.support;

public final class CRC16 {

    private CRC16() {
    }

    public static int crc(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
