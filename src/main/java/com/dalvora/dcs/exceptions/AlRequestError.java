/*
 * Checked base for request failures that carry an error code, title, type and status as public
 * string fields. The constructors taking an AlErrorCode fill errorCode from its value and type
 * from its URL, and also use the title as the exception message. The plain constructors leave all
 * four fields as empty strings rather than null.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

import org.jetbrains.annotations.NotNull;

public class AlRequestError extends Exception {

    public static final String PRODUCER_ID = "MaSdkAndroid";


    public String errorCode = "";
    public String title = "";
    public String type = "";
    public String status = "";

    public AlRequestError() {
        super();
    }

    public AlRequestError(String title) {
        super(title);
    }

    public AlRequestError(String message, Throwable cause) {
        super(message, cause);
    }

    public AlRequestError(Throwable cause) {
        super(cause);
    }

    /**
     * The code must not be null here, since its value and URL are read at once.
     */
    public AlRequestError(@NotNull AlErrorCode errorCode, @NotNull String title, final String status) {
        super(title);
        this.errorCode = errorCode.getValue();
        this.title = title;
        this.status = status;
        this.type = errorCode.getUrl();
    }

    public AlRequestError(@NotNull AlErrorCode errorCode, @NotNull String title, final String status, Throwable cause) {
        super(title, cause);
        this.errorCode = errorCode.getValue();
        this.title = title;
        this.status = status;
        this.type = errorCode.getUrl();
    }
}
