/*
 * Unchecked storage failure with code SDK_STORAGE_ERROR and an empty status. AlStorageService uses
 * the cause-only constructor to wrap security and JSON errors under the default message.
 */
package com.dalvora.dcs.exceptions;

import com.dalvora.dcs.enums.AlErrorCode;

public class AlStorageException extends AlRuntimeException
{
    public AlStorageException()
    {
        super(AlErrorCode.SDK_STORAGE_ERROR, "Storage facility failure.", "");
    }

    public AlStorageException(final String title)
    {
        super(AlErrorCode.SDK_STORAGE_ERROR, title, "");
    }

    public AlStorageException(final String message, final Throwable cause)
    {
        super(AlErrorCode.SDK_STORAGE_ERROR, message, "", cause);
    }

    public AlStorageException(final Throwable cause)
    {
        super(AlErrorCode.SDK_STORAGE_ERROR, "Storage facility failure.", "", cause);
    }
}
