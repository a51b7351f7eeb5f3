/*
 * Bundles the six dependencies LoginViewModel needs so providesLoginViewModel takes a single
 * argument. As a data class it also gets equals and copy, which work on these references.
 */
package com.telmetia.pureaccess.mfr.dagger

import android.app.Application
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi

data class LoginViewModelParams(
    val application: Application,
    val baseDataRepository: BaseDataRepository,
    val auth0Provider: Auth0Provider,
    val auth0ConfigApi: Auth0ConfigApi,
    val eulaApi: EULAApi,
    val userDataApi: UserDataApi
)
