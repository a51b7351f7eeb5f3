/*
 * Wires an RcNetworkSettingsViewModel into an RcNetworkSettingsFragment for Dagger. create and the
 * constructor store the provider, and injectMembers asks it for a view model once per call. The
 * static injectRcNetworkSettingsViewModel then assigns that object to the fragment's
 * rcNetworkSettingsViewModel field.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcNetworkSettingsFragment_MembersInjector implements MembersInjector<RcNetworkSettingsFragment> {
  public final Provider<RcNetworkSettingsViewModel> rcNetworkSettingsViewModelProvider;

  public RcNetworkSettingsFragment_MembersInjector(
      Provider<RcNetworkSettingsViewModel> rcNetworkSettingsViewModelProvider) {
    this.rcNetworkSettingsViewModelProvider = rcNetworkSettingsViewModelProvider;
  }

  public static MembersInjector<RcNetworkSettingsFragment> create(
      Provider<RcNetworkSettingsViewModel> rcNetworkSettingsViewModelProvider) {
    return new RcNetworkSettingsFragment_MembersInjector(rcNetworkSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(RcNetworkSettingsFragment instance) {
    // Each call runs get again. A second injection of the same fragment therefore overwrites the
    // field with the provider's next result, which may or may not be the same object depending on
    // how the provider is bound.
    injectRcNetworkSettingsViewModel(instance, rcNetworkSettingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcNetworkSettingsFragment.rcNetworkSettingsViewModel")
  public static void injectRcNetworkSettingsViewModel(RcNetworkSettingsFragment instance,
      RcNetworkSettingsViewModel rcNetworkSettingsViewModel) {
    instance.rcNetworkSettingsViewModel = rcNetworkSettingsViewModel;
  }
}
