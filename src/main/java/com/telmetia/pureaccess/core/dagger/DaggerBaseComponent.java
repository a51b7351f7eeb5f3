/*
 * Dagger component for the app's core objects. The builder takes the modules, supplies defaults
 * for the database and API modules and checks the rest. build then wires one provider per object,
 * giving each factory the providers it depends on. Providers are lazy: nothing is created until a
 * getter calls get(), which then builds the dependencies it needs along the chain. For example,
 * getAnalytics pulls the repository, which pulls shared preferences, the database and the context.
 * All providers except the base URL provider are memoized, so each of those objects is made once
 * per component.
 */
package com.telmetia.pureaccess.core.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.database.AppDatabase;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.WebApi;
import com.telmetia.pureaccess.core.network.api.Auth0Provider;
import com.telmetia.pureaccess.core.network.api.EULAApi;
import com.telmetia.pureaccess.core.network.api.UserDataApi;
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi;
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi;
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi;
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi;
import com.telmetia.pureaccess.core.network.api.residential.GenerateNoTourMobileCredentialsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseComponent {
  // There are no instances; the component is obtained through builder().
  private DaggerBaseComponent() {
  }

  // Each call returns a fresh builder, and each build makes a separate component with its own set
  // of memoized objects.
  public static Builder builder() {
    return new Builder();
  }

  // The fields are public and can be assigned directly, which skips the setters' null checks;
  // build still enforces the four required modules.
  public static final class Builder {
    public ApplicationModule applicationModule;

    public BaseNetworkModule baseNetworkModule;

    public DatabaseModule databaseModule;

    public BaseDataRepositoryModule baseDataRepositoryModule;

    public BaseAnalyticsModule baseAnalyticsModule;

    public ApiModule apiModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here at once, so a module cannot be cleared once
     * set; a later call replaces the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder baseNetworkModule(BaseNetworkModule baseNetworkModule) {
      this.baseNetworkModule = Preconditions.checkNotNull(baseNetworkModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder baseDataRepositoryModule(BaseDataRepositoryModule baseDataRepositoryModule) {
      this.baseDataRepositoryModule = Preconditions.checkNotNull(baseDataRepositoryModule);
      return this;
    }

    public Builder baseAnalyticsModule(BaseAnalyticsModule baseAnalyticsModule) {
      this.baseAnalyticsModule = Preconditions.checkNotNull(baseAnalyticsModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public BaseComponent build() {
      // Throws IllegalStateException naming the class if the module was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(baseNetworkModule, BaseNetworkModule.class);
      // The database module has a no-argument default, so it is optional.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Required, because no default exists for the repository or the analytics module.
      Preconditions.checkBuilderRequirement(baseDataRepositoryModule, BaseDataRepositoryModule.class);
      Preconditions.checkBuilderRequirement(baseAnalyticsModule, BaseAnalyticsModule.class);
      // Optional, like the database module.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new BaseComponentImpl(applicationModule, baseNetworkModule, databaseModule, baseDataRepositoryModule, baseAnalyticsModule, apiModule);
    }
  }

  // The component itself: one Provider field per object, filled once in initialize, and getters
  // that call get().
  public static final class BaseComponentImpl implements BaseComponent {
    public final BaseComponentImpl baseComponentImpl = this;

    public Provider<Application> providesApplicationProvider;

    public Provider<Context> providesApplicationContextProvider;

    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    public Provider<AppDatabase> provideAppDatabaseProvider;

    public Provider<BaseDataRepository> provideBaseRepositoryProvider;

    public Provider<AnalyticsWrapper> provideAnalyticsWrapperProvider;

    public Provider<Auth0Provider> provideAuthProvider;

    public Provider<String> provideBaseUrlStringProvider;

    public Provider<OkHttpClient> provideHttpClientProvider;

    public Provider<Retrofit> provideRetrofitProvider;

    public Provider<WebApi> provideWebApiProvider;

    public Provider<Auth0ConfigApi> provideAuth0ConfigApiProvider;

    public Provider<DeleteAccessPointApi> provideDeleteAccessPointApiProvider;

    public Provider<DevicesApi> provideDevicesApiProvider;

    public Provider<EULAApi> provideEULAApiProvider;

    public Provider<GenerateNoTourMobileCredentialsApi> provideGenerateNoTourMobileCredentialsApiProvider;

    public Provider<GetAccessPointsApi> provideGetAccessPointsApiProvider;

    public Provider<UserDataApi> provideUserDataApiProvider;

    /**
     * Only wires providers; no module method runs until a getter is called.
     */
    public BaseComponentImpl(ApplicationModule applicationModuleParam,
        BaseNetworkModule baseNetworkModuleParam, DatabaseModule databaseModuleParam,
        BaseDataRepositoryModule baseDataRepositoryModuleParam,
        BaseAnalyticsModule baseAnalyticsModuleParam, ApiModule apiModuleParam) {

      initialize(applicationModuleParam, baseNetworkModuleParam, databaseModuleParam, baseDataRepositoryModuleParam, baseAnalyticsModuleParam, apiModuleParam);

    }

    /**
     * Order matters: each factory captures the provider fields passed to it at this point, so a
     * provider must be assigned before any line that passes it on. If an assignment moved later,
     * the dependent factory would hold null and fail on first use.
     */
    @SuppressWarnings("unchecked")
    public void initialize(final ApplicationModule applicationModuleParam,
        final BaseNetworkModule baseNetworkModuleParam, final DatabaseModule databaseModuleParam,
        final BaseDataRepositoryModule baseDataRepositoryModuleParam,
        final BaseAnalyticsModule baseAnalyticsModuleParam, final ApiModule apiModuleParam) {
      // DoubleCheck wraps a factory so that the first get() creates the object under a lock and
      // later calls return the same instance.
      this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
      this.providesApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationContextFactory.create(applicationModuleParam));
      // Built from its module alone, taking no other provider.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(BaseDataRepositoryModule_ProvideSharedPreferencesFactory.create(baseDataRepositoryModuleParam));
      // The database needs the application context, so the context provider above must be assigned
      // first.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, providesApplicationContextProvider));
      // The repository depends on shared preferences, the database and the context; most later
      // providers depend on it.
      this.provideBaseRepositoryProvider = DoubleCheck.provider(BaseDataRepositoryModule_ProvideBaseRepositoryFactory.create(baseDataRepositoryModuleParam, provideSharedPreferencesProvider, provideAppDatabaseProvider, providesApplicationContextProvider));
      this.provideAnalyticsWrapperProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideAnalyticsWrapperFactory.create(baseAnalyticsModuleParam, provideBaseRepositoryProvider));
      // The auth provider is passed to the HTTP client below.
      this.provideAuthProvider = DoubleCheck.provider(BaseNetworkModule_ProvideAuthProviderFactory.create(baseNetworkModuleParam, provideBaseRepositoryProvider));
      // Not memoized: each get() runs the module method again. Retrofit, memoized two lines down,
      // calls it once, so the URL it receives then stays in that Retrofit for the component's
      // life.
      this.provideBaseUrlStringProvider = BaseNetworkModule_ProvideBaseUrlStringFactory.create(baseNetworkModuleParam, provideBaseRepositoryProvider);
      // The client takes the repository and the auth provider, both memoized above.
      this.provideHttpClientProvider = DoubleCheck.provider(BaseNetworkModule_ProvideHttpClientFactory.create(baseNetworkModuleParam, provideBaseRepositoryProvider, provideAuthProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(BaseNetworkModule_ProvideRetrofitFactory.create(baseNetworkModuleParam, provideBaseUrlStringProvider, provideHttpClientProvider));
      // One WebApi instance is shared by every API provider below.
      this.provideWebApiProvider = DoubleCheck.provider(BaseNetworkModule_ProvideWebApiFactory.create(baseNetworkModuleParam, provideRetrofitProvider));
      // Each API provider takes the same three inputs: repository, WebApi and context.
      this.provideAuth0ConfigApiProvider = DoubleCheck.provider(ApiModule_ProvideAuth0ConfigApiFactory.create(apiModuleParam, provideBaseRepositoryProvider, provideWebApiProvider, providesApplicationContextProvider));
      this.provideDeleteAccessPointApiProvider = DoubleCheck.provider(ApiModule_ProvideDeleteAccessPointApiFactory.create(apiModuleParam, provideBaseRepositoryProvider, provideWebApiProvider, providesApplicationContextProvider));
      this.provideDevicesApiProvider = DoubleCheck.provider(ApiModule_ProvideDevicesApiFactory.create(apiModuleParam, provideBaseRepositoryProvider, provideWebApiProvider, providesApplicationContextProvider));
      this.provideEULAApiProvider = DoubleCheck.provider(ApiModule_ProvideEULAApiFactory.create(apiModuleParam, provideBaseRepositoryProvider, provideWebApiProvider, providesApplicationContextProvider));
      this.provideGenerateNoTourMobileCredentialsApiProvider = DoubleCheck.provider(ApiModule_ProvideGenerateNoTourMobileCredentialsApiFactory.create(apiModuleParam, provideBaseRepositoryProvider, provideWebApiProvider, providesApplicationContextProvider));
      this.provideGetAccessPointsApiProvider = DoubleCheck.provider(ApiModule_ProvideGetAccessPointsApiFactory.create(apiModuleParam, provideBaseRepositoryProvider, provideWebApiProvider, providesApplicationContextProvider));
      this.provideUserDataApiProvider = DoubleCheck.provider(ApiModule_ProvideUserDataApiFactory.create(apiModuleParam, provideBaseRepositoryProvider, provideWebApiProvider, providesApplicationContextProvider));
    }

    /**
     * Returns the same AnalyticsWrapper on every call. The first call also creates the repository
     * and its inputs if they do not exist yet.
     */
    @Override
    public AnalyticsWrapper getAnalytics() {
      return provideAnalyticsWrapperProvider.get();
    }

    @Override
    public Application getApplication() {
      return providesApplicationProvider.get();
    }

    @Override
    public AppDatabase getAppDatabase() {
      return provideAppDatabaseProvider.get();
    }

    @Override
    public Auth0ConfigApi getAuth0ConfigApi() {
      return provideAuth0ConfigApiProvider.get();
    }

    @Override
    public Auth0Provider getAuth0Provider() {
      // Named getAuth0Provider but backed by provideAuthProvider; the same instance is handed to
      // the HTTP client.
      return provideAuthProvider.get();
    }

    @Override
    public BaseDataRepository getBaseDataRepository() {
      return provideBaseRepositoryProvider.get();
    }

    @Override
    public Context getContext() {
      return providesApplicationContextProvider.get();
    }

    @Override
    public WebApi getWebApi() {
      // The first call builds the chain in order: base URL, HTTP client, Retrofit, then WebApi.
      return provideWebApiProvider.get();
    }

    @Override
    public DeleteAccessPointApi getDeleteAccessPointApi() {
      return provideDeleteAccessPointApiProvider.get();
    }

    @Override
    public DevicesApi getDevicesApi() {
      return provideDevicesApiProvider.get();
    }

    @Override
    public EULAApi getEulaApi() {
      return provideEULAApiProvider.get();
    }

    @Override
    public GenerateNoTourMobileCredentialsApi getGenerateNoTourMobileCredentialsApi() {
      return provideGenerateNoTourMobileCredentialsApiProvider.get();
    }

    @Override
    public GetAccessPointsApi getGetAccessPointsApi() {
      return provideGetAccessPointsApiProvider.get();
    }

    @Override
    public UserDataApi getUserDataApi() {
      // Like the other API getters, a first call also creates WebApi and the repository if they do
      // not exist yet.
      return provideUserDataApiProvider.get();
    }
  }
}
