/*
 * Builds ProfileViewModel instances from four providers: a context, a base data repository, the
 * web API and the Auth0 provider. get pulls one value from each provider in constructor order and
 * passes them to newInstance, which calls the constructor. create wraps the providers in a new
 * factory, and newInstance lets callers build a view model from values they already hold.
 */
package com.telmetia.pureaccess.settings.profile;

import android.content.Context;

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved at every get rather than
   * when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<WebApi> webApiProvider;

  public final Provider<Auth0Provider> auth0Provider;

  public ProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.webApiProvider = webApiProvider;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call fetches all four dependencies again, so repeated calls build distinct view models
    // whose dependencies are shared or not depending on each provider.
    return newInstance(contextProvider.get(), dataRepositoryProvider.get(), webApiProvider.get(), auth0Provider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BaseDataRepository> dataRepositoryProvider, Provider<WebApi> webApiProvider,
      Provider<Auth0Provider> auth0Provider) {
    return new ProfileViewModel_Factory(contextProvider, dataRepositoryProvider, webApiProvider, auth0Provider);
  }

  /**
   * The one place that maps the four dependencies onto the constructor; a change to the
   * constructor's parameters only needs this method and its callers updated.
   */
  public static ProfileViewModel newInstance(Context context, BaseDataRepository dataRepository,
      WebApi webApi, Auth0Provider auth0Provider) {
    return new ProfileViewModel(context, dataRepository, webApi, auth0Provider);
  }
}
