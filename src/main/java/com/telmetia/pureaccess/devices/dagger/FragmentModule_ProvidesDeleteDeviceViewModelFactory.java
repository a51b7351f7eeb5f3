/*
 * Produces a DeleteDeviceViewModel by calling FragmentModule.providesDeleteDeviceViewModel with an
 * Application, a DeleteAccessPointApi and an Auth0Provider. create stores the module and three
 * providers. Each get() resolves those providers in order and routes the values through the static
 * helper, which rejects a null result. Unlike the settings factories, it returns the concrete view
 * model type instead of IViewModel.
 */
package com.telmetia.pureaccess.devices.dagger;

import android.app.Application;

import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi;
import com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is only metadata; this class holds no instance, so a new call to get()
 * reaches the module again.
 */
@ScopeMetadata("com.telmetia.pureaccess.core.dagger.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesDeleteDeviceViewModelFactory implements Factory<DeleteDeviceViewModel> {
  public final FragmentModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<DeleteAccessPointApi> deleteAccessPointApiProvider;

  // Despite its name, this field holds a Provider that wraps an Auth0Provider; get() must be
  // called to obtain the object passed to the module.
  public final Provider<Auth0Provider> auth0Provider;

  public FragmentModule_ProvidesDeleteDeviceViewModelFactory(FragmentModule module,
      Provider<Application> applicationProvider,
      Provider<DeleteAccessPointApi> deleteAccessPointApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deleteAccessPointApiProvider = deleteAccessPointApiProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public DeleteDeviceViewModel get() {
    // The Application is requested first, then the delete API, then Auth0Provider; an exception
    // from an earlier provider means the later ones are never called.
    return providesDeleteDeviceViewModel(module, applicationProvider.get(), deleteAccessPointApiProvider.get(), auth0Provider.get());
  }

  public static FragmentModule_ProvidesDeleteDeviceViewModelFactory create(FragmentModule module,
      Provider<Application> applicationProvider,
      Provider<DeleteAccessPointApi> deleteAccessPointApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    return new FragmentModule_ProvidesDeleteDeviceViewModelFactory(module, applicationProvider, deleteAccessPointApiProvider, auth0Provider);
  }

  public static DeleteDeviceViewModel providesDeleteDeviceViewModel(FragmentModule instance,
      Application application, DeleteAccessPointApi deleteAccessPointApi,
      Auth0Provider auth0Provider) {
    // Throws a NullPointerException if the module method returns null, so a DeleteDeviceViewModel
    // from this binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteDeviceViewModel(application, deleteAccessPointApi, auth0Provider));
  }
}
