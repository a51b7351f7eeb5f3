/*
 * Injects a SyncViewModel into a SyncFragment. injectMembers takes one value from
 * syncViewModelProvider and passes it to injectSyncViewModel, which assigns the fragment's
 * syncViewModel field.
 */
package com.telmetia.pureaccess.devices.view;

import com.telmetia.pureaccess.devices.viewmodel.SyncViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SyncFragment_MembersInjector implements MembersInjector<SyncFragment> {
  /**
   * Final and set once in the constructor, so the same Provider serves every fragment this
   * injector is used on.
   */
  public final Provider<SyncViewModel> syncViewModelProvider;

  public SyncFragment_MembersInjector(
      Provider<SyncViewModel> syncViewModelProvider) {
    this.syncViewModelProvider = syncViewModelProvider;
  }

  public static MembersInjector<SyncFragment> create(
      Provider<SyncViewModel> syncViewModelProvider) {
    return new SyncFragment_MembersInjector(syncViewModelProvider);
  }

  @Override
  public void injectMembers(SyncFragment instance) {
    injectSyncViewModel(instance, syncViewModelProvider.get());
  }

  /**
   * The annotation's string must match the fragment field the body writes, so renaming that field
   * means updating both.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.SyncFragment.syncViewModel")
  public static void injectSyncViewModel(SyncFragment instance,
      SyncViewModel syncViewModel) {
    instance.syncViewModel = syncViewModel;
  }
}
