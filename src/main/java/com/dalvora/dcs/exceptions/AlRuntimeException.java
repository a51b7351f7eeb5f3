/*
 * Unchecked counterpart of AlRequestError, with the same four public string fields filled the same
 * way. The constructors taking an AlErrorCode copy its value into errorCode and its URL into type,
 * and reuse the title as the exception message. The other constructors keep the fields as empty
 * strings, so readers never get null from them.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

import org.jetbrains.annotations.NotNull;

public class AlRuntimeException extends RuntimeException
{

    public String errorCode = "";
    public String title = "";
    public String type = "";
    public String status = "";

    public AlRuntimeException()
    {
        super();
    }

    public AlRuntimeException(final String title)
    {
        super(title);
    }

    public AlRuntimeException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    public AlRuntimeException(final Throwable cause)
    {
        super(cause);
    }

    /**
     * The code must not be null here, since its value and URL are read at once.
     */
    public AlRuntimeException(@NotNull final AlErrorCode errorCode, @NotNull final String title, final String status)
    {
        super(title);
        this.errorCode = errorCode.getValue();
        this.title = title;
        this.status = status;
        this.type = errorCode.getUrl();
    }

    public AlRuntimeException(@NotNull final AlErrorCode errorCode, @NotNull final String title, final String status, final Throwable cause)
    {
        super(title, cause);
        this.errorCode = errorCode.getValue();
        this.title = title;
        this.status = status;
        this.type = errorCode.getUrl();
    }
}
