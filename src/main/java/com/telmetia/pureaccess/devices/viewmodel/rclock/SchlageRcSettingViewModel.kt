/*
 * Assigns the repository's current device settings as its pending updates when the view model is
 * created, so sub-screens such as tamper sensitivity start from them.
 */
package com.telmetia.pureaccess.devices.viewmodel.rclock

import android.content.Context
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import javax.inject.Inject

class SchlageRcSettingViewModel @Inject constructor(
    override var context: Context,
    dataRepo: BaseDataRepository,
    ) : BaseViewModel(context) {
    init {
        dataRepo.deviceSettingsUpdates = dataRepo.deviceSettings
    }
}
