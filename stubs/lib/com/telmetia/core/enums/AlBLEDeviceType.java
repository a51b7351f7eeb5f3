// Stands in for the maker's BLE library (not served): lock models named by the advertisement's type byte.
package com.telmetia.core.enums;

public enum AlBLEDeviceType {
    JAGUAR(1), MARLIN(2), SWORDFISH(3), ARGOS(4), BARRACUDA(5), KRILL(6), SWITCHBACK(7), TOPAZ(8), GATEWAY(9), UWE(10);

    private final int code;

    AlBLEDeviceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** @return the type with this code, or null for an unknown code */
    public static AlBLEDeviceType fromCode(int code) {
        for (AlBLEDeviceType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
