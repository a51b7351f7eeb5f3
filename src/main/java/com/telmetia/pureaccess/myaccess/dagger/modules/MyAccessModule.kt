/*
 * Dagger module for the My Access screens that builds the shared view model from the application,
 * context, repository, analytics and user data API.
 */
package com.telmetia.pureaccess.myaccess.dagger.modules

import android.app.Application
import android.content.Context

import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.IViewModel
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class MyAccessModule {
  /**
   * Because of ActivityScope, every request to one component instance returns the same
   * MyAccessSharedViewModel. That single instance is what fragments under that component share.
   */
  @Provides
  @ActivityScope
  @Named("my_access_viewmodel_shared")
  fun providesMyAccessViewModelShared(
    application: Application,
    context: Context,
    dataRepository: BaseDataRepository,
    analytics: AnalyticsWrapper,
    userDataApi: UserDataApi
  ): IViewModel = MyAccessSharedViewModel(
    application,
    context,
    dataRepository,
    analytics,
    userDataApi
  )
}
