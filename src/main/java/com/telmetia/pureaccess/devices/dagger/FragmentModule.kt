/*
 * Supplies Dagger bindings that build one view model per device settings, commissioning or device
 * screen, each keyed by a @Named string that an injection site must repeat exactly, including the
 * mixed 'viewmodel' and 'view_model' spellings. Every provider only forwards its injected
 * arguments to a constructor, so Context, Application, BaseDataRepository, WebApi, the API
 * clients, AnalyticsWrapper and Auth0Provider must come from the component that installs this
 * module. Most providers declare IViewModel as their type, but the sync, delete, communication,
 * scan and general device providers have inferred concrete types, so those are bound under their
 * class types instead. The two network-settings providers are @ActivityScope, so each component
 * instance keeps one of each and shares it with every fragment it injects; all others are
 * @FragmentScope.
 */
package com.telmetia.pureaccess.devices.dagger

import android.app.Application
import android.content.Context

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.dagger.FragmentScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi
import com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel
import com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel
import com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel
import com.telmetia.pureaccess.devices.viewmodel.SyncViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel
import com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Dagger 2 dependency injection modules.
 */
@Module
class FragmentModule {

    /**
     * Sync with device.
     */
    @FragmentScope @Provides @Named("sync_viewmodel")
    fun providesSyncViewModel(
        application: Application,
        dataRepository: BaseDataRepository,
        devicesApi: DevicesApi,
        webApi: WebApi,
        analytics: AnalyticsWrapper,
        auth0Provider: Auth0Provider
    ) = SyncViewModel(application, dataRepository, devicesApi, webApi, analytics, auth0Provider)

    /**
     * LE lock generic device settings.
     */
    @FragmentScope @Provides @Named("le_settings_home_viewmodel")
    fun providesLeSettingsHomeViewModel(
        context: Context,
        dataRepository: BaseDataRepository,
        webApi: WebApi
    ): IViewModel {
        // Bound as IViewModel, so a fragment must ask for IViewModel qualified
        // 'le_settings_home_viewmodel'; asking for LeLockSettingsViewModel directly would find no
        // binding.
        return LeLockSettingsViewModel(context, dataRepository, webApi)
    }

    /**
     * Populates the settings that allow the Administrator to configure the device.
     */
    @FragmentScope @Provides @Named("rc_settings_home_viewmodel")
    fun providesRcSettingsHomeViewModel(
        context: Context,
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        auth0Provider: Auth0Provider,
        analytics: AnalyticsWrapper
    ): IViewModel {
        // The RC home is the only settings home here that also receives Auth0Provider and
        // AnalyticsWrapper, on top of the WebApi that the LE and NDE homes get.
        return RcSettingsHomeViewModel(context, dataRepository, webApi, auth0Provider, analytics)
    }

    /**
     * RC Lock max delay time (Latch).
     */
    @FragmentScope @Provides @Named("rc_latch_interval_viewmodel")
    fun providesRcLatchIntervalViewModel(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // Separate from the 'latch_interval_viewmodel' binding further down, which builds
        // LatchIntervalViewModel; both take only context and repository and both are IViewModel,
        // so swapping the qualifiers at an injection site would still compile but deliver the
        // other screen's model.
        return RcLatchIntervalViewModel(context, dataRepository)
    }

    /**
     * Lock auxiliary input.
     */
    @FragmentScope @Provides @Named("rc_auxiliary_input_viewmodel")
    fun providesRcAuxiliaryInputViewModel(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // Like the other RC sub-setting providers, this one passes only context and repository, so
        // the model gets no WebApi, analytics or auth provider from this binding.
        return RcAuxiliaryInputViewModel(context, dataRepository)
    }

    /**
     * RC Lock power fail mode.
     */
    @FragmentScope @Provides @Named("rc_power_fail_viewmodel")
    fun providesRcPowerFailMode(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // The qualifier is 'rc_power_fail_viewmodel', without the word mode that the method and
        // class names carry; injection sites must match the string, not the names.
        return RcPowerFailModeViewModel(context, dataRepository)
    }

    /**
     * RC Lock network onboarding methods
     */
    @ActivityScope @Provides @Named("rc_network_settings_view_model")
    fun providesRcNetworkSettings(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel = RcNetworkSettingsViewModel(context, dataRepository)

    /**
     * RC Lock CCO beeper settings.
     */
    @FragmentScope @Provides @Named("rc_beeper_viewmodel")
    fun providesRcBeeperViewModel(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // Within one fragment-scoped component instance this RcBeeperViewModel is built once and
        // the same object is returned for every later request.
        return RcBeeperViewModel(context, dataRepository)
    }

    /**
     * RC Lock first person in mode.
     */
    @FragmentScope @Provides @Named("rc_first_person_in_viewmodel")
    fun providesRcFirstPersonIn(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // Every RC sub-setting binding shares the IViewModel type, so the @Named string is the
        // only thing that tells them apart when Dagger resolves a request.
        return RcFirstPersonInViewModel(context, dataRepository)
    }

    /**
     * RC Lock keypad illumination.
     */
    @FragmentScope @Provides @Named("rc_keypad_backlight_viewmodel")
    fun providesRcKeypadBacklightViewModel(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // The constructor takes Context rather than Application, so this depends on the installing
        // component binding Context, unlike the Application-based providers at the end.
        return RcKeypadBacklightViewModel(context, dataRepository)
    }

    /**
     * RC Lock request to exit.
     */
    @FragmentScope @Provides @Named("rc_request_to_exit_viewmodel")
    fun providesRcRequestToExitViewModel(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // Request-to-exit keeps the same two-argument constructor as the other RC sub-settings;
        // adding a dependency means changing both this provider and the class constructor.
        return RcRequestToExitViewModel(context, dataRepository)
    }

    /**
     * RC Lock tamper sensitivity.
     */
    @FragmentScope @Provides @Named("rc_tamper_sensitivity_view_model")
    fun providesRcTamperSensitivity(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel = RcTamperSensitivityViewModel(context, dataRepository)

    /**
     * NDE settings home screen.
     */
    @FragmentScope @Provides @Named("nde_settings_home_viewmodel")
    fun providesNdeSettingsHomeViewModel(
        context: Context,
        dataRepository: BaseDataRepository,
        webApi: WebApi
    ): IViewModel {
        // The NDE home takes the same three dependencies as the LE home, but its own qualifier
        // 'nde_settings_home_viewmodel' gives it a separate binding and instance.
        return NdeLockSettingsViewModel(context, dataRepository, webApi)
    }

    /**
     * Control lock settings screen.
     */
    @FragmentScope @Provides @Named("control_lock_settings_viewmodel")
    fun providesControlLockSettingsViewModel(
        context: Context,
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        analytics: AnalyticsWrapper
    ): IViewModel {
        // Control lock settings get AnalyticsWrapper but no Auth0Provider, in contrast to the RC
        // home, which gets both.
        return ControlLockSettingsViewModel(context, dataRepository, webApi, analytics)
    }

    /**
     * Firmware update screen.
     */
    @FragmentScope @Provides @Named("device_fw_update_available_viewmodel")
    fun providesFirmwareUpdateAvailableViewModel(
        context: Context,
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        auth0Provider: Auth0Provider
    ): IViewModel {
        // Firmware update receives Auth0Provider together with WebApi, whereas the LE and NDE
        // settings homes receive WebApi alone.
        return FirmwareUpdateAvailableViewModel(context, dataRepository, webApi, auth0Provider)
    }

    /**
     * Device CCO latch interval, aka door strike time.
     */
    @FragmentScope @Provides @Named("latch_interval_viewmodel")
    fun providesLatchIntervalViewModel(
        context: Context,
        dataRepository: BaseDataRepository
    ): IViewModel {
        // Generic latch interval binding under 'latch_interval_viewmodel'; the RC lock has its own
        // 'rc_latch_interval_viewmodel' binding above.
        return LatchIntervalViewModel(context, dataRepository)
    }

    /**
     * Delete device
     */
    @FragmentScope @Provides @Named("delete_device_viewmodel")
    fun providesDeleteDeviceViewModel(
        application: Application,
        deleteAccessPointApi: DeleteAccessPointApi,
        auth0Provider: Auth0Provider
    ) = DeleteDeviceViewModel(application, deleteAccessPointApi, auth0Provider)

    /**
     * Discovering devices for provisioning
     */
    @FragmentScope @Provides @Named("discovering_devices_viewmodel")
    fun providesDiscoveringDevicesViewModel(
        context: Context,
        dataRepository: BaseDataRepository,
        devicesApi: DevicesApi,
        webApi: WebApi,
        analytics: AnalyticsWrapper,
        auth0Provider: Auth0Provider
    ): IViewModel = CommissioningViewModel(context, dataRepository, devicesApi, webApi, analytics, auth0Provider)

    /**
     * Select device type
     */
    @FragmentScope @Provides @Named("select_device_type_viewmodel")
    fun providesSelectDeviceTypeViewModel(
        context: Context,
        analytics: AnalyticsWrapper
    ): IViewModel = SelectDeviceTypeViewModel(context, analytics)

    /**
     * Select network
     */
    @ActivityScope @Provides @Named("comm_network_settings_view_model")
    fun providesCommNetworkSettings(
        context: Context,
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        analytics: AnalyticsWrapper
    ): IViewModel = CommNetworkSettingsViewModel(context, dataRepository, webApi, analytics)

    /**
     * Device communication
     */
    @FragmentScope @Provides @Named("device_communication_viewmodel")
    fun providesDeviceCommunicationViewModel(
        application: Application,
        dataRepository: BaseDataRepository,
        analytics: AnalyticsWrapper
    ) = DeviceCommunicationViewModel(application, dataRepository, analytics)

    /**
     * Device scan from Sync to Device.
     */
    @FragmentScope @Provides @Named("device_scan_viewmodel")
    fun providesDeviceScanViewModel(
        application: Application,
        dataRepository: BaseDataRepository,
        getAccessPointsApi: GetAccessPointsApi,
        analytics: AnalyticsWrapper,
        auth0Provider: Auth0Provider
    ) = DeviceScanViewModel(application, dataRepository, getAccessPointsApi, analytics, auth0Provider)

    /**
     * Device ViewModel for commonly used functions and variables.
     */
    @FragmentScope @Provides @Named("device_viewmodel")
    fun providesDeviceViewModel(
        application: Application,
        dataRepository: BaseDataRepository,
        devicesApi: DevicesApi,
        webApi: WebApi,
        analytics: AnalyticsWrapper,
        auth0Provider: Auth0Provider
    ) = DeviceViewModel(application, dataRepository, devicesApi, webApi, analytics, auth0Provider)
}
