// Stands in for the phone's web browser in the Auth0 sign-in and sign-out: it opens the page the Auth0 SDK launched,
// signs in there as the chosen user, and hands the redirect back to the SDK (WebAuthProvider.resume).
package host

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.provider.WebAuthProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

object Browser {
    private const val AUTHORIZE_URI = "com.auth0.android.EXTRA_AUTHORIZE_URI"

    /** Registers a browser app with Robolectric's package manager, so that the SDK finds one to open its pages in. */
    @JvmStatic
    fun install() {
        val packageManager = shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
        val browser = ComponentName("host.browser", "host.browser.BrowserActivity")
        packageManager.addActivityIfNotPresent(browser)
        packageManager.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Opens the sign-in or sign-out page the SDK launched last (signing in as [login], with MFA if [mfa]) and resumes
     * the SDK with the page's redirect. False if no page is waiting or the page did not redirect. The SDK then calls
     * the servers and answers its callback on the main looper (idle it).
     */
    @JvmStatic
    @JvmOverloads
    fun complete(login: String? = null, mfa: Boolean = false): Boolean {
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val page = started.peekNextStartedActivity()?.getParcelableExtra<Uri>(AUTHORIZE_URI) ?: return false
        started.nextStartedActivity
        val url = page.toString().toHttpUrl().newBuilder().apply {
            login?.let { addQueryParameter("login", it) }
            if (mfa) addQueryParameter("mfa", "true")
        }.build()
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).build()).execute().use { it.header("Location") } ?: return false
        return WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(location)))
    }
}
