/*
 * Supplies a NameLockFragment with a CommissioningViewModel. The constructor or create keeps the
 * Provider. injectMembers gets one view model from it and stores it in mCommissioningViewModel
 * through the static setter.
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
public final class NameLockFragment_MembersInjector implements MembersInjector<NameLockFragment> {
  /**
   * The injector keeps this Provider, not a view model, for its whole life.
   */
  public final Provider<CommissioningViewModel> mCommissioningViewModelProvider;

  public NameLockFragment_MembersInjector(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    this.mCommissioningViewModelProvider = mCommissioningViewModelProvider;
  }

  public static MembersInjector<NameLockFragment> create(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    return new NameLockFragment_MembersInjector(mCommissioningViewModelProvider);
  }

  @Override
  public void injectMembers(NameLockFragment instance) {
    injectMCommissioningViewModel(instance, mCommissioningViewModelProvider.get());
  }

  /**
   * Can be used without an injector instance to set the field to a given view model; the value is
   * written as is and replaces any earlier one.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.NameLockFragment.mCommissioningViewModel")
  public static void injectMCommissioningViewModel(NameLockFragment instance,
      CommissioningViewModel mCommissioningViewModel) {
    instance.mCommissioningViewModel = mCommissioningViewModel;
  }
}
