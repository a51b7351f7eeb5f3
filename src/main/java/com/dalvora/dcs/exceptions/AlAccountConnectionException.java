/*
 * Request error for account connection failures. Every constructor sets code
 * ENROLLMENT_ACCOUNT_CONNECTION_ERROR and an empty status, the constructors without a message use
 * a fixed generic one, and a given cause is chained.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlAccountConnectionException extends AlRequestError {
    public AlAccountConnectionException() {
        super(AlErrorCode.ENROLLMENT_ACCOUNT_CONNECTION_ERROR, "An unknown error occurred while attempting to connect your account.", "");
    }

    public AlAccountConnectionException(String message) {
        super(AlErrorCode.ENROLLMENT_ACCOUNT_CONNECTION_ERROR, message, "");
    }

    public AlAccountConnectionException(String message, Throwable cause) {
        super(AlErrorCode.ENROLLMENT_ACCOUNT_CONNECTION_ERROR, message, "", cause);
    }

    public AlAccountConnectionException(Throwable cause) {
        super(AlErrorCode.ENROLLMENT_ACCOUNT_CONNECTION_ERROR, "An unknown error occurred while attempting to connect your account.", "", cause);
    }

}
