/*
 * Puts a CommissioningViewModel into a ConfirmLockFragment. The constructor and create both just
 * keep the Provider. injectMembers gets a value from it and writes it to the fragment's
 * commissioningViewModel field through the static setter.
 */
package com.telmetia.pureaccess.devices.view.commission;

import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmLockFragment_MembersInjector implements MembersInjector<ConfirmLockFragment> {
  public final Provider<CommissioningViewModel> commissioningViewModelProvider;

  public ConfirmLockFragment_MembersInjector(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    this.commissioningViewModelProvider = commissioningViewModelProvider;
  }

  public static MembersInjector<ConfirmLockFragment> create(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    return new ConfirmLockFragment_MembersInjector(commissioningViewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmLockFragment instance) {
    // The Provider, not this injector, decides whether this is the same instance the other
    // commissioning fragments receive.
    injectCommissioningViewModel(instance, commissioningViewModelProvider.get());
  }

  /**
   * The signature string names ConfirmLockFragment.commissioningViewModel, the field the body
   * assigns, so the two must change together.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.ConfirmLockFragment.commissioningViewModel")
  public static void injectCommissioningViewModel(ConfirmLockFragment instance,
      CommissioningViewModel commissioningViewModel) {
    instance.commissioningViewModel = commissioningViewModel;
  }
}
