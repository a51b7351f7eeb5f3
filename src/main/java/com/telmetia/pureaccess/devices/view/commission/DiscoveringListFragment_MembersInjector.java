/*
 * Sets DiscoveringListFragment's mCommissioningViewModel from a Provider of
 * CommissioningViewModel. The Provider is stored at construction. injectMembers calls get on it
 * once and passes the result to injectMCommissioningViewModel, which writes the field.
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
public final class DiscoveringListFragment_MembersInjector implements MembersInjector<DiscoveringListFragment> {
  /**
   * Named after the fragment's m-prefixed field, as are the setter and the annotation string
   * below, so all three follow that field's name.
   */
  public final Provider<CommissioningViewModel> mCommissioningViewModelProvider;

  public DiscoveringListFragment_MembersInjector(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    this.mCommissioningViewModelProvider = mCommissioningViewModelProvider;
  }

  public static MembersInjector<DiscoveringListFragment> create(
      Provider<CommissioningViewModel> mCommissioningViewModelProvider) {
    return new DiscoveringListFragment_MembersInjector(mCommissioningViewModelProvider);
  }

  @Override
  public void injectMembers(DiscoveringListFragment instance) {
    injectMCommissioningViewModel(instance, mCommissioningViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.DiscoveringListFragment.mCommissioningViewModel")
  public static void injectMCommissioningViewModel(DiscoveringListFragment instance,
      CommissioningViewModel mCommissioningViewModel) {
    // Plain assignment, so the field holds exactly what was passed and any value set before is
    // replaced.
    instance.mCommissioningViewModel = mCommissioningViewModel;
  }
}
