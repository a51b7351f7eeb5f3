/*
 * Request error for an unusable server response. Every constructor sets code MAH_INVALID_RESPONSE
 * and the status string "500", and the default message asks for a retry.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlInvalidResponseException extends AlRequestError {

    public AlInvalidResponseException() {
        super(AlErrorCode.MAH_INVALID_RESPONSE, "Response invalid, retry request.", "500");
    }

    public AlInvalidResponseException(String message) {
        super(AlErrorCode.MAH_INVALID_RESPONSE, message, "500");
    }

    public AlInvalidResponseException(String message, Throwable cause) {
        super(AlErrorCode.MAH_INVALID_RESPONSE, message, "500", cause);
    }

    public AlInvalidResponseException(Throwable cause) {
        super(AlErrorCode.MAH_INVALID_RESPONSE, "Response invalid, retry request.", "500", cause);
    }

}
