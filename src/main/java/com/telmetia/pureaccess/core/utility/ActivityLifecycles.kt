/*
 * Writes one debug log line for each activity lifecycle callback. Each line gives the activity's
 * simple class name and the event, under one shared tag.
 */
package com.telmetia.pureaccess.core.utility

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Registered by the application; logs each activity's lifecycle transitions.
 */
class ActivityLifecycles : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "saving state")

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    /**
     * Uses the simple name, so two activities with the same short name in different packages
     * produce identical lines.
     */
    private fun log(activity: Activity, event: String) {
        Log.d(TAG, "${activity.javaClass.simpleName} $event")
    }

    companion object {
        /**
         * Filtering logcat on this tag shows only these transitions.
         */
        const val TAG = "=MFR="
    }
}
