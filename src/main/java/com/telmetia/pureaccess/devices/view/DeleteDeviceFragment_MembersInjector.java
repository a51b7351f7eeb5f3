/*
 * Sets the view model field of a DeleteDeviceFragment from a held Provider. The Provider is stored
 * at construction. A value is fetched from it only when injectMembers runs, and is then written
 * straight into the fragment's field.
 */
package com.telmetia.pureaccess.devices.view;

import com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteDeviceFragment_MembersInjector implements MembersInjector<DeleteDeviceFragment> {
  /**
   * Kept instead of a resolved view model, so each injectMembers call asks it again.
   */
  public final Provider<DeleteDeviceViewModel> deleteDeviceViewModelProvider;

  public DeleteDeviceFragment_MembersInjector(
      Provider<DeleteDeviceViewModel> deleteDeviceViewModelProvider) {
    this.deleteDeviceViewModelProvider = deleteDeviceViewModelProvider;
  }

  public static MembersInjector<DeleteDeviceFragment> create(
      Provider<DeleteDeviceViewModel> deleteDeviceViewModelProvider) {
    return new DeleteDeviceFragment_MembersInjector(deleteDeviceViewModelProvider);
  }

  @Override
  public void injectMembers(DeleteDeviceFragment instance) {
    injectDeleteDeviceViewModel(instance, deleteDeviceViewModelProvider.get());
  }

  /**
   * The signature string names the field written below, so renaming the fragment field means
   * changing this string too.
   */
  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.DeleteDeviceFragment.deleteDeviceViewModel")
  public static void injectDeleteDeviceViewModel(DeleteDeviceFragment instance,
      DeleteDeviceViewModel deleteDeviceViewModel) {
    instance.deleteDeviceViewModel = deleteDeviceViewModel;
  }
}
