// Stands in for the mobile-access SDK (com.telmetia.accesssdk): its error type.
package com.telmetia.accesssdk.exceptions

open class AlException(message: String, cause: Throwable? = null) : Exception(message, cause)
