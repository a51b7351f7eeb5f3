// Stands in for the maker's translation library (not served): failure to turn JSON into an object or back.
package com.telmetia.altranslation.utility;

public class AlTranslationComponentException extends RuntimeException {

    public AlTranslationComponentException(String message, Throwable cause) {
        super(message, cause);
    }
}
