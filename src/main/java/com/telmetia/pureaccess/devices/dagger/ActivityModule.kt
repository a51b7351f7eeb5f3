/*
 * Dagger module that builds the view models for the lock settings and firmware screens, each
 * returned as an IViewModel under its own @Named key so that injection sites choose one by name.
 * Every provider is @ActivityScope, so a component of that scope returns one instance per provider
 * for as long as the component lives. The component using this module must bind Context,
 * BaseDataRepository, WebApi and AnalyticsWrapper.
 */
package com.telmetia.pureaccess.devices.dagger

import android.content.Context
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.SchlageRcSettingViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ActivityModule {
    @ActivityScope
    @Provides
    @Named("control_lock_settings_viewmodel")
    fun providesControlLockSettingsViewModel(
        context: Context,
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        analytics: AnalyticsWrapper
    ): IViewModel = ControlLockSettingsViewModel(context, dataRepository, webApi, analytics)

    /**
     * All four share the IViewModel type, so the name string is the only thing that tells them
     * apart; a name with no matching provider fails the Dagger build.
     */
    @ActivityScope
    @Provides
    @Named("device_fw_upto_date_viewmodel")
    fun providesFirmwareUpToDateViewModel(context: Context, dataRepository: BaseDataRepository, webApi: WebApi): IViewModel =
        FirmwareUpToDateViewModel(context, dataRepository, webApi)

    @ActivityScope
    @Provides
    @Named("device_fw_update_success_viewmodel")
    fun providesFirmwareUpdateSuccessViewModel(context: Context, dataRepository: BaseDataRepository): IViewModel =
        FirmwareUpdateSuccessViewModel(context, dataRepository)

    @ActivityScope
    @Provides
    @Named("schlage_rc_settings_view_model")
    fun providesSchlageRcSettingsViewModel(context: Context, dataRepository: BaseDataRepository): IViewModel =
        SchlageRcSettingViewModel(context, dataRepository)
}
