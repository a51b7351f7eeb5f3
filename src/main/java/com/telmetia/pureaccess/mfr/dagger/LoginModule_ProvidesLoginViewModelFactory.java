/*
 * Obtains a LoginViewModel by reading the current LoginViewModelParams from its provider and
 * handing them to the module's providesLoginViewModel; nothing is cached here, so each get() asks
 * the module again.
 */
package com.telmetia.pureaccess.mfr.dagger;

import com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvidesLoginViewModelFactory implements Factory<LoginViewModel> {
  public final LoginModule module;

  public final Provider<LoginViewModelParams> paramsProvider;

  public LoginModule_ProvidesLoginViewModelFactory(LoginModule module,
      Provider<LoginViewModelParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Params are fetched on every call, so a provider that returns new params yields a view model
    // built from them.
    return providesLoginViewModel(module, paramsProvider.get());
  }

  public static LoginModule_ProvidesLoginViewModelFactory create(LoginModule module,
      Provider<LoginViewModelParams> paramsProvider) {
    return new LoginModule_ProvidesLoginViewModelFactory(module, paramsProvider);
  }

  public static LoginViewModel providesLoginViewModel(LoginModule instance,
      LoginViewModelParams params) {
    // A null result from the module method throws a NullPointerException here and never reaches
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginViewModel(params));
  }
}
