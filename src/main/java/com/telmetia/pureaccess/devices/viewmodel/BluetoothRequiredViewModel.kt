/*
 * Backs a Bluetooth-required screen. It adds only a tag and one analytics call to
 * BaseDeviceViewModel and passes every injected dependency straight to the base constructor.
 */
package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import javax.inject.Inject

@SuppressLint("LogNotTimber")
class BluetoothRequiredViewModel @Inject constructor(
    application: Application,
    override val dataRepository: BaseDataRepository,
    override val devicesApi: DevicesApi,
    override val webApi: WebApi,
    override val analytics: AnalyticsWrapper,
    override val auth0Provider: Auth0Provider
) : BaseDeviceViewModel(
    application, dataRepository, devicesApi, webApi, analytics, auth0Provider
) {

  companion object {
    const val TAG = "BluetoothRequiredViewModel"
  }

  /**
   * Records one analytics event with no extra properties on each call, so the caller decides how
   * often it fires.
   */
  fun logAnalytics() {
    analytics.track(
        name = "System Bluetooth Deactivated"
    )
  }
}
