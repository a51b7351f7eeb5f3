/*
 * Drives the app's WebApi Retrofit interface against the local hosts server. It fetches the Auth0
 * configuration, signs in through Auth0's WebAuthProvider with the browser that host.Browser
 * installs, then deletes the first access point and checks the list loses exactly that entry. The
 * OkHttp interceptor reads the accessToken field on each request. The config call therefore goes
 * out with the header "Bearer null", and later calls carry the token obtained from sign-in.
 */
package com.telmetia.pureaccess.core.network

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import host.Browser
import host.Hosts
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The app's WebApi against the backend stand-in, signed in through the Auth0 SDK at the sign-in stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class) // BaseApplication is not in the build yet
class WebApiTest {
    private val hosts = Hosts.start()
    private var accessToken: String? = null

    @After
    fun stop() = hosts.shutdown()

    @Test
    fun deletedAccessPointLeavesTheSiteList() {
        // Retrofit tries converters in the order they are added: the scalars converter first for
        // plain string and primitive types, then JSON. ignoreUnknownKeys lets responses carry
        // fields the models lack without failing the parse.
        val api = Retrofit.Builder()
            .baseUrl(hosts.url)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
            }.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(Json { ignoreUnknownKeys = true; isLenient = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(WebApi::class.java)
        val config = api.getAuth0Config().blockingGet().body()!!
        Browser.install()
        var credentials: Credentials? = null
        // Client ID, domain and audience all come from the server's config; each !! fails the test
        // if a field is absent.
        WebAuthProvider.login(Auth0(config.androidClientId!!, config.domain!!))
            .withScheme("mfr")
            .withScope("offline_access openid profile email")
            .withAudience(config.audience!!)
            .start(Robolectric.buildActivity(Activity::class.java).setup().get(), object : Callback<Credentials, AuthenticationException> {
                override fun onSuccess(result: Credentials) { credentials = result }
                override fun onFailure(error: AuthenticationException) = throw error
            })
        // Finishes the sign-in started above as the installer user; the call must report true.
        assertTrue(Browser.complete("installer"))
        // Polls for up to 10 seconds, idling the main looper every 10 ms so the Auth0 callback
        // posted there can run. If the deadline passes, credentials!! below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (credentials == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        accessToken = credentials!!.accessToken
        val site = mapOf("currentTenantId" to "1")

        val before = api.getAccessPoints(site).blockingGet().body()!!.map { it.id }
        assertEquals(200, api.deleteAccessPoint(before.first().toString(), 1).blockingGet().code())

        // Only the first id is removed. The remaining ids must come back in the same order for the
        // drop(1) comparison to hold.
        assertEquals(before.drop(1), api.getAccessPoints(site).blockingGet().body()!!.map { it.id })
    }
}
