/*
 * Injects a SelectDeviceTypeViewModel into a SelectDeviceTypeFragment. The injector holds the
 * Provider given to its constructor or to create. injectMembers calls get once and passes the
 * value to injectSelectDeviceTypeViewModel, which assigns the fragment's field directly.
 */
package com.telmetia.pureaccess.devices.view.commission;

import com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectDeviceTypeFragment_MembersInjector implements MembersInjector<SelectDeviceTypeFragment> {
  public final Provider<SelectDeviceTypeViewModel> selectDeviceTypeViewModelProvider;

  public SelectDeviceTypeFragment_MembersInjector(
      Provider<SelectDeviceTypeViewModel> selectDeviceTypeViewModelProvider) {
    this.selectDeviceTypeViewModelProvider = selectDeviceTypeViewModelProvider;
  }

  public static MembersInjector<SelectDeviceTypeFragment> create(
      Provider<SelectDeviceTypeViewModel> selectDeviceTypeViewModelProvider) {
    return new SelectDeviceTypeFragment_MembersInjector(selectDeviceTypeViewModelProvider);
  }

  @Override
  public void injectMembers(SelectDeviceTypeFragment instance) {
    // One get call per injection; the injector caches nothing, so each call takes whatever the
    // Provider returns at that moment.
    injectSelectDeviceTypeViewModel(instance, selectDeviceTypeViewModelProvider.get());
  }

  /**
   * The string names SelectDeviceTypeFragment.selectDeviceTypeViewModel, which the body writes.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.commission.SelectDeviceTypeFragment.selectDeviceTypeViewModel")
  public static void injectSelectDeviceTypeViewModel(SelectDeviceTypeFragment instance,
      SelectDeviceTypeViewModel selectDeviceTypeViewModel) {
    instance.selectDeviceTypeViewModel = selectDeviceTypeViewModel;
  }
}
