/*
 * Builds MyAccessSharedViewModel instances from five providers: application, context, data
 * repository, analytics wrapper and user data API. get takes one value from each provider in that
 * fixed order and hands them to newInstance, which calls the view-model constructor. create is a
 * static shortcut for the factory's own constructor. The ScopeMetadata annotation records the
 * ActivityScope name, but this factory stores no instance, so every get builds a new view model.
 */
package com.telmetia.pureaccess.myaccess.viewmodel;

import android.app.Application;
import android.content.Context;

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper;
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository;
import com.telmetia.pureaccess.core.network.api.UserDataApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telmetia.pureaccess.core.dagger.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccessSharedViewModel_Factory implements Factory<MyAccessSharedViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<BaseDataRepository> dataRepositoryProvider;

  public final Provider<AnalyticsWrapper> analyticsProvider;

  public final Provider<UserDataApi> userDataApiProvider;

  public MyAccessSharedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<UserDataApi> userDataApiProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDataApiProvider = userDataApiProvider;
  }

  @Override
  public MyAccessSharedViewModel get() {
    // Argument order must match the MyAccessSharedViewModel constructor. Application is itself a
    // Context, so swapping the first two values would still compile and would pass the wrong
    // object silently.
    return newInstance(applicationProvider.get(), contextProvider.get(), dataRepositoryProvider.get(), analyticsProvider.get(), userDataApiProvider.get());
  }

  public static MyAccessSharedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<BaseDataRepository> dataRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsProvider, Provider<UserDataApi> userDataApiProvider) {
    return new MyAccessSharedViewModel_Factory(applicationProvider, contextProvider, dataRepositoryProvider, analyticsProvider, userDataApiProvider);
  }

  // Builds the view model from values the caller already holds, without going through any
  // provider.
  public static MyAccessSharedViewModel newInstance(Application application, Context context,
      BaseDataRepository dataRepository, AnalyticsWrapper analytics, UserDataApi userDataApi) {
    return new MyAccessSharedViewModel(application, context, dataRepository, analytics, userDataApi);
  }
}
