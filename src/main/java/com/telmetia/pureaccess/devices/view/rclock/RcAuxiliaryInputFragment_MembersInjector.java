/*
 * Injects an RcAuxiliaryInputViewModel into an RcAuxiliaryInputFragment. The constructor or create
 * stores the Provider. injectMembers calls get once and hands the value to
 * injectRcAuxiliaryInputViewModel, which assigns the fragment field.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcAuxiliaryInputFragment_MembersInjector implements MembersInjector<RcAuxiliaryInputFragment> {
  public final Provider<RcAuxiliaryInputViewModel> rcAuxiliaryInputViewModelProvider;

  public RcAuxiliaryInputFragment_MembersInjector(
      Provider<RcAuxiliaryInputViewModel> rcAuxiliaryInputViewModelProvider) {
    // Only the Provider is kept, so no view model exists until a fragment is injected.
    this.rcAuxiliaryInputViewModelProvider = rcAuxiliaryInputViewModelProvider;
  }

  public static MembersInjector<RcAuxiliaryInputFragment> create(
      Provider<RcAuxiliaryInputViewModel> rcAuxiliaryInputViewModelProvider) {
    return new RcAuxiliaryInputFragment_MembersInjector(rcAuxiliaryInputViewModelProvider);
  }

  @Override
  public void injectMembers(RcAuxiliaryInputFragment instance) {
    injectRcAuxiliaryInputViewModel(instance, rcAuxiliaryInputViewModelProvider.get());
  }

  /**
   * Can be called on its own to place a chosen view model on a fragment. The value is assigned as
   * given and replaces any earlier one, and the annotation names the field that is written.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcAuxiliaryInputFragment.rcAuxiliaryInputViewModel")
  public static void injectRcAuxiliaryInputViewModel(RcAuxiliaryInputFragment instance,
      RcAuxiliaryInputViewModel rcAuxiliaryInputViewModel) {
    instance.rcAuxiliaryInputViewModel = rcAuxiliaryInputViewModel;
  }
}
