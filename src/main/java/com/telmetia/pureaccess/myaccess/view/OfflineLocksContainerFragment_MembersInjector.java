/*
 * Sets the sharedViewModel field of an OfflineLocksContainerFragment from a Provider of
 * MyAccessSharedViewModel. create wraps the provider. injectMembers calls get on the provider once
 * per injection and passes the value to the static injectSharedViewModel. That method assigns the
 * field directly, so the field cannot be private and is overwritten on every injection.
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
public final class OfflineLocksContainerFragment_MembersInjector implements MembersInjector<OfflineLocksContainerFragment> {
  public final Provider<MyAccessSharedViewModel> sharedViewModelProvider;

  public OfflineLocksContainerFragment_MembersInjector(
      Provider<MyAccessSharedViewModel> sharedViewModelProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<OfflineLocksContainerFragment> create(
      Provider<MyAccessSharedViewModel> sharedViewModelProvider) {
    return new OfflineLocksContainerFragment_MembersInjector(sharedViewModelProvider);
  }

  @Override
  public void injectMembers(OfflineLocksContainerFragment instance) {
    // Each injection asks the provider again, so a fragment receives whatever that get call
    // returns at the time it is injected.
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.myaccess.view.OfflineLocksContainerFragment.sharedViewModel")
  public static void injectSharedViewModel(OfflineLocksContainerFragment instance,
      MyAccessSharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
