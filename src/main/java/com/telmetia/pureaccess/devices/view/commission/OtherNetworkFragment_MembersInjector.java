/*
 * Assigns a CommNetworkSettingsViewModel to an OtherNetworkFragment; NetworkSecurityModeFragment
 * writes its chosen mode into a view model of this same type. The Provider is held from
 * construction. injectMembers fetches one value and writes it with injectNetworkSettingsViewModel.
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
public final class OtherNetworkFragment_MembersInjector implements MembersInjector<OtherNetworkFragment> {
  /**
   * Kept unresolved, so no view model is obtained until injection.
   */
  public final Provider<CommNetworkSettingsViewModel> networkSettingsViewModelProvider;

  public OtherNetworkFragment_MembersInjector(
      Provider<CommNetworkSettingsViewModel> networkSettingsViewModelProvider) {
    this.networkSettingsViewModelProvider = networkSettingsViewModelProvider;
  }

  public static MembersInjector<OtherNetworkFragment> create(
      Provider<CommNetworkSettingsViewModel> networkSettingsViewModelProvider) {
    return new OtherNetworkFragment_MembersInjector(networkSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(OtherNetworkFragment instance) {
    // The Provider, not this injector, decides whether this fragment gets the same instance as
    // NetworkSecurityModeFragment and so sees the mode chosen there.
    injectNetworkSettingsViewModel(instance, networkSettingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.OtherNetworkFragment.networkSettingsViewModel")
  public static void injectNetworkSettingsViewModel(OtherNetworkFragment instance,
      CommNetworkSettingsViewModel networkSettingsViewModel) {
    instance.networkSettingsViewModel = networkSettingsViewModel;
  }
}
