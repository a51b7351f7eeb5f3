/*
 * Injects an RcSettingsHomeViewModel into an RcSettingsHomeFragment. create builds the injector
 * around a provider. Each injectMembers call asks that provider for a view model and hands it to
 * injectRcSettingsHomeViewModel, which sets the fragment's rcSettingsHomeViewModel field.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcSettingsHomeFragment_MembersInjector implements MembersInjector<RcSettingsHomeFragment> {
  public final Provider<RcSettingsHomeViewModel> rcSettingsHomeViewModelProvider;

  public RcSettingsHomeFragment_MembersInjector(
      Provider<RcSettingsHomeViewModel> rcSettingsHomeViewModelProvider) {
    this.rcSettingsHomeViewModelProvider = rcSettingsHomeViewModelProvider;
  }

  public static MembersInjector<RcSettingsHomeFragment> create(
      Provider<RcSettingsHomeViewModel> rcSettingsHomeViewModelProvider) {
    return new RcSettingsHomeFragment_MembersInjector(rcSettingsHomeViewModelProvider);
  }

  @Override
  public void injectMembers(RcSettingsHomeFragment instance) {
    // The field is set only when this runs, so any reads of rcSettingsHomeViewModel inside the
    // fragment must come after injection.
    injectRcSettingsHomeViewModel(instance, rcSettingsHomeViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcSettingsHomeFragment.rcSettingsHomeViewModel")
  public static void injectRcSettingsHomeViewModel(RcSettingsHomeFragment instance,
      RcSettingsHomeViewModel rcSettingsHomeViewModel) {
    instance.rcSettingsHomeViewModel = rcSettingsHomeViewModel;
  }
}
