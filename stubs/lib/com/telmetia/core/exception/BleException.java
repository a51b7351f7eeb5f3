// Stands in for the maker's BLE library (not served): the exception its BLE operations report.
package com.telmetia.core.exception;

public class BleException extends RuntimeException {

    private final boolean disconnected;

    public BleException() {
        this(false, null);
    }

    public BleException(String message) {
        this(false, message);
    }

    /** @param disconnected true when the failure came from a dropped link */
    public BleException(boolean disconnected, String message) {
        super(message);
        this.disconnected = disconnected;
    }

    public boolean isDisconnected() {
        return disconnected;
    }
}
