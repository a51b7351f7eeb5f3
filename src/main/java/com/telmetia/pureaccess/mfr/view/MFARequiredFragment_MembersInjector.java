/*
 * Puts an MFARequiredViewModel into MFARequiredFragment's mfaRequiredViewModel field.
 * injectMembers gets the instance from the stored provider and passes it to the static helper. The
 * helper can also be called on its own when an instance is already at hand.
 */
package com.telmetia.pureaccess.mfr.view;

import com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MFARequiredFragment_MembersInjector implements MembersInjector<MFARequiredFragment> {
  public final Provider<MFARequiredViewModel> mfaRequiredViewModelProvider;

  public MFARequiredFragment_MembersInjector(
      Provider<MFARequiredViewModel> mfaRequiredViewModelProvider) {
    this.mfaRequiredViewModelProvider = mfaRequiredViewModelProvider;
  }

  public static MembersInjector<MFARequiredFragment> create(
      Provider<MFARequiredViewModel> mfaRequiredViewModelProvider) {
    return new MFARequiredFragment_MembersInjector(mfaRequiredViewModelProvider);
  }

  @Override
  public void injectMembers(MFARequiredFragment instance) {
    // A provider lookup happens on every injection, so injecting the same fragment twice may
    // replace its view model if the provider returns new instances.
    injectMfaRequiredViewModel(instance, mfaRequiredViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.mfr.view.MFARequiredFragment.mfaRequiredViewModel")
  public static void injectMfaRequiredViewModel(MFARequiredFragment instance,
      MFARequiredViewModel mfaRequiredViewModel) {
    instance.mfaRequiredViewModel = mfaRequiredViewModel;
  }
}
