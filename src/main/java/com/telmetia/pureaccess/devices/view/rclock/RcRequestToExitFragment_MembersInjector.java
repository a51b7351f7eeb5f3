/*
 * Dagger member injector that fills the rcRequestToExitViewModel field of an
 * RcRequestToExitFragment. injectMembers pulls one RcRequestToExitViewModel from the stored
 * provider and routes it through the static setter. Field injection and a direct call of that
 * setter therefore end in the same single assignment.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcRequestToExitViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcRequestToExitFragment_MembersInjector implements MembersInjector<RcRequestToExitFragment> {
  /**
   * The provider is set once in the constructor and never replaced, and every injection made by
   * this injector reads from it.
   */
  public final Provider<RcRequestToExitViewModel> rcRequestToExitViewModelProvider;

  public RcRequestToExitFragment_MembersInjector(
      Provider<RcRequestToExitViewModel> rcRequestToExitViewModelProvider) {
    this.rcRequestToExitViewModelProvider = rcRequestToExitViewModelProvider;
  }

  public static MembersInjector<RcRequestToExitFragment> create(
      Provider<RcRequestToExitViewModel> rcRequestToExitViewModelProvider) {
    return new RcRequestToExitFragment_MembersInjector(rcRequestToExitViewModelProvider);
  }

  @Override
  public void injectMembers(RcRequestToExitFragment instance) {
    injectRcRequestToExitViewModel(instance, rcRequestToExitViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcRequestToExitFragment.rcRequestToExitViewModel")
  public static void injectRcRequestToExitViewModel(RcRequestToExitFragment instance,
      RcRequestToExitViewModel rcRequestToExitViewModel) {
    instance.rcRequestToExitViewModel = rcRequestToExitViewModel;
  }
}
