// Stands in for the mobile-access hub client library (com.telmetia.accesshub): its error for an unreadable hub answer.
package com.telmetia.accesshub.exceptions

import java.io.IOException

class AlMAHException(message: String, cause: Throwable? = null) : IOException(message, cause)
