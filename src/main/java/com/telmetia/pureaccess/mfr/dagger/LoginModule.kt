/*
 * Supplies the two login view models, each under a @Named qualifier so callers request it by that
 * name.
 */
package com.telmetia.pureaccess.mfr.dagger

import android.app.Application
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel
import com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LoginModule {

    /**
     * With ActivityScope, one LoginViewModel is kept for the component's lifetime. Its
     * dependencies arrive bundled in LoginViewModelParams, which has to be available in the graph.
     */
    @ActivityScope
    @Provides
    @Named("login_viewmodel")
    fun providesLoginViewModel(params: LoginViewModelParams): LoginViewModel =
        LoginViewModel(
            params.application,
            params.baseDataRepository,
            params.auth0Provider,
            params.auth0ConfigApi,
            params.eulaApi,
            params.userDataApi
        )

    /**
     * Unscoped, so each request builds a new MFARequiredViewModel. It takes its dependencies one
     * by one and needs no Auth0ConfigApi.
     */
    @Provides
    @Named("mfa_required_viewmodel")
    fun providesMFARequiredViewModel(
        application: Application,
        baseDataRepository: BaseDataRepository,
        auth0Provider: Auth0Provider,
        eulaApi: EULAApi,
        userDataApi: UserDataApi
    ): MFARequiredViewModel =
        MFARequiredViewModel(
            application,
            baseDataRepository,
            auth0Provider,
            eulaApi,
            userDataApi
        )
}
