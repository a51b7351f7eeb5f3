// Stands in for the mobile-access hub client library (com.telmetia.accesshub): builds the Retrofit clients of the hub.
package com.telmetia.accesshub.api

import com.dalvora.dcs.actions.AlImmutableSdkConfiguration
import com.dalvora.dcs.enums.AlSdkEnvironment
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.telmetia.accesshub.exceptions.AlMAHException
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The hub's address is the system property [BASE_URL_PROPERTY] (default [DEFAULT_BASE_URL]).
 * Every call carries the subscription key and, once registered, the phone's hub device id.
 */
object AlMAHApiService {
    const val BASE_URL_PROPERTY = "telmetia.mah.url"
    const val DEFAULT_BASE_URL = "https://localhost:8443/"

    private val json = Json { ignoreUnknownKeys = true }

    /** The one environment there is lives at the configured address. */
    @JvmStatic
    fun <T> getServiceInstance(environment: AlSdkEnvironment, serviceClass: Class<T>, config: AlImmutableSdkConfiguration): T =
        create(serviceClass, config.userConfig?.subscriptionKey, config.deviceId)

    @JvmStatic
    fun <T> create(serviceClass: Class<T>, subscriptionKey: UUID?, deviceId: UUID?): T {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Subscription-Key", subscriptionKey?.toString() ?: "")
                    .header("Request-Id", UUID.randomUUID().toString())
                deviceId?.let { request.header("Device-Id", it.toString()) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(UnreadableAnswer(json.asConverterFactory("application/json".toMediaType())))
            .build()
            .create(serviceClass)
    }

    /** A hub answer that does not decode becomes [AlMAHException]. */
    private class UnreadableAnswer(private val factory: Converter.Factory) : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            val converter = factory.responseBodyConverter(type, annotations, retrofit) ?: return null
            return Converter<ResponseBody, Any?> { body ->
                try {
                    converter.convert(body)
                } catch (e: SerializationException) {
                    throw AlMAHException("Unreadable answer from the hub", e)
                }
            }
        }

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
            factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
