/*
 * Commissioning failure reported through AlRequestError. The no-argument and cause-only forms
 * share one default message, and the other forms take the caller's message.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

/**
 * Every constructor uses COMMISSIONING_ERROR with an empty status.
 */
public class AlCommissioningException extends AlRequestError {
    public AlCommissioningException() {
        super(AlErrorCode.COMMISSIONING_ERROR, "An error occurred while attempting to commission the device.", "");
    }

    public AlCommissioningException(String message) {
        super(AlErrorCode.COMMISSIONING_ERROR, message, "");
    }

    public AlCommissioningException(String message, Throwable cause) {
        super(AlErrorCode.COMMISSIONING_ERROR, message, "", cause);
    }

    /**
     * Uses the default message instead of deriving one from the cause.
     */
    public AlCommissioningException(Throwable cause) {
        super(AlErrorCode.COMMISSIONING_ERROR, "An error occurred while attempting to commission the device.", "", cause);
    }

}
