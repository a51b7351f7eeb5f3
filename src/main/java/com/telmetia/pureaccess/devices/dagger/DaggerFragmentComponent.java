/*
 * Wires the device screens' fragments to their view models. A caller gets a Builder, supplies the
 * BaseComponent, and build() returns a FragmentComponentImpl that holds it. Each public inject
 * overload forwards to a private helper. The helper builds a fresh view model from dependencies
 * read from the base component at that moment, then passes it to the fragment's members injector.
 * No view model is cached, so each inject call, including each commissioning screen, gets its own
 * instance. The base component is the only shared state, and a null from any getter it is asked
 * for makes injection throw before the fragment receives a view model.
 */
package com.telmetia.pureaccess.devices.dagger;

import com.telmetia.pureaccess.core.dagger.BaseComponent;
import com.telmetia.pureaccess.devices.view.BluetoothRequiredFragment;
import com.telmetia.pureaccess.devices.view.BluetoothRequiredFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.DeleteDeviceFragment;
import com.telmetia.pureaccess.devices.view.DeleteDeviceFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.DeviceCommunicationFragment;
import com.telmetia.pureaccess.devices.view.DeviceCommunicationFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.DeviceFragment;
import com.telmetia.pureaccess.devices.view.DeviceFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.DeviceScanFragment;
import com.telmetia.pureaccess.devices.view.DeviceScanFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.SyncFragment;
import com.telmetia.pureaccess.devices.view.SyncFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.AddingLockFragment;
import com.telmetia.pureaccess.devices.view.commission.AddingLockFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.ConfirmLockFragment;
import com.telmetia.pureaccess.devices.view.commission.ConfirmLockFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.DiscoveringListFragment;
import com.telmetia.pureaccess.devices.view.commission.DiscoveringListFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.DiscoveringStartFragment;
import com.telmetia.pureaccess.devices.view.commission.DiscoveringStartFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.EditLockNameFragment;
import com.telmetia.pureaccess.devices.view.commission.EditLockNameFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.ErrorFragment;
import com.telmetia.pureaccess.devices.view.commission.ErrorFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.NameLockFragment;
import com.telmetia.pureaccess.devices.view.commission.NameLockFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.SelectDeviceTypeFragment;
import com.telmetia.pureaccess.devices.view.commission.SelectDeviceTypeFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.commission.SuccessFragment;
import com.telmetia.pureaccess.devices.view.commission.SuccessFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.controllock.ControlLockLatchIntervalFragment;
import com.telmetia.pureaccess.devices.view.controllock.ControlLockLatchIntervalFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.controllock.ControlLockSettingsFragment;
import com.telmetia.pureaccess.devices.view.controllock.ControlLockSettingsFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpToDateFragment;
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpToDateFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateAvailableFragment;
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateAvailableFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateSuccessFragment;
import com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateSuccessFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.ndelelock.LeLockSettingsFragment;
import com.telmetia.pureaccess.devices.view.ndelelock.LeLockSettingsFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.ndelelock.NdeLockSettingsFragment;
import com.telmetia.pureaccess.devices.view.ndelelock.NdeLockSettingsFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcAuxiliaryInputFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcAuxiliaryInputFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcBeeperFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcBeeperFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcFirstPersonInFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcFirstPersonInFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcKeypadBacklightFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcKeypadBacklightFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcLatchIntervalFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcLatchIntervalFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcPowerFailModeFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcPowerFailModeFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcRequestToExitFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcRequestToExitFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcSettingsHomeFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcSettingsHomeFragment_MembersInjector;
import com.telmetia.pureaccess.devices.view.rclock.RcTamperSensitivityFragment;
import com.telmetia.pureaccess.devices.view.rclock.RcTamperSensitivityFragment_MembersInjector;
import com.telmetia.pureaccess.devices.viewmodel.BluetoothRequiredViewModel;
import com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel;
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel;
import com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel;
import com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel;
import com.telmetia.pureaccess.devices.viewmodel.SyncViewModel;
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel;
import com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel;
import com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel;
import com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel;
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel;
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel;
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel;
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel;
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel;
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own; callers go through builder() to obtain a component.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Returns a new, empty Builder on each call, so configuring one builder never affects another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects what a FragmentComponent needs: baseComponent must be set before build(), while
   * fragmentModule may be left out entirely.
   */
  public static final class Builder {
    /**
     * Stays null until baseComponent(...) is called. Assigning it directly skips the setter's null
     * check, though build() still rejects a null value.
     */
    public BaseComponent baseComponent;

    /**
     * The argument is null-checked and then dropped, so passing a module has no effect on the
     * component that build() creates.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module still throws NullPointerException here even though the value is never
      // stored.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Returns this so calls can chain, for example builder().baseComponent(base).build().
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      // Rejects null at once with NullPointerException, so a missing base component is reported at
      // the call site rather than later in build().
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * May be called more than once; each call creates a separate FragmentComponentImpl around the
     * same base component.
     */
    public FragmentComponent build() {
      // Throws IllegalStateException, with a message naming BaseComponent, when baseComponent was
      // never set.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      // The implementation receives the base component itself. Nothing is resolved at build time,
      // so its getters run later, during each injection.
      return new FragmentComponentImpl(baseComponent);
    }
  }

  /**
   * Implements the inject overloads of FragmentComponent purely by delegation; all view model
   * construction happens in the private helpers and in commissioningViewModel() below.
   */
  public static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The single source of every dependency handed to a view model. Its getters are called afresh
     * on each injection, so whatever they return at that moment is what the new view model
     * receives.
     */
    public final BaseComponent baseComponent;

    /**
     * Stores the reference without a null check; the builder's checks are what keep it non-null.
     */
    public FragmentComponentImpl(BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
    }

    /**
     * The overload is chosen by the argument's static type, and the helper's returned fragment is
     * discarded. For example, inject(DeviceCommunicationFragment) builds one
     * DeviceCommunicationViewModel from the application, repository and analytics and sets it on
     * that fragment.
     */
    @Override
    public final void inject(DeviceCommunicationFragment fragment) {
      injectDeviceCommunicationFragment(fragment);
    }

    @Override
    public final void inject(DeviceFragment fragment) {
      injectDeviceFragment(fragment);
    }

    @Override
    public final void inject(DeviceScanFragment fragment) {
      injectDeviceScanFragment(fragment);
    }

    @Override
    public final void inject(ControlLockSettingsFragment fragment) {
      injectControlLockSettingsFragment(fragment);
    }

    @Override
    public final void inject(ControlLockLatchIntervalFragment fragment) {
      injectControlLockLatchIntervalFragment(fragment);
    }

    /**
     * The Rc overloads that follow each give their settings screen its own Rc view model; only
     * RcSettingsHomeFragment needs more than context and repository.
     */
    @Override
    public final void inject(RcSettingsHomeFragment fragment) {
      injectRcSettingsHomeFragment(fragment);
    }

    @Override
    public final void inject(RcBeeperFragment fragment) {
      injectRcBeeperFragment(fragment);
    }

    @Override
    public final void inject(RcLatchIntervalFragment fragment) {
      injectRcLatchIntervalFragment(fragment);
    }

    @Override
    public final void inject(RcPowerFailModeFragment fragment) {
      injectRcPowerFailModeFragment(fragment);
    }

    @Override
    public final void inject(RcFirstPersonInFragment fragment) {
      injectRcFirstPersonInFragment(fragment);
    }

    @Override
    public final void inject(RcTamperSensitivityFragment fragment) {
      injectRcTamperSensitivityFragment(fragment);
    }

    @Override
    public final void inject(RcRequestToExitFragment fragment) {
      injectRcRequestToExitFragment(fragment);
    }

    @Override
    public final void inject(RcAuxiliaryInputFragment fragment) {
      injectRcAuxiliaryInputFragment(fragment);
    }

    @Override
    public final void inject(RcKeypadBacklightFragment fragment) {
      injectRcKeypadBacklightFragment(fragment);
    }

    /**
     * SelectDeviceTypeFragment receives a SelectDeviceTypeViewModel, not a CommissioningViewModel,
     * although it sits in the commission package.
     */
    @Override
    public final void inject(SelectDeviceTypeFragment fragment) {
      injectSelectDeviceTypeFragment(fragment);
    }

    @Override
    public final void inject(DeleteDeviceFragment fragment) {
      injectDeleteDeviceFragment(fragment);
    }

    @Override
    public final void inject(FirmwareUpdateAvailableFragment fragment) {
      injectFirmwareUpdateAvailableFragment(fragment);
    }

    @Override
    public final void inject(FirmwareUpToDateFragment fragment) {
      injectFirmwareUpToDateFragment(fragment);
    }

    @Override
    public final void inject(FirmwareUpdateSuccessFragment fragment) {
      injectFirmwareUpdateSuccessFragment(fragment);
    }

    @Override
    public final void inject(NdeLockSettingsFragment fragment) {
      injectNdeLockSettingsFragment(fragment);
    }

    @Override
    public final void inject(LeLockSettingsFragment fragment) {
      injectLeLockSettingsFragment(fragment);
    }

    @Override
    public final void inject(SyncFragment fragment) {
      injectSyncFragment(fragment);
    }

    @Override
    public final void inject(BluetoothRequiredFragment fragment) {
      injectBluetoothRequiredFragment(fragment);
    }

    /**
     * From here on, the DiscoveringStart, DiscoveringList, ConfirmLock, NameLock, AddingLock,
     * Success, EditLockName and Error overloads route to helpers that call
     * commissioningViewModel(). Each call returns a separate instance.
     */
    @Override
    public final void inject(DiscoveringStartFragment fragment) {
      injectDiscoveringStartFragment(fragment);
    }

    @Override
    public final void inject(DiscoveringListFragment fragment) {
      injectDiscoveringListFragment(fragment);
    }

    @Override
    public final void inject(ConfirmLockFragment fragment) {
      injectConfirmLockFragment(fragment);
    }

    @Override
    public final void inject(NameLockFragment fragment) {
      injectNameLockFragment(fragment);
    }

    @Override
    public final void inject(AddingLockFragment fragment) {
      injectAddingLockFragment(fragment);
    }

    @Override
    public final void inject(SuccessFragment fragment) {
      injectSuccessFragment(fragment);
    }

    @Override
    public final void inject(EditLockNameFragment fragment) {
      injectEditLockNameFragment(fragment);
    }

    @Override
    public final void inject(ErrorFragment fragment) {
      injectErrorFragment(fragment);
    }

    /**
     * Public, and builds a new CommissioningViewModel on every call, so fragments do not share
     * state through an object supplied here. Example: injecting ConfirmLockFragment and then
     * NameLockFragment yields two distinct view model objects.
     */
    public final CommissioningViewModel commissioningViewModel() {
      // Arguments go in the order context, repository, devices API, web API, analytics, auth
      // provider. Java evaluates them left to right, so earlier getters have already run when a
      // later one returns null and checkNotNullFromComponent throws NullPointerException before
      // the constructor runs.
      return new CommissioningViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getDevicesApi()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider()));
    }

    /**
     * Sets the view model and returns the same instance it was given; the calling inject overload
     * ignores that return value.
     */
    private AddingLockFragment injectAddingLockFragment(AddingLockFragment instance) {
      AddingLockFragment_MembersInjector.injectCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * Reads getApplication() rather than getContext(), but otherwise passes the same five
     * dependencies in the same order as commissioningViewModel().
     */
    private BluetoothRequiredFragment injectBluetoothRequiredFragment(
        BluetoothRequiredFragment instance) {
      BluetoothRequiredFragment_MembersInjector.injectBluetoothRequiredViewModel(instance, new BluetoothRequiredViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getDevicesApi()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider())));
      return instance;
    }

    /**
     * Like the other commissioning screens, gets a fresh CommissioningViewModel through its
     * injector's injectCommissioningViewModel method.
     */
    private ConfirmLockFragment injectConfirmLockFragment(ConfirmLockFragment instance) {
      ConfirmLockFragment_MembersInjector.injectCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * Builds the controllock LatchIntervalViewModel from context and repository only. It is a
     * different class from the RcLatchIntervalViewModel given to RcLatchIntervalFragment.
     */
    private ControlLockLatchIntervalFragment injectControlLockLatchIntervalFragment(
        ControlLockLatchIntervalFragment instance) {
      ControlLockLatchIntervalFragment_MembersInjector.injectLateIntervalViewModel(instance, new LatchIntervalViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Needs web API and analytics in addition to context and repository, but no auth provider.
     */
    private ControlLockSettingsFragment injectControlLockSettingsFragment(
        ControlLockSettingsFragment instance) {
      ControlLockSettingsFragment_MembersInjector.injectControlLockSettingsViewModel(instance, new ControlLockSettingsViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics())));
      return instance;
    }

    /**
     * The only helper that reads getDeleteAccessPointApi(). It skips the repository and passes
     * application, that API and the auth provider.
     */
    private DeleteDeviceFragment injectDeleteDeviceFragment(DeleteDeviceFragment instance) {
      DeleteDeviceFragment_MembersInjector.injectDeleteDeviceViewModel(instance, new DeleteDeviceViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getDeleteAccessPointApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider())));
      return instance;
    }

    /**
     * Passes application, repository and analytics only; no network API is read for this screen.
     */
    private DeviceCommunicationFragment injectDeviceCommunicationFragment(
        DeviceCommunicationFragment instance) {
      DeviceCommunicationFragment_MembersInjector.injectDeviceCommunicationViewModel(instance, new DeviceCommunicationViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics())));
      return instance;
    }

    /**
     * Uses the same six dependencies, in the same order, as SyncViewModel and
     * BluetoothRequiredViewModel.
     */
    private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
      DeviceFragment_MembersInjector.injectDeviceViewModel(instance, new DeviceViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getDevicesApi()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider())));
      return instance;
    }

    /**
     * The only helper that reads getGetAccessPointsApi(), passed third, between the repository and
     * analytics.
     */
    private DeviceScanFragment injectDeviceScanFragment(DeviceScanFragment instance) {
      DeviceScanFragment_MembersInjector.injectDeviceScanViewModel(instance, new DeviceScanViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getGetAccessPointsApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider())));
      return instance;
    }

    /**
     * Uses injectMCommissioningViewModel, as the Error, NameLock and Success helpers do, while the
     * other commissioning helpers call injectCommissioningViewModel. Both kinds receive a new
     * instance from commissioningViewModel().
     */
    private DiscoveringListFragment injectDiscoveringListFragment(DiscoveringListFragment instance) {
      DiscoveringListFragment_MembersInjector.injectMCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * Gets a fresh CommissioningViewModel per injection; this instance is not the one handed to
     * later commissioning screens.
     */
    private DiscoveringStartFragment injectDiscoveringStartFragment(
        DiscoveringStartFragment instance) {
      DiscoveringStartFragment_MembersInjector.injectCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * Because this screen also takes a CommissioningViewModel, injecting it requires all six base
     * getters to return non-null values.
     */
    private EditLockNameFragment injectEditLockNameFragment(EditLockNameFragment instance) {
      EditLockNameFragment_MembersInjector.injectCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * As with each commissioning helper, a null from any of the six getters makes this throw, so
     * the error screen cannot be injected in that case either.
     */
    private ErrorFragment injectErrorFragment(ErrorFragment instance) {
      ErrorFragment_MembersInjector.injectMCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * Passes context, repository, web API and auth provider. It is the only firmware helper that
     * reads the auth provider.
     */
    private FirmwareUpdateAvailableFragment injectFirmwareUpdateAvailableFragment(
        FirmwareUpdateAvailableFragment instance) {
      FirmwareUpdateAvailableFragment_MembersInjector.injectDeviceFirmwareUpdateAvailableViewModel(instance, new FirmwareUpdateAvailableViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider())));
      return instance;
    }

    /**
     * Passes context, repository and web API, without the auth provider that
     * FirmwareUpdateAvailableViewModel takes.
     */
    private FirmwareUpToDateFragment injectFirmwareUpToDateFragment(
        FirmwareUpToDateFragment instance) {
      FirmwareUpToDateFragment_MembersInjector.injectDeviceFirmwareUpToDateViewModel(instance, new FirmwareUpToDateViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi())));
      return instance;
    }

    /**
     * Only context and repository are read, the smallest set among the firmware view models.
     */
    private FirmwareUpdateSuccessFragment injectFirmwareUpdateSuccessFragment(
        FirmwareUpdateSuccessFragment instance) {
      FirmwareUpdateSuccessFragment_MembersInjector.injectDeviceFirmwareUpdateSuccessViewModel(instance, new FirmwareUpdateSuccessViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Takes the same three dependencies as NdeLockSettingsViewModel: context, repository and web
     * API.
     */
    private LeLockSettingsFragment injectLeLockSettingsFragment(LeLockSettingsFragment instance) {
      LeLockSettingsFragment_MembersInjector.injectMLeLockSettingsViewModel(instance, new LeLockSettingsViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi())));
      return instance;
    }

    /**
     * Passes a new CommissioningViewModel through injectMCommissioningViewModel.
     */
    private NameLockFragment injectNameLockFragment(NameLockFragment instance) {
      NameLockFragment_MembersInjector.injectMCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * Mirrors the LE helper above but constructs an NdeLockSettingsViewModel.
     */
    private NdeLockSettingsFragment injectNdeLockSettingsFragment(NdeLockSettingsFragment instance) {
      NdeLockSettingsFragment_MembersInjector.injectMNdeLockSettingsViewModel(instance, new NdeLockSettingsViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi())));
      return instance;
    }

    /**
     * Like most Rc helpers, reads only context and repository; RcSettingsHome below is the
     * exception.
     */
    private RcAuxiliaryInputFragment injectRcAuxiliaryInputFragment(
        RcAuxiliaryInputFragment instance) {
      RcAuxiliaryInputFragment_MembersInjector.injectRcAuxiliaryInputViewModel(instance, new RcAuxiliaryInputViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Context and repository only, with a new RcBeeperViewModel for each injection.
     */
    private RcBeeperFragment injectRcBeeperFragment(RcBeeperFragment instance) {
      RcBeeperFragment_MembersInjector.injectRcBeeperViewModel(instance, new RcBeeperViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Context and repository only; the view model goes through injectRcFirstPersonIViewModel.
     */
    private RcFirstPersonInFragment injectRcFirstPersonInFragment(RcFirstPersonInFragment instance) {
      RcFirstPersonInFragment_MembersInjector.injectRcFirstPersonIViewModel(instance, new RcFirstPersonInViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Context and repository only, with a new RcKeypadBacklightViewModel for each injection.
     */
    private RcKeypadBacklightFragment injectRcKeypadBacklightFragment(
        RcKeypadBacklightFragment instance) {
      RcKeypadBacklightFragment_MembersInjector.injectRcKeypadBacklightViewModel(instance, new RcKeypadBacklightViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Context and repository only. It is distinct from the controllock LatchIntervalViewModel
     * built for ControlLockLatchIntervalFragment.
     */
    private RcLatchIntervalFragment injectRcLatchIntervalFragment(RcLatchIntervalFragment instance) {
      RcLatchIntervalFragment_MembersInjector.injectRcLatchIntervalViewModel(instance, new RcLatchIntervalViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Context and repository only; the view model goes through injectRcPowerFailViewModel.
     */
    private RcPowerFailModeFragment injectRcPowerFailModeFragment(RcPowerFailModeFragment instance) {
      RcPowerFailModeFragment_MembersInjector.injectRcPowerFailViewModel(instance, new RcPowerFailModeViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Context and repository only, with a new RcRequestToExitViewModel for each injection.
     */
    private RcRequestToExitFragment injectRcRequestToExitFragment(RcRequestToExitFragment instance) {
      RcRequestToExitFragment_MembersInjector.injectRcRequestToExitViewModel(instance, new RcRequestToExitViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Also reads web API, auth provider and analytics, and passes the auth provider before
     * analytics. That is the reverse of the order used by DeviceViewModel and
     * commissioningViewModel().
     */
    private RcSettingsHomeFragment injectRcSettingsHomeFragment(RcSettingsHomeFragment instance) {
      RcSettingsHomeFragment_MembersInjector.injectRcSettingsHomeViewModel(instance, new RcSettingsHomeViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics())));
      return instance;
    }

    /**
     * Context and repository only, with a new RcTamperSensitivityViewModel for each injection.
     */
    private RcTamperSensitivityFragment injectRcTamperSensitivityFragment(
        RcTamperSensitivityFragment instance) {
      RcTamperSensitivityFragment_MembersInjector.injectRcTamperSensitivityViewModel(instance, new RcTamperSensitivityViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository())));
      return instance;
    }

    /**
     * Needs just context and analytics; neither the repository nor any network API is read for
     * this screen.
     */
    private SelectDeviceTypeFragment injectSelectDeviceTypeFragment(
        SelectDeviceTypeFragment instance) {
      SelectDeviceTypeFragment_MembersInjector.injectSelectDeviceTypeViewModel(instance, new SelectDeviceTypeViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics())));
      return instance;
    }

    /**
     * The success screen receives its own CommissioningViewModel, not the one given to
     * AddingLockFragment.
     */
    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      SuccessFragment_MembersInjector.injectMCommissioningViewModel(instance, commissioningViewModel());
      return instance;
    }

    /**
     * Uses the same dependencies and order as DeviceViewModel, with a fresh SyncViewModel on each
     * call.
     */
    private SyncFragment injectSyncFragment(SyncFragment instance) {
      SyncFragment_MembersInjector.injectSyncViewModel(instance, new SyncViewModel(Preconditions.checkNotNullFromComponent(baseComponent.getApplication()), Preconditions.checkNotNullFromComponent(baseComponent.getBaseDataRepository()), Preconditions.checkNotNullFromComponent(baseComponent.getDevicesApi()), Preconditions.checkNotNullFromComponent(baseComponent.getWebApi()), Preconditions.checkNotNullFromComponent(baseComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(baseComponent.getAuth0Provider())));
      return instance;
    }
  }
}
