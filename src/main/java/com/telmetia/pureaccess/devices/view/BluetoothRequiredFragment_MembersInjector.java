/*
 * Performs Dagger field injection for BluetoothRequiredFragment. create keeps a provider of the
 * view model. injectMembers asks that provider for a value on each call and writes it through the
 * static setter, which can also be called directly with an instance and a value.
 */
package com.telmetia.pureaccess.devices.view;

import com.telmetia.pureaccess.devices.viewmodel.BluetoothRequiredViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BluetoothRequiredFragment_MembersInjector implements MembersInjector<BluetoothRequiredFragment> {
  public final Provider<BluetoothRequiredViewModel> bluetoothRequiredViewModelProvider;

  public BluetoothRequiredFragment_MembersInjector(
      Provider<BluetoothRequiredViewModel> bluetoothRequiredViewModelProvider) {
    this.bluetoothRequiredViewModelProvider = bluetoothRequiredViewModelProvider;
  }

  public static MembersInjector<BluetoothRequiredFragment> create(
      Provider<BluetoothRequiredViewModel> bluetoothRequiredViewModelProvider) {
    return new BluetoothRequiredFragment_MembersInjector(bluetoothRequiredViewModelProvider);
  }

  @Override
  public void injectMembers(BluetoothRequiredFragment instance) {
    // get is called once per injection; whether it returns a new object depends on how the
    // provider is bound.
    injectBluetoothRequiredViewModel(instance, bluetoothRequiredViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.devices.view.BluetoothRequiredFragment.bluetoothRequiredViewModel")
  public static void injectBluetoothRequiredViewModel(BluetoothRequiredFragment instance,
      BluetoothRequiredViewModel bluetoothRequiredViewModel) {
    // Assigns the fragment's lateinit field directly, so that field must stay visible to this
    // class.
    instance.bluetoothRequiredViewModel = bluetoothRequiredViewModel;
  }
}
