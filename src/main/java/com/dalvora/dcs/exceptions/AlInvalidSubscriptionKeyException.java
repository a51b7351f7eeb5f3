/*
 * Error for a subscription key the hub refuses; 401 is the HTTP Unauthorized status. The
 * constructors use the default message with or without a cause, or take the caller's message.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

/**
 * Every constructor uses MAH_INVALID_SUBSCRIPTION_KEY with status fixed at "401". Only the message and cause vary.
 */
public class AlInvalidSubscriptionKeyException extends AlRequestError {
    public AlInvalidSubscriptionKeyException() {
        super(AlErrorCode.MAH_INVALID_SUBSCRIPTION_KEY, "Access denied due to an invalid subscription key", "401");
    }

    public AlInvalidSubscriptionKeyException(String message) {
        super(AlErrorCode.MAH_INVALID_SUBSCRIPTION_KEY, message, "401");
    }

    public AlInvalidSubscriptionKeyException(String message, Throwable cause) {
        super(AlErrorCode.MAH_INVALID_SUBSCRIPTION_KEY, message, "401", cause);
    }

    /**
     * Uses the fixed message, not the cause's message.
     */
    public AlInvalidSubscriptionKeyException(Throwable cause) {
        super(AlErrorCode.MAH_INVALID_SUBSCRIPTION_KEY, "Access denied due to an invalid subscription key", "401", cause);
    }

}
