/*
 * Sets the rcFirstPersonIViewModel field of an RcFirstPersonInFragment for Dagger member
 * injection. The injector holds one provider, and injectMembers draws one view model from it per
 * call and delegates to the static setter. That setter is public and static, so a caller can also
 * pass in a view model without going through the provider.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcFirstPersonInFragment_MembersInjector implements MembersInjector<RcFirstPersonInFragment> {
  public final Provider<RcFirstPersonInViewModel> rcFirstPersonIViewModelProvider;

  public RcFirstPersonInFragment_MembersInjector(
      Provider<RcFirstPersonInViewModel> rcFirstPersonIViewModelProvider) {
    this.rcFirstPersonIViewModelProvider = rcFirstPersonIViewModelProvider;
  }

  public static MembersInjector<RcFirstPersonInFragment> create(
      Provider<RcFirstPersonInViewModel> rcFirstPersonIViewModelProvider) {
    return new RcFirstPersonInFragment_MembersInjector(rcFirstPersonIViewModelProvider);
  }

  @Override
  public void injectMembers(RcFirstPersonInFragment instance) {
    // get is called on every injection, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectRcFirstPersonIViewModel(instance, rcFirstPersonIViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcFirstPersonInFragment.rcFirstPersonIViewModel")
  public static void injectRcFirstPersonIViewModel(RcFirstPersonInFragment instance,
      RcFirstPersonInViewModel rcFirstPersonIViewModel) {
    instance.rcFirstPersonIViewModel = rcFirstPersonIViewModel;
  }
}
