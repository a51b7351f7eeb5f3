/*
 * Puts a SiteSelectionViewModel into SiteSelectionFragment's siteSelectionViewModel field.
 * injectMembers gets the instance from the stored provider and delegates to the static helper. The
 * helper assigns the field and can also be used directly with an existing instance.
 */
package com.telmetia.pureaccess.mfr.view;

import com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteSelectionFragment_MembersInjector implements MembersInjector<SiteSelectionFragment> {
  public final Provider<SiteSelectionViewModel> siteSelectionViewModelProvider;

  public SiteSelectionFragment_MembersInjector(
      Provider<SiteSelectionViewModel> siteSelectionViewModelProvider) {
    this.siteSelectionViewModelProvider = siteSelectionViewModelProvider;
  }

  public static MembersInjector<SiteSelectionFragment> create(
      Provider<SiteSelectionViewModel> siteSelectionViewModelProvider) {
    return new SiteSelectionFragment_MembersInjector(siteSelectionViewModelProvider);
  }

  @Override
  public void injectMembers(SiteSelectionFragment instance) {
    // Each injection asks the provider again; the fragment shares a view model only if the
    // provider hands back the same object.
    injectSiteSelectionViewModel(instance, siteSelectionViewModelProvider.get());
  }

  @InjectedFieldSignature("com.telmetia.pureaccess.mfr.view.SiteSelectionFragment.siteSelectionViewModel")
  public static void injectSiteSelectionViewModel(SiteSelectionFragment instance,
      SiteSelectionViewModel siteSelectionViewModel) {
    instance.siteSelectionViewModel = siteSelectionViewModel;
  }
}
