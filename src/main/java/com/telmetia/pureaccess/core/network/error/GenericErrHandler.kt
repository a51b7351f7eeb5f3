/*
 * Turns a network throwable into a localized snackbar request. handle picks a string resource by
 * the throwable's type, wraps it in a SHOW_SNACKBAR_MESSAGE action under the "MESSAGE" key and
 * posts it to the given LiveData.
 */
package com.telmetia.pureaccess.core.network.error

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.telmetia.pureaccess.core.R
import com.telmetia.pureaccess.core.mvvmfw.Action

import java.net.SocketTimeoutException
import java.net.UnknownHostException

object GenericErrHandler {

    fun handle(context: Context, nextAction: MutableLiveData<Action>, throwable: Throwable): Boolean {

        throwable.printStackTrace()

        val errMsg = when (throwable) {

            is NoConnectivityException -> {
                context.getString(R.string.warn_no_internet_connection)
            }
            is SocketTimeoutException -> {
                context.getString(R.string.err_server_not_responding)
            }
            is UnknownHostException -> {
                context.getString(R.string.err_invalid_address)
            }

            else -> {
                Log.e("=MFR=", "GenericErrHandler::handleError() | NOK, something else went wrong ???")
                context.getString(R.string.err_unknown)
            }
        }

        // Setting value directly must happen on the main thread. handle always returns true, so
        // callers treat every throwable as handled.
        nextAction.value = Action.create(
            Action.Type.SHOW_SNACKBAR_MESSAGE,
            mapOf("MESSAGE" to errMsg)
        )
        return true
    }
}
