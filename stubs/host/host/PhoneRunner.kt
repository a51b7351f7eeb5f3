// Stands in for the part of Android that starts an app's process: like the phone, it creates the content providers
// of the app's manifest (Firebase's FirebaseInitProvider among them) before Application.onCreate, which Robolectric
// leaves off unless asked, and it has the device settings an app reads (ANDROID_ID), which Robolectric leaves empty.
package host

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/** Robolectric's runner with the manifest's content providers installed; AndroidJUnit4 uses it (`android.junit.runner`). */
class PhoneRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.robolectricClassLoader.loadClass(Device::class.java.name).getMethod("settle").invoke(null)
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
