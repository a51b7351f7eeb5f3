// Stands in for the maker's security library (not served): block padding for AlAes.
package com.telmetia.alsecurity.enums;

public enum AlPaddingType {
    /** the data is zero-filled to whole 16-byte blocks */
    NO_PADDING,
    PKCS5_PADDING
}
