/*
 * Gives an NdeLockSettingsFragment its NdeLockSettingsViewModel. Construction keeps the Provider.
 * Each injectMembers call takes one value from it and passes it to
 * injectMNdeLockSettingsViewModel, which writes the fragment's mNdeLockSettingsViewModel field.
 */
package com.telmetia.pureaccess.devices.view.ndelelock;

import com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NdeLockSettingsFragment_MembersInjector implements MembersInjector<NdeLockSettingsFragment> {
  /**
   * Held for the injector's lifetime and used for every fragment it injects.
   */
  public final Provider<NdeLockSettingsViewModel> mNdeLockSettingsViewModelProvider;

  public NdeLockSettingsFragment_MembersInjector(
      Provider<NdeLockSettingsViewModel> mNdeLockSettingsViewModelProvider) {
    this.mNdeLockSettingsViewModelProvider = mNdeLockSettingsViewModelProvider;
  }

  public static MembersInjector<NdeLockSettingsFragment> create(
      Provider<NdeLockSettingsViewModel> mNdeLockSettingsViewModelProvider) {
    return new NdeLockSettingsFragment_MembersInjector(mNdeLockSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(NdeLockSettingsFragment instance) {
    // Resolves the view model at call time, so a second call replaces the field.
    injectMNdeLockSettingsViewModel(instance, mNdeLockSettingsViewModelProvider.get());
  }

  /**
   * The annotation string, the setter name and the fragment field share the same m-prefixed name,
   * so a rename has to update all three.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.ndelelock.NdeLockSettingsFragment.mNdeLockSettingsViewModel")
  public static void injectMNdeLockSettingsViewModel(NdeLockSettingsFragment instance,
      NdeLockSettingsViewModel mNdeLockSettingsViewModel) {
    instance.mNdeLockSettingsViewModel = mNdeLockSettingsViewModel;
  }
}
