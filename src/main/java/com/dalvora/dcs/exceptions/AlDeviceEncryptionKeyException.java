/*
 * Error for a rejected device encryption key, passing the code, message and status to
 * AlRequestError. 403 is the HTTP Forbidden status.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

/**
 * Every constructor uses MAH_DEVICE_ENCRYPTION_KEY with status fixed at "403". Only the message and cause vary.
 */
public class AlDeviceEncryptionKeyException extends AlRequestError {
    /**
     * The no-argument and cause-only forms share the default message; a cause does not supply the
     * message.
     */
    public AlDeviceEncryptionKeyException() {
        super(AlErrorCode.MAH_DEVICE_ENCRYPTION_KEY, "The device encryption key was rejected", "403");
    }

    public AlDeviceEncryptionKeyException(String message) {
        super(AlErrorCode.MAH_DEVICE_ENCRYPTION_KEY, message, "403");
    }

    public AlDeviceEncryptionKeyException(String message, Throwable cause) {
        super(AlErrorCode.MAH_DEVICE_ENCRYPTION_KEY, message, "403", cause);
    }

    public AlDeviceEncryptionKeyException(Throwable cause) {
        super(AlErrorCode.MAH_DEVICE_ENCRYPTION_KEY, "The device encryption key was rejected", "403", cause);
    }

}
