/*
 * Gives a ControlLockSettingsFragment its ControlLockSettingsViewModel. The provider passed to the
 * constructor or to create is kept in a final field. Each injectMembers call asks it for a value
 * and routes that value through the static setter, the one place the fragment's field is written.
 */
package com.telmetia.pureaccess.devices.view.controllock;

import com.telmetia.pureaccess.devices.viewmodel.controllock.ControlLockSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ControlLockSettingsFragment_MembersInjector implements MembersInjector<ControlLockSettingsFragment> {
  public final Provider<ControlLockSettingsViewModel> controlLockSettingsViewModelProvider;

  public ControlLockSettingsFragment_MembersInjector(
      Provider<ControlLockSettingsViewModel> controlLockSettingsViewModelProvider) {
    this.controlLockSettingsViewModelProvider = controlLockSettingsViewModelProvider;
  }

  /**
   * The factory returns the interface type, so callers depend only on MembersInjector. It adds no
   * caching or checks beyond the constructor.
   */
  public static MembersInjector<ControlLockSettingsFragment> create(
      Provider<ControlLockSettingsViewModel> controlLockSettingsViewModelProvider) {
    return new ControlLockSettingsFragment_MembersInjector(controlLockSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(ControlLockSettingsFragment instance) {
    injectControlLockSettingsViewModel(instance, controlLockSettingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.controllock.ControlLockSettingsFragment.controlLockSettingsViewModel")
  public static void injectControlLockSettingsViewModel(ControlLockSettingsFragment instance,
      ControlLockSettingsViewModel controlLockSettingsViewModel) {
    // This is a plain field assignment, so the fragment's field must be non-private, and any
    // earlier value is replaced.
    instance.controlLockSettingsViewModel = controlLockSettingsViewModel;
  }
}
