/*
 * Fills the networkSettingsViewModel field of a NetworkSecurityModeFragment, the lateinit property
 * read by that fragment's click handlers. The stored Provider is read once per injectMembers call,
 * and the value is written by injectNetworkSettingsViewModel.
 */
package com.telmetia.pureaccess.devices.view.commission;

import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NetworkSecurityModeFragment_MembersInjector implements MembersInjector<NetworkSecurityModeFragment> {
  public final Provider<CommNetworkSettingsViewModel> networkSettingsViewModelProvider;

  public NetworkSecurityModeFragment_MembersInjector(
      Provider<CommNetworkSettingsViewModel> networkSettingsViewModelProvider) {
    this.networkSettingsViewModelProvider = networkSettingsViewModelProvider;
  }

  public static MembersInjector<NetworkSecurityModeFragment> create(
      Provider<CommNetworkSettingsViewModel> networkSettingsViewModelProvider) {
    return new NetworkSecurityModeFragment_MembersInjector(networkSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(NetworkSecurityModeFragment instance) {
    // Must run before any security mode is tapped, because the fragment's handlers read the
    // lateinit field and would throw if it were still unset.
    injectNetworkSettingsViewModel(instance, networkSettingsViewModelProvider.get());
  }

  /**
   * Names the field assigned below, so renaming the fragment property requires the same change
   * here.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.NetworkSecurityModeFragment.networkSettingsViewModel")
  public static void injectNetworkSettingsViewModel(NetworkSecurityModeFragment instance,
      CommNetworkSettingsViewModel networkSettingsViewModel) {
    instance.networkSettingsViewModel = networkSettingsViewModel;
  }
}
