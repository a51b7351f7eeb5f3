/*
 * Error for a missing hub resource; 404 is the HTTP Not Found status. The default message appears
 * in the no-argument and cause-only forms.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

/**
 * Every constructor uses MAH_NOT_FOUND with status fixed at "404". Only the message and cause vary.
 */
public class AlNotFoundException extends AlRequestError {
    public AlNotFoundException() {
        super(AlErrorCode.MAH_NOT_FOUND, "The requested resource was not found", "404");
    }

    public AlNotFoundException(String message) {
        super(AlErrorCode.MAH_NOT_FOUND, message, "404");
    }

    /**
     * Passes the cause on to AlRequestError together with the fixed status.
     */
    public AlNotFoundException(String message, Throwable cause) {
        super(AlErrorCode.MAH_NOT_FOUND, message, "404", cause);
    }

    public AlNotFoundException(Throwable cause) {
        super(AlErrorCode.MAH_NOT_FOUND, "The requested resource was not found", "404", cause);
    }

}
