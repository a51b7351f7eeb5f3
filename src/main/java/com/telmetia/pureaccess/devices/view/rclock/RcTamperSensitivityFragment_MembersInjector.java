/*
 * Member injector that gives an RcTamperSensitivityFragment its RcTamperSensitivityViewModel. It
 * stores a provider at construction. injectMembers calls get once and passes the view model to the
 * static injectRcTamperSensitivityViewModel, which assigns rcTamperSensitivityViewModel on the
 * fragment. The string in the setter's annotation spells out the full path of the field it
 * assigns.
 */
package com.telmetia.pureaccess.devices.view.rclock;

import com.telmetia.pureaccess.devices.viewmodel.rclock.RcTamperSensitivityViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RcTamperSensitivityFragment_MembersInjector implements MembersInjector<RcTamperSensitivityFragment> {
  /**
   * The field is final and public. The provider is queried lazily, only when injectMembers runs,
   * not when the injector is built.
   */
  public final Provider<RcTamperSensitivityViewModel> rcTamperSensitivityViewModelProvider;

  public RcTamperSensitivityFragment_MembersInjector(
      Provider<RcTamperSensitivityViewModel> rcTamperSensitivityViewModelProvider) {
    this.rcTamperSensitivityViewModelProvider = rcTamperSensitivityViewModelProvider;
  }

  public static MembersInjector<RcTamperSensitivityFragment> create(
      Provider<RcTamperSensitivityViewModel> rcTamperSensitivityViewModelProvider) {
    return new RcTamperSensitivityFragment_MembersInjector(rcTamperSensitivityViewModelProvider);
  }

  @Override
  public void injectMembers(RcTamperSensitivityFragment instance) {
    injectRcTamperSensitivityViewModel(instance, rcTamperSensitivityViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.rclock.RcTamperSensitivityFragment.rcTamperSensitivityViewModel")
  public static void injectRcTamperSensitivityViewModel(RcTamperSensitivityFragment instance,
      RcTamperSensitivityViewModel rcTamperSensitivityViewModel) {
    instance.rcTamperSensitivityViewModel = rcTamperSensitivityViewModel;
  }
}
