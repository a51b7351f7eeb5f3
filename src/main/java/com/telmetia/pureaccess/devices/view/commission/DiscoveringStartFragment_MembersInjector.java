/*
 * Injects a CommissioningViewModel into a DiscoveringStartFragment. Building the injector only
 * keeps the Provider. The view model is first resolved when injectMembers runs, and is then stored
 * through injectCommissioningViewModel in the fragment's field.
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
public final class DiscoveringStartFragment_MembersInjector implements MembersInjector<DiscoveringStartFragment> {
  public final Provider<CommissioningViewModel> commissioningViewModelProvider;

  public DiscoveringStartFragment_MembersInjector(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    this.commissioningViewModelProvider = commissioningViewModelProvider;
  }

  /**
   * Static alternative to the constructor; both give an injector holding the given Provider.
   */
  public static MembersInjector<DiscoveringStartFragment> create(
      Provider<CommissioningViewModel> commissioningViewModelProvider) {
    return new DiscoveringStartFragment_MembersInjector(commissioningViewModelProvider);
  }

  @Override
  public void injectMembers(DiscoveringStartFragment instance) {
    injectCommissioningViewModel(instance, commissioningViewModelProvider.get());
  }

  /**
   * The field is assigned by direct Java access, so it must be reachable from this package; the
   * annotation's string names it.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.DiscoveringStartFragment.commissioningViewModel")
  public static void injectCommissioningViewModel(DiscoveringStartFragment instance,
      CommissioningViewModel commissioningViewModel) {
    instance.commissioningViewModel = commissioningViewModel;
  }
}
