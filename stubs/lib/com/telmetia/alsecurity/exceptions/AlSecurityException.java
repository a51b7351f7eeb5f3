// Stands in for the maker's security library (not served): failure of a crypto or secure-storage call.
package com.telmetia.alsecurity.exceptions;

public class AlSecurityException extends RuntimeException {

    public AlSecurityException(String message) {
        super(message);
    }

    public AlSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
