/*
 * Injects a MyAccessSharedViewModel into the sharedViewModel field of MyAccessFragment. create
 * wraps the provider, and injectMembers asks it for one value per call. injectSharedViewModel does
 * the plain assignment, which needs the field to stay non-private and visible within this package.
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
public final class MyAccessFragment_MembersInjector implements MembersInjector<MyAccessFragment> {
  public final Provider<MyAccessSharedViewModel> sharedViewModelProvider;

  public MyAccessFragment_MembersInjector(
      Provider<MyAccessSharedViewModel> sharedViewModelProvider) {
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<MyAccessFragment> create(
      Provider<MyAccessSharedViewModel> sharedViewModelProvider) {
    return new MyAccessFragment_MembersInjector(sharedViewModelProvider);
  }

  @Override
  public void injectMembers(MyAccessFragment instance) {
    // The value is written exactly as returned, with no null check, so the provider must supply a
    // usable view model.
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.myaccess.view.MyAccessFragment.sharedViewModel")
  public static void injectSharedViewModel(MyAccessFragment instance,
      MyAccessSharedViewModel sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}
