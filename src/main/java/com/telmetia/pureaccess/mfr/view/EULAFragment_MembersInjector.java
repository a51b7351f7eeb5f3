/*
 * Puts an EulaViewModel into EULAFragment's eulaViewModel field. The view model comes from the
 * provider held by this injector, or it is passed straight to the static helper.
 */
package com.telmetia.pureaccess.mfr.view;

import com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel;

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
public final class EULAFragment_MembersInjector implements MembersInjector<EULAFragment> {
  public final Provider<EulaViewModel> eulaViewModelProvider;

  public EULAFragment_MembersInjector(Provider<EulaViewModel> eulaViewModelProvider) {
    this.eulaViewModelProvider = eulaViewModelProvider;
  }

  public static MembersInjector<EULAFragment> create(
      Provider<EulaViewModel> eulaViewModelProvider) {
    return new EULAFragment_MembersInjector(eulaViewModelProvider);
  }

  @Override
  public void injectMembers(EULAFragment instance) {
    // Asks the provider for an instance on every injection; whether it returns the same instance
    // each time depends on that provider.
    injectEulaViewModel(instance, eulaViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.mfr.view.EULAFragment.eulaViewModel")
  public static void injectEulaViewModel(EULAFragment instance, EulaViewModel eulaViewModel) {
    instance.eulaViewModel = eulaViewModel;
  }
}
