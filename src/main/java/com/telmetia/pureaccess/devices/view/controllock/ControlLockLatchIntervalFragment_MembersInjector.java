/*
 * Fills the lateIntervalViewModel field of a ControlLockLatchIntervalFragment. injectMembers takes
 * a fresh value from the provider fixed at construction and passes it to the static setter, which
 * assigns the field.
 */
package com.telmetia.pureaccess.devices.view.controllock;

import com.telmetia.pureaccess.devices.viewmodel.controllock.LatchIntervalViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ControlLockLatchIntervalFragment_MembersInjector implements MembersInjector<ControlLockLatchIntervalFragment> {
  public final Provider<LatchIntervalViewModel> lateIntervalViewModelProvider;

  public ControlLockLatchIntervalFragment_MembersInjector(
      Provider<LatchIntervalViewModel> lateIntervalViewModelProvider) {
    this.lateIntervalViewModelProvider = lateIntervalViewModelProvider;
  }

  public static MembersInjector<ControlLockLatchIntervalFragment> create(
      Provider<LatchIntervalViewModel> lateIntervalViewModelProvider) {
    return new ControlLockLatchIntervalFragment_MembersInjector(lateIntervalViewModelProvider);
  }

  /**
   * Calling this twice on one fragment overwrites the field with whatever the provider returns on
   * the second get.
   */
  @Override
  public void injectMembers(ControlLockLatchIntervalFragment instance) {
    injectLateIntervalViewModel(instance, lateIntervalViewModelProvider.get());
  }

  /**
   * The method is static, so a caller that already holds a LatchIntervalViewModel can set the
   * field without building an injector or a provider.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.controllock.ControlLockLatchIntervalFragment.lateIntervalViewModel")
  public static void injectLateIntervalViewModel(ControlLockLatchIntervalFragment instance,
      LatchIntervalViewModel lateIntervalViewModel) {
    instance.lateIntervalViewModel = lateIntervalViewModel;
  }
}
