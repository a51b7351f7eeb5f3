/*
 * Passes each request through unchanged and logs the TLS version and cipher suite negotiated for
 * its response.
 */
package com.telmetia.pureaccess.core.network.interceptor

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

class SSLHandshakeInterceptor : Interceptor {

    companion object {}

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        // handshake is null for plain HTTP, so nothing is logged in that case.
        response.handshake?.let { handshake ->
            val tlsVersion = handshake.tlsVersion
            val cipherSuite = handshake.cipherSuite
            Log.d("OkHttp", "Used TLS version: $tlsVersion, CipherSuite: $cipherSuite")
        }
        return response
    }
}
