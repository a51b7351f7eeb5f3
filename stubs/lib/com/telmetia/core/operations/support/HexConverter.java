// Stands in for the maker's BLE library (not served): bytes as hex text for logs.
package com.telmetia.core.operations.support;

public final class HexConverter {

    private HexConverter() {
    }

    /** @return the bytes as upper-case hex pairs separated by spaces, "" for null */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
