/*
 * Wires a DeviceViewModel into a DeviceFragment. injectMembers pulls one value from the stored
 * Provider and passes it to injectDeviceViewModel, which assigns the fragment's field directly.
 */
package com.telmetia.pureaccess.devices.view;

import com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  public final Provider<DeviceViewModel> deviceViewModelProvider;

  public DeviceFragment_MembersInjector(
      Provider<DeviceViewModel> deviceViewModelProvider) {
    this.deviceViewModelProvider = deviceViewModelProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<DeviceViewModel> deviceViewModelProvider) {
    return new DeviceFragment_MembersInjector(deviceViewModelProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    injectDeviceViewModel(instance, deviceViewModelProvider.get());
  }

  /**
   * Writes the field by plain Java access, so the fragment field has to stay visible to this
   * package. The value is assigned as passed and replaces any earlier one.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.DeviceFragment.deviceViewModel")
  public static void injectDeviceViewModel(DeviceFragment instance,
      DeviceViewModel deviceViewModel) {
    instance.deviceViewModel = deviceViewModel;
  }
}
