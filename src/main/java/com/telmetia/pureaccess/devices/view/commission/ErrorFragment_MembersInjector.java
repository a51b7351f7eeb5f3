/*
 * Sets the mCommissioningViewModel field of an ErrorFragment. The Provider is stored when the
 * injector is built. injectMembers reads it through get and writes the result with
 * injectMCommissioningViewModel.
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
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  public final Provider<CommissioningViewModel> mCommissioningViewModelProvider;

  public ErrorFragment_MembersInjector(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    this.mCommissioningViewModelProvider = mCommissioningViewModelProvider;
  }

  public static MembersInjector<ErrorFragment> create(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    return new ErrorFragment_MembersInjector(mCommissioningViewModelProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // Nothing is resolved before this call, so the Provider is consulted only when a fragment is
    // actually injected.
    injectMCommissioningViewModel(instance, mCommissioningViewModelProvider.get());
  }

  /**
   * The annotation string, the setter name and the field name all follow the fragment's m-prefixed
   * field, so they must be kept in step.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.ErrorFragment.mCommissioningViewModel")
  public static void injectMCommissioningViewModel(ErrorFragment instance,
      CommissioningViewModel mCommissioningViewModel) {
    instance.mCommissioningViewModel = mCommissioningViewModel;
  }
}
