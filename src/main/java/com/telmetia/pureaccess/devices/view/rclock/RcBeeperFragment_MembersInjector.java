/*
 * Fills the rcBeeperViewModel field of an RcBeeperFragment for Dagger member injection. create
 * wraps a view model provider in an injector. Each injectMembers call takes one view model from
 * that provider and passes it to the static injectRcBeeperViewModel, which assigns the field.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcBeeperFragment_MembersInjector implements MembersInjector<RcBeeperFragment> {
  public final Provider<RcBeeperViewModel> rcBeeperViewModelProvider;

  public RcBeeperFragment_MembersInjector(
      Provider<RcBeeperViewModel> rcBeeperViewModelProvider) {
    this.rcBeeperViewModelProvider = rcBeeperViewModelProvider;
  }

  public static MembersInjector<RcBeeperFragment> create(
      Provider<RcBeeperViewModel> rcBeeperViewModelProvider) {
    return new RcBeeperFragment_MembersInjector(rcBeeperViewModelProvider);
  }

  @Override
  public void injectMembers(RcBeeperFragment instance) {
    injectRcBeeperViewModel(instance, rcBeeperViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcBeeperFragment.rcBeeperViewModel")
  public static void injectRcBeeperViewModel(RcBeeperFragment instance,
      RcBeeperViewModel rcBeeperViewModel) {
    // This is a plain field write, so the fragment field must stay non-private and reachable from
    // this package, or this line no longer compiles.
    instance.rcBeeperViewModel = rcBeeperViewModel;
  }
}
