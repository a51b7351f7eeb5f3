/*
 * Sets the deviceFirmwareUpdateAvailableViewModel field of a FirmwareUpdateAvailableFragment. The
 * instance path, injectMembers, obtains the view model from the stored provider, while the static
 * path takes the view model directly. Both paths end in the same single field assignment, with no
 * checks on either value.
 */
package com.telmetia.pureaccess.devices.view.fwupdate;

import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirmwareUpdateAvailableFragment_MembersInjector implements MembersInjector<FirmwareUpdateAvailableFragment> {
  public final Provider<FirmwareUpdateAvailableViewModel> deviceFirmwareUpdateAvailableViewModelProvider;

  /**
   * The provider is accepted without checking. A null provider only shows up as a
   * NullPointerException when injectMembers calls get.
   */
  public FirmwareUpdateAvailableFragment_MembersInjector(
      Provider<FirmwareUpdateAvailableViewModel> deviceFirmwareUpdateAvailableViewModelProvider) {
    this.deviceFirmwareUpdateAvailableViewModelProvider = deviceFirmwareUpdateAvailableViewModelProvider;
  }

  public static MembersInjector<FirmwareUpdateAvailableFragment> create(
      Provider<FirmwareUpdateAvailableViewModel> deviceFirmwareUpdateAvailableViewModelProvider) {
    return new FirmwareUpdateAvailableFragment_MembersInjector(deviceFirmwareUpdateAvailableViewModelProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateAvailableFragment instance) {
    injectDeviceFirmwareUpdateAvailableViewModel(instance, deviceFirmwareUpdateAvailableViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateAvailableFragment.deviceFirmwareUpdateAvailableViewModel")
  public static void injectDeviceFirmwareUpdateAvailableViewModel(
      FirmwareUpdateAvailableFragment instance,
      FirmwareUpdateAvailableViewModel deviceFirmwareUpdateAvailableViewModel) {
    // This overwrites any value already in the field, and nothing here reads it back.
    instance.deviceFirmwareUpdateAvailableViewModel = deviceFirmwareUpdateAvailableViewModel;
  }
}
