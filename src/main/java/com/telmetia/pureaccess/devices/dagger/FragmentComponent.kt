/*
 * Dagger component that fills the @Inject fields of the device screens' fragments. It takes
 * upstream bindings from BaseComponent, which is passed in as a dependency when the component is
 * built, and adds the bindings of FragmentModule. Bindings marked @FragmentScope are created once
 * per component instance. Each inject method takes one fragment type, and Dagger generates members
 * injection for exactly that type, so a fragment must call the matching method before it uses its
 * injected fields.
 */
package com.telmetia.pureaccess.devices.dagger

import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.core.dagger.FragmentScope
import com.telmetia.pureaccess.devices.view.BluetoothRequiredFragment
import com.telmetia.pureaccess.devices.view.DeleteDeviceFragment
import com.telmetia.pureaccess.devices.view.DeviceCommunicationFragment
import com.telmetia.pureaccess.devices.view.DeviceFragment
import com.telmetia.pureaccess.devices.view.DeviceScanFragment
import com.telmetia.pureaccess.devices.view.SyncFragment
import com.telmetia.pureaccess.devices.view.commission.AddingLockFragment
import com.telmetia.pureaccess.devices.view.commission.ConfirmLockFragment
import com.telmetia.pureaccess.devices.view.commission.DiscoveringListFragment
import com.telmetia.pureaccess.devices.view.commission.DiscoveringStartFragment
import com.telmetia.pureaccess.devices.view.commission.EditLockNameFragment
import com.telmetia.pureaccess.devices.view.commission.ErrorFragment
import com.telmetia.pureaccess.devices.view.commission.NameLockFragment
import com.telmetia.pureaccess.devices.view.commission.SelectDeviceTypeFragment
import com.telmetia.pureaccess.devices.view.commission.SuccessFragment
import com.telmetia.pureaccess.devices.view.controllock.ControlLockLatchIntervalFragment
import com.telmetia.pureaccess.devices.view.controllock.ControlLockSettingsFragment
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpToDateFragment
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateAvailableFragment
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateSuccessFragment
import com.telmetia.pureaccess.devices.view.ndelelock.LeLockSettingsFragment
import com.telmetia.pureaccess.devices.view.ndelelock.NdeLockSettingsFragment
import com.telmetia.pureaccess.devices.view.rclock.RcAuxiliaryInputFragment
import com.telmetia.pureaccess.devices.view.rclock.RcBeeperFragment
import com.telmetia.pureaccess.devices.view.rclock.RcFirstPersonInFragment
import com.telmetia.pureaccess.devices.view.rclock.RcKeypadBacklightFragment
import com.telmetia.pureaccess.devices.view.rclock.RcLatchIntervalFragment
import com.telmetia.pureaccess.devices.view.rclock.RcPowerFailModeFragment
import com.telmetia.pureaccess.devices.view.rclock.RcRequestToExitFragment
import com.telmetia.pureaccess.devices.view.rclock.RcSettingsHomeFragment
import com.telmetia.pureaccess.devices.view.rclock.RcTamperSensitivityFragment
import dagger.Component

/**
 * Only bindings that BaseComponent exposes through its own methods are visible here; anything else
 * a fragment needs must come from FragmentModule or from constructor injection.
 */
@Component(dependencies = [BaseComponent::class], modules = [FragmentModule::class])
@FragmentScope
interface FragmentComponent {
    /**
     * The overloads differ only by parameter type. Dagger injects members declared on that type
     * and its superclasses, but a subclass instance passed here gets nothing injected into the
     * fields it adds itself.
     */
    fun inject(target: BluetoothRequiredFragment)
    fun inject(target: DeleteDeviceFragment)
    fun inject(target: DeviceCommunicationFragment)
    fun inject(target: DeviceFragment)
    fun inject(target: DeviceScanFragment)
    fun inject(target: SyncFragment)
    fun inject(target: AddingLockFragment)
    fun inject(target: ConfirmLockFragment)
    fun inject(target: DiscoveringListFragment)
    fun inject(target: DiscoveringStartFragment)
    fun inject(target: EditLockNameFragment)
    fun inject(target: ErrorFragment)
    fun inject(target: NameLockFragment)
    fun inject(target: SelectDeviceTypeFragment)
    fun inject(target: SuccessFragment)
    /**
     * Adding a new fragment type needs a new method here. Without one, calling inject with it
     * either fails to compile or resolves to a supertype's overload, which skips the new type's
     * own fields.
     */
    fun inject(target: ControlLockLatchIntervalFragment)
    fun inject(target: ControlLockSettingsFragment)
    fun inject(target: FirmwareUpToDateFragment)
    fun inject(target: FirmwareUpdateAvailableFragment)
    fun inject(target: FirmwareUpdateSuccessFragment)
    fun inject(target: LeLockSettingsFragment)
    fun inject(target: NdeLockSettingsFragment)
    fun inject(target: RcAuxiliaryInputFragment)
    fun inject(target: RcBeeperFragment)
    fun inject(target: RcFirstPersonInFragment)
    fun inject(target: RcKeypadBacklightFragment)
    fun inject(target: RcLatchIntervalFragment)
    fun inject(target: RcPowerFailModeFragment)
    fun inject(target: RcRequestToExitFragment)
    fun inject(target: RcSettingsHomeFragment)
    fun inject(target: RcTamperSensitivityFragment)
}
