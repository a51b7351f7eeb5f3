/*
 * Dagger member injector for CreateMobileAccessCredentialsFragment. The constructor or create
 * stores a provider of CreateMobileAccessCredentialsViewModel. Each injectMembers call takes one
 * view model from it and writes it into the fragment's createCredentialsViewModel field through
 * the public static setter. The field name is shorter than the view model class name, and the
 * setter annotation records that exact name.
 */
package com.telmetia.pureaccess.myaccess.view;

import com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateMobileAccessCredentialsFragment_MembersInjector implements MembersInjector<CreateMobileAccessCredentialsFragment> {
  public final Provider<CreateMobileAccessCredentialsViewModel> createCredentialsViewModelProvider;

  public CreateMobileAccessCredentialsFragment_MembersInjector(
      Provider<CreateMobileAccessCredentialsViewModel> createCredentialsViewModelProvider) {
    this.createCredentialsViewModelProvider = createCredentialsViewModelProvider;
  }

  public static MembersInjector<CreateMobileAccessCredentialsFragment> create(
      Provider<CreateMobileAccessCredentialsViewModel> createCredentialsViewModelProvider) {
    return new CreateMobileAccessCredentialsFragment_MembersInjector(createCredentialsViewModelProvider);
  }

  @Override
  public void injectMembers(CreateMobileAccessCredentialsFragment instance) {
    // There is one get per call, so injecting the same fragment again replaces the earlier view
    // model with the provider's new result.
    injectCreateCredentialsViewModel(instance, createCredentialsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.myaccess.view.CreateMobileAccessCredentialsFragment.createCredentialsViewModel")
  public static void injectCreateCredentialsViewModel(CreateMobileAccessCredentialsFragment instance,
      CreateMobileAccessCredentialsViewModel createCredentialsViewModel) {
    instance.createCredentialsViewModel = createCredentialsViewModel;
  }
}
