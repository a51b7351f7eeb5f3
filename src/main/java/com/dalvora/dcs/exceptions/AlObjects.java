/*
 * Returns the checked value, so a check can wrap an expression inline.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

/**
 * Null checks that fail with AlNullPointerException, titled with the given message.
 */
public final class AlObjects {

    private AlObjects() {}

    public static <T> T requireNonNull(final T value, final String title) {
        return requireNonNull(value, title, AlErrorCode.SDK_NULL_VALUE_ERROR);
    }

    /**
     * A null value throws with the given title and code. The two-argument form uses
     * SDK_NULL_VALUE_ERROR as the code.
     */
    public static <T> T requireNonNull(final T value, final String title, final AlErrorCode code) {
        if (value == null) {
            throw new AlNullPointerException(title, code);
        }
        return value;
    }
}
