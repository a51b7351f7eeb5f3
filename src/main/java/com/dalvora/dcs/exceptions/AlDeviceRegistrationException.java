/*
 * Request error for failed device registration. All four constructors use the generic
 * UNKNOWN_ERROR code and an empty status, the same code as account creation errors, so the type or
 * message is what sets it apart.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlDeviceRegistrationException extends AlRequestError {
    public AlDeviceRegistrationException() {
        super(AlErrorCode.UNKNOWN_ERROR, "An unknown error occurred while attempting to register the device.", "");
    }

    public AlDeviceRegistrationException(String message) {
        super(AlErrorCode.UNKNOWN_ERROR, message, "");
    }

    public AlDeviceRegistrationException(String message, Throwable cause) {
        super(AlErrorCode.UNKNOWN_ERROR, message, "", cause);
    }

    public AlDeviceRegistrationException(Throwable cause) {
        super(AlErrorCode.UNKNOWN_ERROR, "An unknown error occurred while attempting to register the device.", "", cause);
    }

}
