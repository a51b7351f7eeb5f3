/*
 * Fills the profile view model field of a ProfileFragment from a provider. injectMembers asks the
 * provider for a view model on each call and passes it to the static setter, which can also be
 * called directly with a view model the caller already holds.
 */
package com.telmetia.pureaccess.settings.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  public final Provider<ProfileViewModel> profileViewModelProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileViewModel> profileViewModelProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileViewModel> profileViewModelProvider) {
    return new ProfileFragment_MembersInjector(profileViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A new get is made for every injection, so whether fragments share one view model depends on
    // how the provider is scoped.
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.settings.profile.ProfileFragment.profileViewModel")
  public static void injectProfileViewModel(ProfileFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
