/*
 * Dagger member injector for RcKeypadBacklightFragment. It keeps a provider of
 * RcKeypadBacklightViewModel, and injectMembers reads one view model from it and stores it in the
 * fragment's rcKeypadBacklightViewModel field through the static injectRcKeypadBacklightViewModel.
 * The annotation on that setter records the exact field path that the setter assigns.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcKeypadBacklightFragment_MembersInjector implements MembersInjector<RcKeypadBacklightFragment> {
  /**
   * The provider is fixed at construction. A null provider would only fail later, when
   * injectMembers calls get on it.
   */
  public final Provider<RcKeypadBacklightViewModel> rcKeypadBacklightViewModelProvider;

  public RcKeypadBacklightFragment_MembersInjector(
      Provider<RcKeypadBacklightViewModel> rcKeypadBacklightViewModelProvider) {
    this.rcKeypadBacklightViewModelProvider = rcKeypadBacklightViewModelProvider;
  }

  public static MembersInjector<RcKeypadBacklightFragment> create(
      Provider<RcKeypadBacklightViewModel> rcKeypadBacklightViewModelProvider) {
    return new RcKeypadBacklightFragment_MembersInjector(rcKeypadBacklightViewModelProvider);
  }

  @Override
  public void injectMembers(RcKeypadBacklightFragment instance) {
    injectRcKeypadBacklightViewModel(instance, rcKeypadBacklightViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcKeypadBacklightFragment.rcKeypadBacklightViewModel")
  public static void injectRcKeypadBacklightViewModel(RcKeypadBacklightFragment instance,
      RcKeypadBacklightViewModel rcKeypadBacklightViewModel) {
    instance.rcKeypadBacklightViewModel = rcKeypadBacklightViewModel;
  }
}
