/*
 * Supplies a SelectNetworkFragment with its CommNetworkSettingsViewModel. create wraps a Provider,
 * and injectMembers pulls one value from it and hands it to the static setter, which writes it
 * straight into the fragment's field. The static setter can also be called on its own with a ready
 * value, skipping the provider.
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
public final class SelectNetworkFragment_MembersInjector implements MembersInjector<SelectNetworkFragment> {
  /**
   * This provider is kept for the injector's lifetime and queried again on every injectMembers
   * call, so whether fragments share one view model depends on how the provider is bound.
   */
  public final Provider<CommNetworkSettingsViewModel> mNetworkSettingsViewModelProvider;

  public SelectNetworkFragment_MembersInjector(
      Provider<CommNetworkSettingsViewModel> mNetworkSettingsViewModelProvider) {
    this.mNetworkSettingsViewModelProvider = mNetworkSettingsViewModelProvider;
  }

  public static MembersInjector<SelectNetworkFragment> create(
      Provider<CommNetworkSettingsViewModel> mNetworkSettingsViewModelProvider) {
    return new SelectNetworkFragment_MembersInjector(mNetworkSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(SelectNetworkFragment instance) {
    injectMNetworkSettingsViewModel(instance, mNetworkSettingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.SelectNetworkFragment.mNetworkSettingsViewModel")
  public static void injectMNetworkSettingsViewModel(SelectNetworkFragment instance,
      CommNetworkSettingsViewModel mNetworkSettingsViewModel) {
    instance.mNetworkSettingsViewModel = mNetworkSettingsViewModel;
  }
}
