/*
 * Gives an RcNetworkConfigureModeFragment its view model through Dagger member injection. This
 * fragment receives an RcNetworkSettingsViewModel, the same view model type that
 * RcNetworkSettingsFragment receives. Whether both screens get one shared object is decided by the
 * provider bound to this injector, not here. injectMembers takes one value per call and writes it
 * into the rcNetworkSettingsViewModel field.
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
public final class RcNetworkConfigureModeFragment_MembersInjector implements MembersInjector<RcNetworkConfigureModeFragment> {
  public final Provider<RcNetworkSettingsViewModel> rcNetworkSettingsViewModelProvider;

  public RcNetworkConfigureModeFragment_MembersInjector(
      Provider<RcNetworkSettingsViewModel> rcNetworkSettingsViewModelProvider) {
    this.rcNetworkSettingsViewModelProvider = rcNetworkSettingsViewModelProvider;
  }

  public static MembersInjector<RcNetworkConfigureModeFragment> create(
      Provider<RcNetworkSettingsViewModel> rcNetworkSettingsViewModelProvider) {
    return new RcNetworkConfigureModeFragment_MembersInjector(rcNetworkSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(RcNetworkConfigureModeFragment instance) {
    injectRcNetworkSettingsViewModel(instance, rcNetworkSettingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcNetworkConfigureModeFragment.rcNetworkSettingsViewModel")
  public static void injectRcNetworkSettingsViewModel(RcNetworkConfigureModeFragment instance,
      RcNetworkSettingsViewModel rcNetworkSettingsViewModel) {
    // The field is assigned directly, so it must remain accessible from this package.
    instance.rcNetworkSettingsViewModel = rcNetworkSettingsViewModel;
  }
}
