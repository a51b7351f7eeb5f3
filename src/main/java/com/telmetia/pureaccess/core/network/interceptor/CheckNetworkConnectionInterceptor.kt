/*
 * Stops a request before it is sent when the device has no usable network. intercept reads the
 * active network's capabilities and counts Wi-Fi, cellular, Ethernet or Bluetooth transport as
 * online. Otherwise it throws NoConnectivityException, which as an IOException reaches the caller
 * as a failed call.
 */
package com.telmetia.pureaccess.core.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.telmetia.pureaccess.core.network.error.NoConnectivityException

import okhttp3.Interceptor
import okhttp3.Response

class CheckNetworkConnectionInterceptor(
    val context: Context
) : Interceptor {

    /**
     * These keep the network and capabilities seen on the latest check and are overwritten on each
     * request.
     */
    private var mNetwork: Network? = null
    private var mNetworkCapabilities: NetworkCapabilities? = null
    private val mConnectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        var isOnline = false

        mConnectivityManager.activeNetwork?.let {
            mNetwork = it
            mConnectivityManager.getNetworkCapabilities(it)?.let { capabilities ->
                mNetworkCapabilities = capabilities

                // Only the transport type is checked, not whether the network actually reaches the
                // internet. For example, no active network leaves isOnline false, and the request
                // throws.
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        isOnline = true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        isOnline = true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        isOnline = true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                        isOnline = true
                    }
                }
            }
        }

        if (!isOnline) {
            throw NoConnectivityException()
        }

        return chain.proceed(chain.request().newBuilder().build())
    }
}
