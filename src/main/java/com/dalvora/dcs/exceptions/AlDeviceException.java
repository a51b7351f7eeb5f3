/*
 * Request error for device access failures. Every constructor sets code DEVICE_UNKNOWN_ERROR and
 * an empty status, and the constructors without a message use a fixed generic one.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlDeviceException extends AlRequestError {
    public AlDeviceException() {
        super(AlErrorCode.DEVICE_UNKNOWN_ERROR, "An unknown error occurred while attempting to access the device.", "");
    }

    public AlDeviceException(String message) {
        super(AlErrorCode.DEVICE_UNKNOWN_ERROR, message, "");
    }

    public AlDeviceException(String message, Throwable cause) {
        super(AlErrorCode.DEVICE_UNKNOWN_ERROR, message, "", cause);
    }

    public AlDeviceException(Throwable cause) {
        super(AlErrorCode.DEVICE_UNKNOWN_ERROR, "An unknown error occurred while attempting to access the device.", "", cause);
    }

}
