/*
 * Injects a FirmwareUpToDateViewModel into a FirmwareUpToDateFragment. injectMembers pulls one
 * value from the provider supplied at construction and passes it, together with the fragment, to
 * the static setter that stores it in deviceFirmwareUpToDateViewModel.
 */
package com.telmetia.pureaccess.devices.view.fwupdate;

import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirmwareUpToDateFragment_MembersInjector implements MembersInjector<FirmwareUpToDateFragment> {
  /**
   * The provider is public and final: it is set once in the constructor and never swapped, but it
   * is read on every injection.
   */
  public final Provider<FirmwareUpToDateViewModel> deviceFirmwareUpToDateViewModelProvider;

  public FirmwareUpToDateFragment_MembersInjector(
      Provider<FirmwareUpToDateViewModel> deviceFirmwareUpToDateViewModelProvider) {
    this.deviceFirmwareUpToDateViewModelProvider = deviceFirmwareUpToDateViewModelProvider;
  }

  public static MembersInjector<FirmwareUpToDateFragment> create(
      Provider<FirmwareUpToDateViewModel> deviceFirmwareUpToDateViewModelProvider) {
    return new FirmwareUpToDateFragment_MembersInjector(deviceFirmwareUpToDateViewModelProvider);
  }

  @Override
  public void injectMembers(FirmwareUpToDateFragment instance) {
    // get is called once per injection rather than once at construction, so the view model is
    // resolved only when a fragment is actually injected.
    injectDeviceFirmwareUpToDateViewModel(instance, deviceFirmwareUpToDateViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpToDateFragment.deviceFirmwareUpToDateViewModel")
  public static void injectDeviceFirmwareUpToDateViewModel(FirmwareUpToDateFragment instance,
      FirmwareUpToDateViewModel deviceFirmwareUpToDateViewModel) {
    instance.deviceFirmwareUpToDateViewModel = deviceFirmwareUpToDateViewModel;
  }
}
