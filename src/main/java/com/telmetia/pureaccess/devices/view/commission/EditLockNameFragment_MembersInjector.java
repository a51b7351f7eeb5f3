/*
 * Gives an EditLockNameFragment its CommissioningViewModel. injectMembers asks the stored Provider
 * for one value and hands it to injectCommissioningViewModel, which assigns the fragment field.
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
public final class EditLockNameFragment_MembersInjector implements MembersInjector<EditLockNameFragment> {
  /**
   * Final, set only by the constructor, and reused for every fragment this injector handles.
   */
  public final Provider<CommissioningViewModel> commissioningViewModelProvider;

  public EditLockNameFragment_MembersInjector(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    this.commissioningViewModelProvider = commissioningViewModelProvider;
  }

  public static MembersInjector<EditLockNameFragment> create(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    return new EditLockNameFragment_MembersInjector(commissioningViewModelProvider);
  }

  @Override
  public void injectMembers(EditLockNameFragment instance) {
    // Calling this again on the same fragment replaces the field with the Provider's next result.
    injectCommissioningViewModel(instance, commissioningViewModelProvider.get());
  }

  /**
   * The annotation names EditLockNameFragment.commissioningViewModel, the field written in the
   * body.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.EditLockNameFragment.commissioningViewModel")
  public static void injectCommissioningViewModel(EditLockNameFragment instance,
      CommissioningViewModel commissioningViewModel) {
    instance.commissioningViewModel = commissioningViewModel;
  }
}
