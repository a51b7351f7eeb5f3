/*
 * Unchecked error for a null value, carrying a caller-chosen code and title with an empty status.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlNullPointerException extends AlRuntimeException {

    public AlNullPointerException(final String title, final AlErrorCode code) {
        super(code, title, "");
    }
}
