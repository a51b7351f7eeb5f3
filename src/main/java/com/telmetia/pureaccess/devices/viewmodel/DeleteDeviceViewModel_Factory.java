/*
 * Supplies DeleteDeviceViewModel objects to Dagger from three providers: the application, the
 * DeleteAccessPointApi and the Auth0Provider. The constructor or create only stores the providers.
 * get() resolves each provider in turn and hands the values to newInstance. Nothing is cached, so
 * every get() call builds a fresh view model.
 */
package com.telmetia.pureaccess.devices.viewmodel;

import android.app.Application;

import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDeviceViewModel_Factory implements Factory<DeleteDeviceViewModel> {
  /**
   * Only providers are stored, so dependencies are resolved on each get() rather than once when
   * the factory is built.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<DeleteAccessPointApi> deleteAccessPointApiProvider;

  public final Provider<Auth0Provider> auth0Provider;

  public DeleteDeviceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeleteAccessPointApi> deleteAccessPointApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    this.applicationProvider = applicationProvider;
    this.deleteAccessPointApiProvider = deleteAccessPointApiProvider;
    this.auth0Provider = auth0Provider;
  }

  /**
   * Resolves the application first, then the delete API, then Auth0Provider; an exception from any
   * provider stops construction, and no view model is returned.
   */
  @Override
  public DeleteDeviceViewModel get() {
    return newInstance(applicationProvider.get(), deleteAccessPointApiProvider.get(), auth0Provider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks, so a null provider is only detected when
   * get() runs.
   */
  public static DeleteDeviceViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeleteAccessPointApi> deleteAccessPointApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    return new DeleteDeviceViewModel_Factory(applicationProvider, deleteAccessPointApiProvider, auth0Provider);
  }

  /**
   * Direct construction path for a caller that already holds the three values, with no provider
   * involved.
   */
  public static DeleteDeviceViewModel newInstance(Application application,
      DeleteAccessPointApi deleteAccessPointApi, Auth0Provider auth0Provider) {
    return new DeleteDeviceViewModel(application, deleteAccessPointApi, auth0Provider);
  }
}
