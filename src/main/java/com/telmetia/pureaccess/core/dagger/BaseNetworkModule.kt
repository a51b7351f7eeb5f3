/*
 * Builds the HTTP stack: a singleton OkHttpClient, a Retrofit instance on top of it and the WebApi
 * service that Retrofit generates, plus the Auth0Provider that the client uses to attach tokens.
 * Each request passes through the network-check interceptor, then the token interceptor, then
 * Sentry, and finally a body-level logger at the network layer. The base URL comes from the data
 * repository and falls back to the host passed to the constructor.
 */
package com.telmetia.pureaccess.core.dagger

import android.content.Context
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.interceptor.AddAccessTokensInterceptor
import com.telmetia.pureaccess.core.network.interceptor.CheckNetworkConnectionInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import io.sentry.okhttp.SentryOkHttpEventListener
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(includes = [BaseDataRepositoryModule::class])
class BaseNetworkModule(
    @JvmField val context: Context,
    @JvmField val defaultBaseUrl: String
) {

    companion object {
        @JvmField
        val CONTENT_TYPE = "application/json".toMediaType()
    }

    /**
     * Parsing is lenient and skips unknown JSON keys, so extra fields in server responses do not
     * make deserialization fail.
     */
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @Provides
    @Singleton
    fun provideAuthProvider(dataRepository: BaseDataRepository): Auth0Provider {
        return Auth0Provider(context, dataRepository)
    }

    /**
     * This binding is not scoped, so each injection reads the repository again, but the singleton
     * Retrofit keeps whatever URL it received when it was first built.
     */
    @Provides
    @Named("NAME_BASE_URL")
    fun provideBaseUrlString(dataRepository: BaseDataRepository): String {
        var baseUrl = dataRepository.getBaseUrl()
        if (baseUrl.isNullOrEmpty()) {
            baseUrl = defaultBaseUrl
        }
        return "https://$baseUrl/"
    }

    @Provides
    @Singleton
    fun provideHttpClient(dataRepository: BaseDataRepository, auth0Provider: Auth0Provider): OkHttpClient {
        val logging = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY)
        // Keep access tokens out of the request logs
        logging.redactHeader("Authorization")
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so connectivity is checked
        // before tokens are attached. The logger is a network interceptor, so it logs the request
        // as it is actually sent, and each timeout is 10 seconds.
        builder
            .addInterceptor(CheckNetworkConnectionInterceptor(context))
            .addInterceptor(
                AddAccessTokensInterceptor(
                    dataRepository,
                    auth0Provider
                )
            )
            .addInterceptor(SentryOkHttpInterceptor(captureFailedRequests = true))
            .eventListener(SentryOkHttpEventListener())
            .addNetworkInterceptor(logging)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        @Named("NAME_BASE_URL") baseUrl: String,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // The scalars converter is registered first, so String and primitive bodies are handled as
        // plain text and all other types fall through to the JSON converter.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(json.asConverterFactory(CONTENT_TYPE))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideWebApi(retrofit: Retrofit): WebApi {
        // The WebApi proxy is created once and reuses this Retrofit's client, converters and
        // RxJava2 call adapter.
        return retrofit.create(WebApi::class.java)
    }

}
