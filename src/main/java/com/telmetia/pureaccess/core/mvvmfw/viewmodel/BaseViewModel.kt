package com.telmetia.pureaccess.core.mvvmfw.viewmodel

import android.content.Intent
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.telmetia.pureaccess.core.mvvmfw.Action
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Bindable base of the screen view models. Every lifecycle callback does nothing by default, and
 * back presses are not consumed. Actions for the screen go out through [nextAction]; coroutines
 * run on the main thread and are cancelled in [onDestroy].
 */
open class BaseViewModel(open var context: Context) : BaseObservable(), IViewModel, CoroutineScope {

    @JvmField
    val nextAction = MutableLiveData<Action>()

    protected val mDisposables = CompositeDisposable()

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun getNextAction(): MutableLiveData<Action> = nextAction

    override fun onCreateView() {}

    override fun onViewCreated() {}

    override fun onDestroyView() {}

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {
        job.cancel()
    }

    override fun onBackPressed(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    override fun onSaveInstanceState(outState: Bundle?) {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {}

    override fun onConfigurationChanged(newConfig: Configuration?) {}

    override fun onNewIntent(intent: Intent?) {}
}
