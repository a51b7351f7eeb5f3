/*
 * Sets up the app process by building a Segment analytics client, a base Dagger component and
 * three components built on it, then configuring Crashlytics and Sentry. The first BuildConfig
 * base URL feeds the network module, the data repository, the Sentry environment and a Sentry tag.
 * The four components sit in lateinit fields and are handed out through the provider interfaces.
 * Activity lifecycle callbacks are registered once here.
 */
package com.telmetia.pureaccess.mfr

import com.telmetia.pureaccess.core.dagger.ApplicationModule
import com.telmetia.pureaccess.core.dagger.BaseAnalyticsModule
import com.telmetia.pureaccess.core.dagger.BaseComponent
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.dagger.BaseDataRepositoryModule
import com.telmetia.pureaccess.core.dagger.BaseNetworkModule
import com.telmetia.pureaccess.core.dagger.DaggerBaseComponent
import com.telmetia.pureaccess.core.utility.ActivityLifecycles
import com.telmetia.pureaccess.devices.dagger.DaggerNetworkComponent
import com.telmetia.pureaccess.devices.dagger.NetworkComponent
import com.telmetia.pureaccess.devices.dagger.NetworkComponentProvider
import com.telmetia.pureaccess.mfr.dagger.DaggerLoginComponent
import com.telmetia.pureaccess.mfr.dagger.LoginComponent
import com.telmetia.pureaccess.mfr.dagger.LoginComponentProvider
import com.telmetia.pureaccess.myaccess.dagger.components.DaggerMyAccessComponent
import com.telmetia.pureaccess.myaccess.dagger.components.MyAccessComponent
import com.telmetia.pureaccess.myaccess.dagger.components.MyAccessComponentProvider
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.segment.analytics.kotlin.android.Analytics
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.android.timber.SentryTimberIntegration

class BaseApplication : SplitCompatApplication(), BaseComponentProvider, MyAccessComponentProvider,
    NetworkComponentProvider, LoginComponentProvider {
    private val mLifecycles: ActivityLifecycles = ActivityLifecycles()

    private lateinit var loginComponent: LoginComponent
    private lateinit var baseComponent: BaseComponent
    private lateinit var myAccessComponent: MyAccessComponent
    private lateinit var networkComponent: NetworkComponent

    override fun onCreate() {
        // This call and the post-create call at the end of onCreate bracket all setup work, so
        // Sentry's app start timing covers it.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        val analytics = Analytics(
            PROD_SEGMENT_KEY,
            this
        ){
            trackApplicationLifecycleEvents = true
            // Events are sent once three are queued, or every ten seconds.
            flushAt = 3
            flushInterval = 10
        }

        // Only the first entry of BASE_URLS is used; an empty array would make first() throw.
        val baseUrl: String = com.telmetia.pureaccess.core.BuildConfig.BASE_URLS.first()

        // The analytics client built above reaches the graph through BaseAnalyticsModule, so it
        // has to exist before this build.
        baseComponent = DaggerBaseComponent.builder()
            .applicationModule(ApplicationModule(application = this))
            .baseDataRepositoryModule(BaseDataRepositoryModule(application = this))
            .baseNetworkModule(
                BaseNetworkModule(
                    context = applicationContext,
                    defaultBaseUrl = baseUrl
                )
            )
            .baseAnalyticsModule(BaseAnalyticsModule(segment = analytics))
            .build()

        // Each of these is built from baseComponent, so baseComponent must be assigned first.
        myAccessComponent = DaggerMyAccessComponent.builder().baseComponent(baseComponent).build()
        networkComponent = DaggerNetworkComponent.builder().baseComponent(baseComponent).build()
        loginComponent =  DaggerLoginComponent.builder().baseComponent(baseComponent).build()
        registerActivityLifecycleCallbacks(mLifecycles)

        val environment: String?
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // The environment is derived from the value read back from the repository, while the
        // buildScheme tag below uses the local baseUrl.
        baseComponent.getBaseDataRepository().baseUrl = baseUrl
        val baseUrlInUse = baseComponent.getBaseDataRepository().baseUrl
        // The first host label of the base URL selects the Sentry environment
        val envInUse = baseUrlInUse.split(".").firstOrNull()
        // Example: a first label of "preview" gives "devpreview", "app" gives "cloud", and any
        // other label such as "staging" is used unchanged.
        environment =
            when (envInUse){
                "preview" -> SENTRY_PREVIEW_ENV_NAME
                "app"     -> SENTRY_PROD_ENV_NAME
                else      -> envInUse
            }

        // Sentry is set up only after the environment has been resolved, because the options take
        // it directly.
        SentryAndroid.init(this, Sentry.OptionsConfiguration { options ->
            options.isEnabled = true
            options.enableTracing = true
            options.isDebug = false
            options.isAttachScreenshot = true
            options.tracesSampleRate = 1.0
            options.isEnableUserInteractionTracing = true
            options.addIntegration(SentryTimberIntegration(SentryLevel.ERROR, SentryLevel.WARNING))
            options.isAttachScreenshot = false
            options.release = "com.telmetia.pureaccess.mfr@1.3.1-e04628d4"
            options.environment = environment
        })
        // The buildScheme tag is the base URL's first label, split the same way as the environment
        // lookup but before the preview/app mapping.
        Sentry.configureScope { scope -> scope.setTag(SENTRY_BUILD_SCHEME_TAG, baseUrl.split(".").first()) }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * These providers return lateinit fields, so calling one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    override fun provideBaseComponent(): BaseComponent {
        return baseComponent
    }

    override fun provideLoginComponent(): LoginComponent {
        return loginComponent
    }

    override fun provideMyAccessComponentProvider(): MyAccessComponent {
        return myAccessComponent
    }

    override fun provideNetworkComponentProvider(): NetworkComponent {
        return networkComponent
    }

    companion object {
        const val SENTRY_PREVIEW_ENV_NAME = "devpreview"
        const val SENTRY_PROD_ENV_NAME = "cloud"
        const val PROD_SEGMENT_KEY = "YOUR_PROD_SEGMENT_WRITE_KEY"
        const val DEV_SEGMENT_KEY = "YOUR_DEV_SEGMENT_WRITE_KEY"
        const val SENTRY_BUILD_SCHEME_TAG = "buildScheme"
    }
}
