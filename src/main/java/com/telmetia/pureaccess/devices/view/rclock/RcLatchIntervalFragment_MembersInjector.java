/*
 * Injects an RcLatchIntervalViewModel into the rcLatchIntervalViewModel field of an
 * RcLatchIntervalFragment. The static create method and the public constructor both just wrap the
 * provider. injectMembers then performs one get per fragment and hands the result to the static
 * field setter.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcLatchIntervalFragment_MembersInjector implements MembersInjector<RcLatchIntervalFragment> {
  public final Provider<RcLatchIntervalViewModel> rcLatchIntervalViewModelProvider;

  public RcLatchIntervalFragment_MembersInjector(
      Provider<RcLatchIntervalViewModel> rcLatchIntervalViewModelProvider) {
    this.rcLatchIntervalViewModelProvider = rcLatchIntervalViewModelProvider;
  }

  public static MembersInjector<RcLatchIntervalFragment> create(
      Provider<RcLatchIntervalViewModel> rcLatchIntervalViewModelProvider) {
    return new RcLatchIntervalFragment_MembersInjector(rcLatchIntervalViewModelProvider);
  }

  @Override
  public void injectMembers(RcLatchIntervalFragment instance) {
    injectRcLatchIntervalViewModel(instance, rcLatchIntervalViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcLatchIntervalFragment.rcLatchIntervalViewModel")
  public static void injectRcLatchIntervalViewModel(RcLatchIntervalFragment instance,
      RcLatchIntervalViewModel rcLatchIntervalViewModel) {
    // No null check is made. Whatever the provider returns, null included, is assigned as it is,
    // and a null fragment instance throws NullPointerException here.
    instance.rcLatchIntervalViewModel = rcLatchIntervalViewModel;
  }
}
