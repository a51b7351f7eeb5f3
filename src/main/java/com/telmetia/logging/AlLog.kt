package com.telmetia.logging

import android.util.Log
import java.util.IllegalFormatException

/**
 * The device-communication log. Messages take `%s`/`%d` arguments and go to logcat under one tag.
 */
object AlLog {
    private const val TAG = "AlLog"

    fun d(message: String, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    fun i(message: String, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    fun w(message: String, vararg args: Any?) {
        Log.w(TAG, format(message, args))
    }

    fun w(t: Throwable) {
        Log.w(TAG, t)
    }

    fun e(message: String, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    fun e(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    fun e(t: Throwable, message: String) {
        Log.e(TAG, message, t)
    }

    /** Logs a state that should never be reached. */
    fun a(message: String, vararg args: Any?) {
        Log.wtf(TAG, format(message, args))
    }

    /**
     * A message without arguments is logged as is; a bad format is logged unformatted.
     */
    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else try {
            message.format(*args)
        } catch (e: IllegalFormatException) {
            message
        }
}
