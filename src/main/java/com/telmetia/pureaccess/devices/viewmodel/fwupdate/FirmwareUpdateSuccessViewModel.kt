/*
 * Backs the screen shown after a firmware update by exposing the selected access point's model. On
 * back press or button click it clears that selection, flags a refresh scan in the shared
 * repository, and then emits NavigateBack through a read-only StateFlow.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("LogNotTimber")
class FirmwareUpdateSuccessViewModel @Inject constructor(
    override var context: Context,
    val dataRepository: BaseDataRepository,
) : BaseViewModel(context) {

    /**
     * Starts as Idle and only moves to NavigateBack; StateFlow ignores an equal value, so repeated
     * presses emit nothing new.
     */
    private val _firmwareUpdateSuccessState = MutableStateFlow<FirmwareUpdateSuccessState>(FirmwareUpdateSuccessState.Idle)
    val firmwareUpdateSuccessState: StateFlow<FirmwareUpdateSuccessState> = _firmwareUpdateSuccessState.asStateFlow()

    override fun onBackPressed(): Boolean {
        // The selection is cleared before navigation is emitted, so getSelectedModel returns null
        // afterwards.
        dataRepository.apply {
            selectedAccessPoint = null
            makeRefreshScan = true
        }
        _firmwareUpdateSuccessState.value = FirmwareUpdateSuccessState.NavigateBack
        // True marks the back press as handled here.
        return true
    }

    /**
     * Null when no access point is selected, including after either exit path.
     */
    fun getSelectedModel(): String? {
        return dataRepository.selectedAccessPoint?.model
    }

    /**
     * Same reset and emission as onBackPressed.
     */
    fun onButtonClicked(view: View) {
        dataRepository.apply {
            selectedAccessPoint = null
            makeRefreshScan = true
        }
        _firmwareUpdateSuccessState.value = FirmwareUpdateSuccessState.NavigateBack
    }
}
