/*
 * Assigns a FirmwareUpdateSuccessViewModel to the deviceFirmwareUpdateSuccessViewModel field of a
 * FirmwareUpdateSuccessFragment. Construction or create stores a provider. Each injectMembers call
 * then takes one value from it and forwards it to the static setter that does the write, so the
 * injector must be built before any fragment is injected.
 */
package com.telmetia.pureaccess.devices.view.fwupdate;

import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirmwareUpdateSuccessFragment_MembersInjector implements MembersInjector<FirmwareUpdateSuccessFragment> {
  public final Provider<FirmwareUpdateSuccessViewModel> deviceFirmwareUpdateSuccessViewModelProvider;

  public FirmwareUpdateSuccessFragment_MembersInjector(
      Provider<FirmwareUpdateSuccessViewModel> deviceFirmwareUpdateSuccessViewModelProvider) {
    this.deviceFirmwareUpdateSuccessViewModelProvider = deviceFirmwareUpdateSuccessViewModelProvider;
  }

  public static MembersInjector<FirmwareUpdateSuccessFragment> create(
      Provider<FirmwareUpdateSuccessViewModel> deviceFirmwareUpdateSuccessViewModelProvider) {
    return new FirmwareUpdateSuccessFragment_MembersInjector(deviceFirmwareUpdateSuccessViewModelProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateSuccessFragment instance) {
    // The fragment instance must be non-null, since the setter dereferences it to assign the
    // field.
    injectDeviceFirmwareUpdateSuccessViewModel(instance, deviceFirmwareUpdateSuccessViewModelProvider.get());
  }

  /**
   * The annotation string names the same field that the method body assigns.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.fwupdate.FirmwareUpdateSuccessFragment.deviceFirmwareUpdateSuccessViewModel")
  public static void injectDeviceFirmwareUpdateSuccessViewModel(
      FirmwareUpdateSuccessFragment instance,
      FirmwareUpdateSuccessViewModel deviceFirmwareUpdateSuccessViewModel) {
    instance.deviceFirmwareUpdateSuccessViewModel = deviceFirmwareUpdateSuccessViewModel;
  }
}
