/*
 * Dagger bindings that construct the two access view models. Each is returned as IViewModel under
 * its own name qualifier and is cached once per FragmentScope component.
 */
package com.telmetia.pureaccess.myaccess.dagger.modules

import android.content.Context

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.dagger.FragmentScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.residential.GenerateNoTourMobileCredentialsApi
import com.telmetia.pureaccess.myaccess.viewmodel.CreateMobileAccessCredentialsViewModel
import com.telmetia.pureaccess.myaccess.viewmodel.NoAccessPointsViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class AccessFragmentModule {

  /**
   * Context, repository, both network APIs, analytics and the Auth0 provider all come from the
   * component graph. The name qualifier keeps this IViewModel binding apart from the other
   * IViewModel binding in this module.
   */
  @Provides
  @FragmentScope
  @Named("create_mobile_access_credentials_viewmodel")
  fun providesCreateMobileAccessCredentialsViewModel(
    context: Context,
    dataRepository: BaseDataRepository,
    webApi: WebApi,
    generateNoTourMobileCredentialsApi: GenerateNoTourMobileCredentialsApi,
    analytics: AnalyticsWrapper,
    auth0Provider: Auth0Provider
  ): IViewModel {
    // The suppression covers the return expression. It silences a deprecation warning on the view
    // model constructor.
    @Suppress("DEPRECATION")
    return CreateMobileAccessCredentialsViewModel(
      context,
      dataRepository,
      webApi,
      generateNoTourMobileCredentialsApi,
      analytics,
      auth0Provider
    )
  }

  /**
   * Needs only the context and repository, and returns the same IViewModel type under a different
   * name.
   */
  @Provides
  @FragmentScope
  @Named("no_access_points_viewmodel")
  fun providesNoAccessPointsViewModel(
    context: Context,
    dataRepository: BaseDataRepository
  ): IViewModel {
    @Suppress("DEPRECATION")
    return NoAccessPointsViewModel(context, dataRepository)
  }
}
