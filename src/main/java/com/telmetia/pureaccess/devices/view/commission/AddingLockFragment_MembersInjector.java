/*
 * Supplies the CommissioningViewModel to an AddingLockFragment. The Provider held from
 * construction is queried in injectMembers, and the value goes through
 * injectCommissioningViewModel into the fragment's field. The other commissioning screens receive
 * the same view model type through their own injectors.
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
public final class AddingLockFragment_MembersInjector implements MembersInjector<AddingLockFragment> {
  /**
   * Held unresolved until injectMembers runs.
   */
  public final Provider<CommissioningViewModel> commissioningViewModelProvider;

  public AddingLockFragment_MembersInjector(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    this.commissioningViewModelProvider = commissioningViewModelProvider;
  }

  public static MembersInjector<AddingLockFragment> create(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    return new AddingLockFragment_MembersInjector(commissioningViewModelProvider);
  }

  @Override
  public void injectMembers(AddingLockFragment instance) {
    // Resolves the view model now and assigns it, so a later injection overwrites the field.
    injectCommissioningViewModel(instance, commissioningViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.AddingLockFragment.commissioningViewModel")
  public static void injectCommissioningViewModel(AddingLockFragment instance,
      CommissioningViewModel commissioningViewModel) {
    instance.commissioningViewModel = commissioningViewModel;
  }
}
