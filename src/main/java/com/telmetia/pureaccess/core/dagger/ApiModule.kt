/*
 * Provides each network API client as an application-wide singleton, and every client is built the
 * same way from the base data repository, the Retrofit-backed WebApi and the application Context.
 * The included modules supply those three inputs: BaseDataRepositoryModule the repository,
 * BaseNetworkModule the WebApi and ApplicationModule the Context. Because every method is
 * @Singleton, each API object is created on first request and then shared for the life of the
 * component.
 */
package com.telmetia.pureaccess.core.dagger

import android.content.Context
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi
import com.telmetia.pureaccess.core.network.api.devices.DeleteAccessPointApi
import com.telmetia.pureaccess.core.network.api.devices.DevicesApi
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi
import com.telmetia.pureaccess.core.network.api.residential.GenerateNoTourMobileCredentialsApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Including these modules makes their bindings visible wherever ApiModule is installed; each of
 * them takes constructor arguments, so a component that uses them must be handed instances of
 * them.
 */
@Module(
    includes = [
        BaseDataRepositoryModule::class,
        ApplicationModule::class,
        BaseNetworkModule::class
    ]
)
class ApiModule {

    /**
     * The client is built lazily on first injection and then cached by the component, so all
     * consumers share one Auth0ConfigApi.
     */
    @Provides
    @Singleton
    fun provideAuth0ConfigApi(
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        context: Context
    ): Auth0ConfigApi = Auth0ConfigApi(dataRepository, webApi, context)

    @Provides
    @Singleton
    fun provideDeleteAccessPointApi(
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        context: Context
    ): DeleteAccessPointApi = DeleteAccessPointApi(dataRepository, webApi, context)

    @Provides
    @Singleton
    fun provideDevicesApi(
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        context: Context
    ): DevicesApi = DevicesApi(dataRepository, webApi, context)

    @Provides
    @Singleton
    fun provideEULAApi(
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        context: Context
    ): EULAApi = EULAApi(dataRepository, webApi, context)

    @Provides
    @Singleton
    fun provideGenerateNoTourMobileCredentialsApi(
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        context: Context,
    ): GenerateNoTourMobileCredentialsApi = GenerateNoTourMobileCredentialsApi(dataRepository, webApi, context)

    @Provides
    @Singleton
    fun provideGetAccessPointsApi(
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        context: Context,
    ): GetAccessPointsApi = GetAccessPointsApi(dataRepository, webApi, context)

    @Provides
    @Singleton
    fun provideUserDataApi(
        dataRepository: BaseDataRepository,
        webApi: WebApi,
        context: Context,
    ): UserDataApi = UserDataApi(dataRepository, webApi, context)
}
