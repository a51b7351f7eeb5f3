/*
 * Assigns a DeviceScanViewModel to a DeviceScanFragment at injection time. The Provider passed to
 * the constructor or to create is kept. injectMembers reads it through get and stores the result
 * through injectDeviceScanViewModel.
 */
package com.telmetia.pureaccess.devices.view;

import com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeviceScanFragment_MembersInjector implements MembersInjector<DeviceScanFragment> {
  public final Provider<DeviceScanViewModel> deviceScanViewModelProvider;

  public DeviceScanFragment_MembersInjector(
      Provider<DeviceScanViewModel> deviceScanViewModelProvider) {
    this.deviceScanViewModelProvider = deviceScanViewModelProvider;
  }

  public static MembersInjector<DeviceScanFragment> create(
      Provider<DeviceScanViewModel> deviceScanViewModelProvider) {
    return new DeviceScanFragment_MembersInjector(deviceScanViewModelProvider);
  }

  @Override
  public void injectMembers(DeviceScanFragment instance) {
    // The Provider is read here rather than in the constructor, so nothing is resolved until a
    // fragment is injected.
    injectDeviceScanViewModel(instance, deviceScanViewModelProvider.get());
  }

  /**
   * The static setter can also be called on its own to place a chosen view model on a fragment.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.DeviceScanFragment.deviceScanViewModel")
  public static void injectDeviceScanViewModel(DeviceScanFragment instance,
      DeviceScanViewModel deviceScanViewModel) {
    instance.deviceScanViewModel = deviceScanViewModel;
  }
}
