// Stands in for the app's Auth0 tenant: /authorize (the login page, answered for the user the browser names),
// /oauth/token, /.well-known/jwks.json and /v2/logout, as the Auth0 Android SDK calls them.
package host

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The login page is answered at once for the user named by the query parameter `login` that [Browser] adds (MFA done
 * if it adds `mfa=true` or the app asked for it with `acr_values`): a redirect to the app's callback with a code.
 * The code is exchanged (with its PKCE verifier) for an access token the backend accepts, an RS256 ID token whose
 * `amr` tells whether MFA was done, and a refresh token.
 */
class SignIn(private val hosts: Hosts) {
    private val state = hosts.state
    /**
     * A new key pair each time the servers start, so ID tokens signed before a restart no longer
     * verify against this JWKS; a real tenant keeps its signing key.
     */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val keyId = random(8)
    /**
     * Codes here never expire, unlike Auth0's, which last only briefly; a code is still good only
     * once, as the exchange removes it.
     */
    private val codes = HashMap<String, Login>()
    private val refreshTokens = HashMap<String, Login>()

    private class Login(val user: JsonObject, val mfa: Boolean, val query: HttpUrl)

    fun answer(request: RecordedRequest, url: HttpUrl): MockResponse = when (url.encodedPath) {
        "/authorize" -> authorize(url)
        "/oauth/token" -> token(request)
        "/.well-known/jwks.json" -> json(200, JsonObject().apply { add("keys", JsonArray().apply { add(jwk()) }) })
        "/v2/logout" -> url.queryParameter("returnTo")?.let { MockResponse().setResponseCode(302).setHeader("Location", it) } ?: status(200)
        else -> status(404)
    }

    private fun authorize(url: HttpUrl): MockResponse {
        // Any redirect_uri is accepted here, where Auth0 rejects one that is not among the
        // application's allowed callback URLs.
        val redirect = url.queryParameter("redirect_uri") ?: return status(400)
        if (url.queryParameter("client_id") != clientId()) return status(400)
        val user = url.queryParameter("login")?.let(state::user) ?: return status(401)
        val mfa = url.queryParameter("mfa") == "true" || url.queryParameter("acr_values")?.contains("multi-factor") == true
        val code = random(16)
        codes[code] = Login(user, mfa, url)
        val location = "$redirect?code=$code&state=" + URLEncoder.encode(url.queryParameter("state").orEmpty(), "UTF-8")
        return MockResponse().setResponseCode(302).setHeader("Location", location)
    }

    private fun token(request: RecordedRequest): MockResponse {
        val text = request.body.readUtf8()
        val params = if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject.entrySet().associate { it.key to it.value.asString }
        else ("https://x/?$text").toHttpUrl().let { u -> u.queryParameterNames.associateWith { u.queryParameter(it) } }
        val denied = json(403, JsonObject().apply { addProperty("error", "invalid_grant") })
        if (params["client_id"] != clientId()) return denied
        val login = when (params["grant_type"]) {
            "authorization_code" -> codes.remove(params["code"])?.takeIf {
                it.query.queryParameter("redirect_uri") == params["redirect_uri"] &&
                    it.query.queryParameter("code_challenge") == s256(params["code_verifier"].orEmpty())
            }
            "refresh_token" -> refreshTokens[params["refresh_token"]]
            else -> null
        } ?: return denied
        val now = System.currentTimeMillis() / 1000
        val claims = JsonObject().apply {
            addProperty("iss", hosts.url)
            addProperty("sub", "auth0|" + login.user.getAsJsonObject("profile")["authuserId"].asString)
            addProperty("aud", clientId())
            addProperty("iat", now)
            addProperty("exp", now + 36000)
            login.query.queryParameter("nonce")?.let { addProperty("nonce", it) }
            add("name", login.user["email"])
            add("email", login.user["email"])
            add("amr", JsonArray().apply { add("pwd"); if (login.mfa) add("mfa") })
        }
        return json(200, JsonObject().apply {
            addProperty("access_token", state.issue(HostState.Grant("access", login.user, mfa = login.mfa)))
            addProperty("id_token", jwt(claims))
            addProperty("token_type", "Bearer")
            addProperty("expires_in", 36000)
            addProperty("scope", login.query.queryParameter("scope"))
            if (login.query.queryParameter("scope")?.contains("offline_access") == true) {
                addProperty("refresh_token", random(24).also { refreshTokens[it] = login })
            }
        })
    }

    private fun clientId() = state.auth0["androidClientId"].asString

    private fun s256(verifier: String) = base64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    private fun jwt(claims: JsonObject): String {
        val header = JsonObject().apply { addProperty("alg", "RS256"); addProperty("typ", "JWT"); addProperty("kid", keyId) }
        val content = base64(header.toString().toByteArray()) + "." + base64(claims.toString().toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(keys.private); update(content.toByteArray()); sign() }
        return content + "." + base64(signature)
    }

    private fun jwk() = JsonObject().apply {
        val key = keys.public as RSAPublicKey
        addProperty("kty", "RSA")
        addProperty("use", "sig")
        addProperty("alg", "RS256")
        addProperty("kid", keyId)
        addProperty("n", base64(unsigned(key.modulus)))
        addProperty("e", base64(unsigned(key.publicExponent)))
    }

    private fun unsigned(n: BigInteger) = n.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

    private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
