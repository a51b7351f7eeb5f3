/*
 * Request error for failed server contact. Every constructor sets code MAH_SERVER_ERROR and the
 * status string "500", and the constructors without a message use a fixed generic one.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlServerException extends AlRequestError {
    public AlServerException() {
        super(AlErrorCode.MAH_SERVER_ERROR, "Request failed while attempting to contact the server.", "500");
    }

    public AlServerException(String message) {
        super(AlErrorCode.MAH_SERVER_ERROR, message, "500");
    }

    public AlServerException(String message, Throwable cause) {
        super(AlErrorCode.MAH_SERVER_ERROR, message, "500", cause);
    }

    public AlServerException(Throwable cause) {
        super(AlErrorCode.MAH_SERVER_ERROR, "Request failed while attempting to contact the server.", "500", cause);
    }

}
