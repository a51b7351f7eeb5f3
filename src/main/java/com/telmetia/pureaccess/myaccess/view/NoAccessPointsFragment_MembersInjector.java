/*
 * Gives a NoAccessPointsFragment its NoAccessPointsViewModel through Dagger member injection. The
 * provider is kept from construction. Each injectMembers call obtains one view model from it and
 * hands it to the static injectNoAccessPointsViewModel, which assigns the noAccessPointsViewModel
 * field.
 */
package com.telmetia.pureaccess.myaccess.view;

import com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NoAccessPointsFragment_MembersInjector implements MembersInjector<NoAccessPointsFragment> {
  public final Provider<NoAccessPointsViewModel> noAccessPointsViewModelProvider;

  public NoAccessPointsFragment_MembersInjector(
      Provider<NoAccessPointsViewModel> noAccessPointsViewModelProvider) {
    this.noAccessPointsViewModelProvider = noAccessPointsViewModelProvider;
  }

  public static MembersInjector<NoAccessPointsFragment> create(
      Provider<NoAccessPointsViewModel> noAccessPointsViewModelProvider) {
    return new NoAccessPointsFragment_MembersInjector(noAccessPointsViewModelProvider);
  }

  @Override
  public void injectMembers(NoAccessPointsFragment instance) {
    injectNoAccessPointsViewModel(instance, noAccessPointsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.myaccess.view.NoAccessPointsFragment.noAccessPointsViewModel")
  public static void injectNoAccessPointsViewModel(NoAccessPointsFragment instance,
      NoAccessPointsViewModel noAccessPointsViewModel) {
    // Renaming the fragment field breaks this assignment, and the string in the annotation above
    // names this same field.
    instance.noAccessPointsViewModel = noAccessPointsViewModel;
  }
}
