package com.telmetia.pureaccess.core.network.error

import java.io.IOException

/**
 * Subclasses IOException so an OkHttp interceptor can throw it and the caller sees it as a request
 * failure.
 */
class NoConnectivityException : IOException() {
    // You can send any message whatever you want from here.
    override val message: String
        get() = "No Internet Connection"
}
