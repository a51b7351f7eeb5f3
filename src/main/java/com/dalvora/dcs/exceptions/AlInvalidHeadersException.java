/*
 * Request error for rejected headers. Every constructor sets code MAH_INVALID_HEADERS and the
 * status string "415", and the constructors without a message use the fixed access-denied text.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlInvalidHeadersException extends AlRequestError {
    public AlInvalidHeadersException() {
        super(AlErrorCode.MAH_INVALID_HEADERS, "Access denied due to invalid headers", "415");
    }

    public AlInvalidHeadersException(String message) {
        super(AlErrorCode.MAH_INVALID_HEADERS, message, "415");
    }

    public AlInvalidHeadersException(String message, Throwable cause) {
        super(AlErrorCode.MAH_INVALID_HEADERS, message, "415", cause);
    }

    public AlInvalidHeadersException(Throwable cause) {
        super(AlErrorCode.MAH_INVALID_HEADERS, "Access denied due to invalid headers", "415", cause);
    }

}
