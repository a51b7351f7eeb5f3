/*
 * Hands a SuccessFragment its CommissioningViewModel. injectMembers reads one value from the held
 * provider and passes it to a static method that assigns the fragment's field.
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
public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  public final Provider<CommissioningViewModel> mCommissioningViewModelProvider;

  public SuccessFragment_MembersInjector(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    this.mCommissioningViewModelProvider = mCommissioningViewModelProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    return new SuccessFragment_MembersInjector(mCommissioningViewModelProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    // Nothing here checks for null: a null from the provider is stored as-is, while a null
    // instance fails with a NullPointerException at the assignment.
    injectMCommissioningViewModel(instance, mCommissioningViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.SuccessFragment.mCommissioningViewModel")
  public static void injectMCommissioningViewModel(SuccessFragment instance,
      CommissioningViewModel mCommissioningViewModel) {
    // The field is accessed directly, so the target field must not be private.
    instance.mCommissioningViewModel = mCommissioningViewModel;
  }
}
