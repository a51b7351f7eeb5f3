// Stands in for the maker's BLE library (not served): protocol blocks an advertisement can carry.
package com.telmetia.core.enums;

public enum ProtocolBlockType {
    ENGAGE(1), SAPPHIRE(2);

    private final int code;

    ProtocolBlockType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
