// Stands in for the part of Android that starts an app's process: like the phone, it creates the content providers
// of the app's manifest (Firebase's FirebaseInitProvider among them) before Application.onCreate, which Robolectric
// leaves off unless asked; it has the device settings an app reads (ANDROID_ID), which Robolectric leaves empty; and it
// takes the activity starts an app asks of the system directly (startActivityIfNeeded), which Robolectric drops; and like
// Android's runtime it has a default handler for uncaught exceptions (it prints them), to which crash reporters chain.
package host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowActivity

/** Robolectric's runner with the manifest's content providers installed; AndroidJUnit4 uses it (`android.junit.runner`). */
class PhoneRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        // set anew before each start of the app, as a new process has it, so Crashlytics and Sentry wrap this one alone
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("FATAL EXCEPTION: ${thread.name}"); e.printStackTrace() }
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.robolectricClassLoader.loadClass(Device::class.java.name).getMethod("settle").invoke(null)
    }

    /** An activity start the system decides on (one other than the caller's own) is started like any other; `@Config(shadows = ...)`. */
    @Implements(Activity::class)
    class PhoneActivity : ShadowActivity() {
        @RealObject
        private lateinit var activity: Activity

        @Implementation
        protected fun startActivityIfNeeded(intent: Intent, requestCode: Int, options: Bundle?): Boolean {
            activity.startActivityForResult(intent, requestCode, options)
            return true
        }
    }

    /** The device settings, set in the sandbox's own Android. */
    object Device {
        @JvmStatic
        fun settle() {
            val resolver = ApplicationProvider.getApplicationContext<Application>().contentResolver
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5e7c1a2b3d4f6081")
        }
    }
}
