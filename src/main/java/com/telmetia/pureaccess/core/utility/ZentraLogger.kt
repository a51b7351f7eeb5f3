package com.telmetia.pureaccess.core.utility

import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryLogcatAdapter

object ZentraLogger {
    /**
     * Records error logs to logcat, and to Sentry if enabled and throwable != null.
     *
     * @param tag - Tag string.
     * @param message - Description of error
     * @param throwable - Exception
     */
    fun e(
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        // Logcat always receives the entry, whether or not Sentry is enabled.
        SentryLogcatAdapter.e(tag, message, throwable)
        // Only an error with a throwable reaches Sentry; a message alone stays in logcat.
        if (Sentry.isEnabled() && throwable != null)
            Sentry.captureException(throwable)
    }

    /**
     * Records warning logs to logcat, and to Sentry if enabled.
     *
     * This function accepts a custom level so your warning message can be set to
     * any of the available levels.
     *
     * Default setting = Set to WARNING level
     */
    fun w(
        tag: String?,
        message: String,
        sentryLevel: SentryLevel = SentryLevel.WARNING
    ) {
        SentryLogcatAdapter.w(tag, message)
        // Every warning becomes a Sentry message at sentryLevel while Sentry is enabled.
        if (Sentry.isEnabled())
            Sentry.captureMessage(message, sentryLevel)
    }

    /**
     * Records an error that has no message of its own, like [e].
     */
    fun logError(dataOnly: Throwable) {
        e(null, dataOnly.message ?: dataOnly.javaClass.name, dataOnly)
    }

    /**
     * Records debug logs to logcat only.
     */
    fun d(tag: String? = null, message: String) {
        SentryLogcatAdapter.d(tag, message)
    }
}
