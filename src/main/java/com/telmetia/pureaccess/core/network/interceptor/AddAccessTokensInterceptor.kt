/*
 * Adds a bearer access token from Auth0Provider to each outgoing request. Requests that carry the
 * exact header pair Unauthenticated: True are skipped, and that header is still sent on.
 */
package com.telmetia.pureaccess.core.network.interceptor

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.auth0.android.result.Credentials

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddAccessTokensInterceptor(

    val dataRepository: BaseDataRepository,
    private val auth0Provider: Auth0Provider

) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val builder: Request.Builder = chain.request().newBuilder()

        if (!chain.request().headers.contains(Pair("Unauthenticated", "True"))) {

            // runBlocking holds the OkHttp worker thread until the credentials are fetched,
            // because intercept must return its Response synchronously.
            runBlocking {

                val credentials: Credentials? = auth0Provider.getCredentials()
                builder.addHeader("Authorization", "Bearer ${credentials?.accessToken}")
            }
        }

        return chain.proceed(builder.build())
    }
}
