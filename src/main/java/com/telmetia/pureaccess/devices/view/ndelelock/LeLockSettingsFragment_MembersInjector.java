/*
 * Sets mLeLockSettingsViewModel on a LeLockSettingsFragment. The stored Provider is read in
 * injectMembers, and the result is assigned by injectMLeLockSettingsViewModel. Nothing is resolved
 * while the injector is being built.
 */
package com.telmetia.pureaccess.devices.view.ndelelock;

import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeLockSettingsFragment_MembersInjector implements MembersInjector<LeLockSettingsFragment> {
  /**
   * Named after the fragment's m-prefixed field, like the setter and the annotation string.
   */
  public final Provider<LeLockSettingsViewModel> mLeLockSettingsViewModelProvider;

  public LeLockSettingsFragment_MembersInjector(
      Provider<LeLockSettingsViewModel> mLeLockSettingsViewModelProvider) {
    this.mLeLockSettingsViewModelProvider = mLeLockSettingsViewModelProvider;
  }

  /**
   * Same result as calling the constructor.
   */
  public static MembersInjector<LeLockSettingsFragment> create(
      Provider<LeLockSettingsViewModel> mLeLockSettingsViewModelProvider) {
    return new LeLockSettingsFragment_MembersInjector(mLeLockSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(LeLockSettingsFragment instance) {
    injectMLeLockSettingsViewModel(instance, mLeLockSettingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.ndelelock.LeLockSettingsFragment.mLeLockSettingsViewModel")
  public static void injectMLeLockSettingsViewModel(LeLockSettingsFragment instance,
      LeLockSettingsViewModel mLeLockSettingsViewModel) {
    // Direct field write, so the fragment field must be visible to this package; any earlier value
    // is overwritten.
    instance.mLeLockSettingsViewModel = mLeLockSettingsViewModel;
  }
}
