/*
 * Fills LocksContainerFragment.sharedViewModel with a MyAccessSharedViewModel from the stored
 * provider. injectMembers performs one get and passes the value to the static
 * injectSharedViewModel, which assigns the field.
 */
package com.telmetia.pureaccess.myaccess.view;

import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocksContainerFragment_MembersInjector implements MembersInjector<LocksContainerFragment> {
  /**
   * Whether this fragment shares one view model object with other screens depends on how this
   * provider is bound. Nothing here caches or reuses the value between calls.
   */
  public final Provider<MyAccessSharedViewModel> sharedViewModelProvider;

  public LocksContainerFragment_MembersInjector(
      Provider<MyAccessSharedViewModel> sharedViewModelProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<LocksContainerFragment> create(
      Provider<MyAccessSharedViewModel> sharedViewModelProvider) {
    return new LocksContainerFragment_MembersInjector(sharedViewModelProvider);
  }

  @Override
  public void injectMembers(LocksContainerFragment instance) {
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.myaccess.view.LocksContainerFragment.sharedViewModel")
  public static void injectSharedViewModel(LocksContainerFragment instance,
      MyAccessSharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
