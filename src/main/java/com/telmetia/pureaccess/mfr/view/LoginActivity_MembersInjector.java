/*
 * Puts a LoginViewModel into LoginActivity's loginViewModel field. Instances come from the
 * provider held by this injector, or they are given directly to the static helper for callers that
 * already have one.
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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<LoginViewModel> loginViewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginActivity_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Gets one instance from the provider per injection; any sharing between injections depends on
    // that provider.
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.mfr.view.LoginActivity.loginViewModel")
  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
