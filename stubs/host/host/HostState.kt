// Stands in for the data store behind the app's servers (REST backend, sign-in tenant, mobile-access hub): in-memory,
// seeded from stubs/host/hosts.json.
package host

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

/**
 * The seed's lists are kept as JSON objects in their wire form plus a few keys of the servers' own (a user's login,
 * tenants and privileges; an access point's tenantId and lock data). Tests add or change entries directly, e.g.
 * `state.users.add(JsonParser.parseString("""{"login":"ann","tenants":[1],...}"""))`.
 */
class HostState(seed: String) {
    private val root = JsonParser.parseString(seed).asJsonObject
    val auth0: JsonObject = root.getAsJsonObject("auth0")
    val eula: JsonObject = root.getAsJsonObject("eula")
    val tenants: JsonArray = root.getAsJsonArray("tenants")
    val users: JsonArray = root.getAsJsonArray("users")
    val locks: JsonArray = root.getAsJsonArray("locks")
    val accessPoints: JsonArray = root.getAsJsonArray("accessPoints")
    val credentials: JsonArray = root.getAsJsonArray("credentials")
    val firmware: JsonObject = root.getAsJsonObject("firmware")

    /** Every token the stand-ins issued: the token → what it is ("access", "id", "hub"), whose, for which tenant. */
    val tokens = HashMap<String, Grant>()

    /** Backend requests ("GET api/v2/accesspoints/301/settings") that fail with 503 while listed, as during an outage. */
    val outages = HashSet<String>()

    class Grant(val kind: String, val user: JsonObject, val tenantId: Int? = null, val mfa: Boolean = false)

    private var lastId = (accessPoints + credentials).maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0

    fun newId() = ++lastId

    fun user(login: String) = users.objects().firstOrNull { it["login"].asString == login }

    fun tenantIds(user: JsonObject) = user.getAsJsonArray("tenants").map { it.asInt }

    /** Whether [user] may open the door of access point [ap] (its id is in the user's "accessPoints"). */
    fun mayOpen(user: JsonObject, ap: JsonObject) = user.getAsJsonArray("accessPoints")?.contains(ap["id"]) == true

    fun lockKey(serialNumber: String?) =
        locks.objects().firstOrNull { it["serialNumber"].asString.equals(serialNumber, true) }?.get("key")?.asString

    /** A fresh random token recorded as [grant]. */
    fun issue(grant: Grant): String = random(24).also { tokens[it] = grant }

    /** The grant behind an `Authorization: Bearer` header, if it is of [kind]. */
    fun bearer(header: String?, kind: String) =
        tokens[header?.removePrefix("Bearer ")]?.takeIf { it.kind == kind }
}

fun JsonArray.objects() = map { it.asJsonObject }

/** A copy without the servers' own keys. */
fun JsonObject.without(vararg keys: String) = deepCopy().apply { keys.forEach { remove(it) } }

fun random(bytes: Int): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { SecureRandom().nextBytes(it) })

fun hmac(keyHex: String, data: ByteArray): ByteArray =
    Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(hex(keyHex), "HmacSHA256")); doFinal(data) }

fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

fun now(): String = Instant.now().toString()

fun json(code: Int, body: JsonElement) =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

fun status(code: Int) = MockResponse().setResponseCode(code)
