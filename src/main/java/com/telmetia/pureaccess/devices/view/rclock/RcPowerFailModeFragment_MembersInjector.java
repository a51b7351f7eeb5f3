/*
 * Supplies an RcPowerFailModeFragment with an RcPowerFailModeViewModel. The injector wraps one
 * provider, and injectMembers calls its get once per fragment. The static
 * injectRcPowerFailViewModel stores the result in the fragment's rcPowerFailViewModel field. That
 * field name differs from the view model class name, and it is the name the setter annotation
 * records.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcPowerFailModeFragment_MembersInjector implements MembersInjector<RcPowerFailModeFragment> {
  public final Provider<RcPowerFailModeViewModel> rcPowerFailViewModelProvider;

  public RcPowerFailModeFragment_MembersInjector(
      Provider<RcPowerFailModeViewModel> rcPowerFailViewModelProvider) {
    this.rcPowerFailViewModelProvider = rcPowerFailViewModelProvider;
  }

  public static MembersInjector<RcPowerFailModeFragment> create(
      Provider<RcPowerFailModeViewModel> rcPowerFailViewModelProvider) {
    return new RcPowerFailModeFragment_MembersInjector(rcPowerFailViewModelProvider);
  }

  @Override
  public void injectMembers(RcPowerFailModeFragment instance) {
    injectRcPowerFailViewModel(instance, rcPowerFailViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcPowerFailModeFragment.rcPowerFailViewModel")
  public static void injectRcPowerFailViewModel(RcPowerFailModeFragment instance,
      RcPowerFailModeViewModel rcPowerFailViewModel) {
    // The fragment field must stay non-private and within this package's reach for this assignment
    // to compile.
    instance.rcPowerFailViewModel = rcPowerFailViewModel;
  }
}
