/*
 * Nests an open Context-taking BaseViewModel subclass inside an empty open ViewModel.
 */
package com.telmetia.pureaccess.core.mvvmfw.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel

open class BaseSharedViewModel : ViewModel() {
    open class BaseOfSharedViewModel(
        context: Context
    ) : BaseViewModel(context)
}
