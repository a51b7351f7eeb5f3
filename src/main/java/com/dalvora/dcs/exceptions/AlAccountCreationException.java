/*
 * Request error for failed account creation. All four constructors use the generic UNKNOWN_ERROR
 * code and an empty status, the same code as device registration errors, so the type or message is
 * what sets it apart.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlAccountCreationException extends AlRequestError {
    public AlAccountCreationException() {
        super(AlErrorCode.UNKNOWN_ERROR, "An unknown error occurred while attempting to create an account.", "");
    }

    public AlAccountCreationException(String message) {
        super(AlErrorCode.UNKNOWN_ERROR, message, "");
    }

    public AlAccountCreationException(String message, Throwable cause) {
        super(AlErrorCode.UNKNOWN_ERROR, message, "", cause);
    }

    public AlAccountCreationException(Throwable cause) {
        super(AlErrorCode.UNKNOWN_ERROR, "An unknown error occurred while attempting to create an account.", "", cause);
    }

}
