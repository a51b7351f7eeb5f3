/*
 * Fills the deviceCommunicationViewModel field of a DeviceCommunicationFragment. Building the
 * injector, either directly or through create, only stores the Provider. injectMembers then calls
 * get on it and hands the result to the static setter, which assigns the fragment field.
 */
package com.telmetia.pureaccess.devices.view;

import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeviceCommunicationFragment_MembersInjector implements MembersInjector<DeviceCommunicationFragment> {
  public final Provider<DeviceCommunicationViewModel> deviceCommunicationViewModelProvider;

  public DeviceCommunicationFragment_MembersInjector(
      Provider<DeviceCommunicationViewModel> deviceCommunicationViewModelProvider) {
    this.deviceCommunicationViewModelProvider = deviceCommunicationViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DeviceCommunicationFragment> create(
      Provider<DeviceCommunicationViewModel> deviceCommunicationViewModelProvider) {
    return new DeviceCommunicationFragment_MembersInjector(deviceCommunicationViewModelProvider);
  }

  @Override
  public void injectMembers(DeviceCommunicationFragment instance) {
    // get is called once per injection, so injecting the same fragment twice replaces the field
    // with whatever the Provider returns the second time.
    injectDeviceCommunicationViewModel(instance, deviceCommunicationViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.DeviceCommunicationFragment.deviceCommunicationViewModel")
  public static void injectDeviceCommunicationViewModel(DeviceCommunicationFragment instance,
      DeviceCommunicationViewModel deviceCommunicationViewModel) {
    instance.deviceCommunicationViewModel = deviceCommunicationViewModel;
  }
}
