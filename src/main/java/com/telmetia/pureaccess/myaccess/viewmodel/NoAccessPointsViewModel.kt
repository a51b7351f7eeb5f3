/*
 * Picks the error text for the no-access-points screen: a message about missing residential access
 * points when the repository assigns none, otherwise a message about missing credentials.
 */
package com.telmetia.pureaccess.myaccess.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.myaccess.R
import javax.inject.Inject

class NoAccessPointsViewModel @Inject constructor(
    override var context: Context,
    dataRepository: BaseDataRepository
) : BaseViewModel(context) {

    @get:Bindable
    var errDescription: String

    /**
     * Runs once at construction, so errDescription does not follow later changes to the
     * repository's list.
     */
    init {
        if (dataRepository.getAssignedResidentialAccessPoints().isEmpty())
            errDescription = context.getString(R.string.no_residential_access_points)
        else
            errDescription = context.getString(R.string.no_ma_sdk_creds)
    }
}
