/*
 * Backs the screen shown when the firmware is current. It builds a version label once and turns
 * button clicks into states on a StateFlow that observers collect.
 */
package com.telmetia.pureaccess.devices.viewmodel.fwupdate

import android.content.Context
import android.view.View
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.devices.R
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FirmwareUpToDateViewModel @Inject constructor(
    override var context: Context,
    val dataRepository: BaseDataRepository,
    val webApi: WebApi
) : BaseViewModel(context) {

    /**
     * Built once at construction from the localized version label and the main firmware version; a
     * missing lock config or version shows as "null".
     */
    val fwVersion = "${context.getString(R.string.version)} ${dataRepository.lockConfig?.fwVer?.main}"

    // Internal mutable state flow
    private val _firmwareUpToDateState = MutableStateFlow<FirmwareUpToDateState>(FirmwareUpToDateState.Idle)
    // Expose immutable state flow to external components
    val firmwareUpToDateState: StateFlow<FirmwareUpToDateState> = _firmwareUpToDateState.asStateFlow()
    
    fun onButtonClicked(button: View) {
        // StateFlow ignores an assignment equal to its current value, so a second release-note
        // click emits nothing unless the state was reset to Idle.
        if (button.tag == "RELEASE_NOTE") {
            _firmwareUpToDateState.value = FirmwareUpToDateState.Generic
        } else {
            // Any other tag leaves the state unchanged and only logs a warning.
            SentryLogcatAdapter.w(TAG, "    --> Unhandled action???" )
        }
    }
    
    companion object {
        const val TAG = "FirmwareUpToDateViewModel"
    }
}
