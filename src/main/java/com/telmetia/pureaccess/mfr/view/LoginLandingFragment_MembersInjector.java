/*
 * Puts a LoginViewModel into LoginLandingFragment's loginViewModel field. The instance comes from
 * the stored provider through injectMembers, or it is supplied directly to the static helper. The
 * helper does nothing else.
 */
package com.telmetia.pureaccess.mfr.view;

import com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel;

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
public final class LoginLandingFragment_MembersInjector implements MembersInjector<LoginLandingFragment> {
  public final Provider<LoginViewModel> loginViewModelProvider;

  public LoginLandingFragment_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LoginLandingFragment> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginLandingFragment_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginLandingFragment instance) {
    // Each call asks the provider again. Whether the landing fragment shares a view model with
    // another screen depends only on what the provider returns.
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.mfr.view.LoginLandingFragment.loginViewModel")
  public static void injectLoginViewModel(LoginLandingFragment instance,
      LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
