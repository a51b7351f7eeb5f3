/*
 * Root Singleton Dagger component that joins the application, network, database, repository,
 * analytics and API modules into one graph and exposes its objects through getter methods.
 * ApplicationModule, BaseNetworkModule, BaseDataRepositoryModule and BaseAnalyticsModule take
 * constructor arguments (the Application, the Context with a default base URL, and the Segment
 * Analytics instance), so the generated builder must be given those module instances before
 * build(). Each @Singleton binding is created at most once per BaseComponent instance, so sharing
 * depends on callers reusing one component.
 */
package com.telmetia.pureaccess.core.dagger

import android.app.Application
import android.content.Context
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.database.AppDatabase
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi
import com.telmetia.pureaccess.core.network.api.residential.GenerateNoTourMobileCredentialsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ApplicationModule::class,
        BaseNetworkModule::class,
        DatabaseModule::class,
        BaseDataRepositoryModule::class,
        BaseAnalyticsModule::class,
        ApiModule::class
    ]
)
/**
 * Each getter returns the graph's binding for that type; scoped bindings such as WebApi,
 * Auth0Provider and the API clients return the same instance on every call.
 */
interface BaseComponent {
    fun getAnalytics(): AnalyticsWrapper
    fun getApplication(): Application
    fun getAppDatabase(): AppDatabase
    fun getAuth0ConfigApi(): Auth0ConfigApi
    fun getAuth0Provider(): Auth0Provider
    fun getBaseDataRepository(): BaseDataRepository
    fun getContext(): Context
    fun getWebApi(): WebApi
    fun getDeleteAccessPointApi(): DeleteAccessPointApi
    fun getDevicesApi(): DevicesApi
    fun getEulaApi(): EULAApi
    fun getGenerateNoTourMobileCredentialsApi(): GenerateNoTourMobileCredentialsApi
    fun getGetAccessPointsApi(): GetAccessPointsApi
    fun getUserDataApi(): UserDataApi
}
