/*
 * Declares the lifecycle, back-press, activity-result, saved-state, configuration and new-intent
 * callbacks an implementing view model must provide; only onBackPressed and onActivityResult
 * return a value, a Boolean, to their caller.
 */
package com.telmetia.pureaccess.core.mvvmfw.viewmodel

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

interface IViewModel {

    fun onCreateView()

    fun onViewCreated()

    fun onDestroyView()

    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    fun onBackPressed(): Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun onSaveInstanceState(outState: Bundle?)

    fun onRestoreInstanceState(savedInstanceState: Bundle?)

    fun onConfigurationChanged(newConfig: Configuration?)

    fun onNewIntent(intent: Intent?)

}
