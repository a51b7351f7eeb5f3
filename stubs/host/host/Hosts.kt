// Stands in for the app's servers on this machine: one HTTPS server on 127.0.0.1 that is the REST backend
// (Backend), the Auth0 tenant (SignIn) and the mobile-access hub (Hub), answering from one HostState.
package host

import java.io.File
import java.security.KeyStore
import javax.net.ssl.SSLContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * `Hosts.start()` serves on a free port (or [port], e.g. 8443, the default of the Maven property `base.urls`) and
 * makes this JVM trust its certificate. Point the app at [address] (its base URL setting, `BASE_URL`); the access
 * SDK's hub address (system property `telmetia.mah.url`) is set to [url] here.
 */
class Hosts private constructor(val state: HostState) {
    private val server = MockWebServer()
    private val backend = Backend(this)
    private val signIn = SignIn(this)
    private val hub = Hub(this)

    /** host:port, as the app's base URL setting and the Auth0 domain name it. */
    val address get() = "127.0.0.1:${server.port}"
    val url get() = "https://$address/"

    private fun answer(request: RecordedRequest): MockResponse = synchronized(state) {
        val url = request.requestUrl!!
        val path = url.encodedPath
        when {
            path.startsWith("/api/v1/") -> hub.answer(request, url)
            path.startsWith("/api/") || path.startsWith("/firmware/") -> backend.answer(request, url)
            else -> signIn.answer(request, url)
        }
    }

    fun shutdown() = server.shutdown()

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: File = File("stubs/host/hosts.json")): Hosts {
            val hosts = Hosts(HostState(seed.readText()))
            hosts.server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
            hosts.server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = hosts.answer(request)
            }
            hosts.server.start(port)
            System.setProperty("telmetia.mah.url", hosts.url)
            return hosts
        }

        /** One certificate for every server this JVM starts, so clients built earlier keep trusting them. */
        private val certificate: HeldCertificate by lazy {
            HeldCertificate.Builder()
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost")
                .build()
                .also(::trust)
        }

        /**
         * The JVM's default trust: OkHttp clients built without their own TLS settings (the app's, the Auth0 SDK's,
         * the hub client's) read the trust store property; the SSLContext default serves the rest.
         */
        private fun trust(certificate: HeldCertificate) {
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            store.setCertificateEntry("hosts", certificate.certificate)
            val file = File.createTempFile("hosts", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, "hosts".toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "hosts")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            SSLContext.setDefault(HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslContext())
        }
    }
}
