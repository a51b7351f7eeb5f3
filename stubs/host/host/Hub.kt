// Stands in for the mobile-access hub that the access SDK and com.dalvora.dcs call: enrolment (device, account,
// connection to a user), rights, credential payloads and lock commissioning, answering from HostState.
package host

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Base64
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Every call needs the `Subscription-Key` of a tenant (401 otherwise). An account is connected to the user and tenant
 * of an `idJwt` that the backend issued (`/api/mobile/v1/cms/jwts`); payloads need that backend's `accessJwt`.
 * One right per connected account; its payloads are [Credential]s: the standard one (no deviceId) for every door the
 * user may open in that tenant, and one per door with the door's serial (Base64 of its 16 bytes) as deviceId.
 */
class Hub(hosts: Hosts) {
    private val state = hosts.state
    private val devices = HashSet<String>()
    private val accounts = HashMap<String, HostState.Grant?>()

    /** A request the hub cannot handle (e.g. a serial number that is not Base64) is a server error. */
    fun answer(request: RecordedRequest, url: HttpUrl): MockResponse =
        try { route(request, url) } catch (e: RuntimeException) { status(500) }

    private fun route(request: RecordedRequest, url: HttpUrl): MockResponse {
        val key = request.getHeader("Subscription-Key")
        if (key.isNullOrEmpty() || state.tenants.objects().none { it["subscriptionKey"]?.asString == key }) return status(401)
        val body = request.body.readUtf8().takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        val path = url.pathSegments.drop(2)
        return when {
            path == listOf("devices") -> id(UUID.randomUUID().toString().also { devices += it })
            path == listOf("accounts") -> {
                if (request.getHeader("Device-Id") !in devices) return status(404)
                id(UUID.randomUUID().toString().also { accounts[it] = null })
            }
            path.size == 3 && path[0] == "accounts" && path[2] == "connections" -> {
                if (path[1] !in accounts) return status(404)
                val grant = state.tokens[body["idToken"]?.asString]?.takeIf { it.kind == "id" } ?: return status(401)
                val tenant = state.tenants.objects().first { it["id"].asInt == grant.tenantId }
                if (tenant["integrationId"]?.asString != body["integrationId"]?.asString) return status(403)
                accounts[path[1]] = grant
                id(UUID.randomUUID().toString())
            }
            path.size == 3 && path[0] == "accounts" && path[2] == "rights" -> {
                val grant = accounts[path[1]] ?: return status(404)
                json(200, JsonObject().apply { add("rights", JsonArray().apply { if (doors(grant).isNotEmpty()) add(right(grant)) }) })
            }
            path.size == 5 && path[0] == "accounts" && path[4] == "payloads" -> {
                val grant = accounts[path[1]]?.takeIf { right(it)["id"].asString == path[3] } ?: return status(404)
                val caller = state.bearer(request.getHeader("Authorization"), "hub")
                if (caller?.user != grant.user || caller.tenantId != grant.tenantId) return status(401)
                if (body.getAsJsonArray("payloadTypes")?.contains(JsonParser.parseString("\"$TYPE\"")) != true) return status(400)
                val expiry = Instant.now().plusSeconds(86400).epochSecond
                val doors = doors(grant)
                json(200, JsonObject().apply {
                    add("payloads", JsonArray().apply {
                        add(payload(path[3], doors.flatMap { Credential.entry(it.first, it.second, expiry).toList() }.toByteArray(), null))
                        doors.forEach { add(payload(path[3], Credential.entry(it.first, it.second, expiry), hex(it.first))) }
                    })
                })
            }
            path == listOf("commissioning") -> {
                if (state.tokens[body["accessToken"]?.asString] == null) return status(401)
                val serial = serialHex(body["hubSerialNumber"].asString)
                state.lockKey(serial) ?: return status(404)
                lock(serial).add("siteId", body["siteId"])
                // The lock's capture two takes back what its capture one handed out, once the hub knows the lock.
                json(200, JsonObject().apply { addProperty("payload", body["encryptedPayload"].asString) })
            }
            path == listOf("decommissioning") -> {
                if (state.tokens[body["accessToken"]?.asString] == null) return status(401)
                val serial = body["hubSerialNumber"].asString.let { if (it.length == 32) it else serialHex(it) }
                if (state.lockKey(serial) == null) return status(404)
                lock(serial).remove("siteId")
                json(200, JsonObject())
            }
            else -> status(404)
        }
    }

    /** The (serial, key) of every door the account's user may open in its tenant. */
    private fun doors(grant: HostState.Grant) = state.accessPoints.objects()
        .filter { it["tenantId"].asInt == grant.tenantId && state.mayOpen(grant.user, it) }
        .mapNotNull { ap -> ap["serialNumber"]?.asString?.let { serial -> state.lockKey(serial)?.let { serial to it } } }

    private fun right(grant: HostState.Grant) = JsonObject().apply {
        addProperty("id", "${grant.tenantId}-${grant.user.getAsJsonObject("profile")["id"].asString}")
        add("payloadTypes", JsonArray().apply { add(TYPE) })
    }

    private fun payload(rightId: String, credential: ByteArray, serial: ByteArray?) = JsonObject().apply {
        addProperty("rightId", rightId)
        addProperty("type", TYPE)
        addProperty("credential", Base64.getEncoder().encodeToString(credential))
        serial?.let { addProperty("deviceId", Base64.getEncoder().encodeToString(it)) }
    }

    private fun lock(serial: String) = state.locks.objects().first { it["serialNumber"].asString.equals(serial, true) }

    private fun serialHex(base64: String) = Base64.getDecoder().decode(base64).joinToString("") { "%02X".format(it) }

    private fun id(id: String) = json(200, JsonObject().apply { addProperty("id", id) })

    /**
     * What a lock checks: a credential is one or more 56-byte entries, each the lock's serial (16 bytes), an expiry
     * (8 bytes, seconds since 1970, big-endian) and HMAC-SHA256 over those 24 bytes with the lock's key (hosts.json
     * "locks"). A lock opens if one entry names its serial, is not expired and its MAC is right.
     */
    object Credential {
        fun entry(serialHex: String, keyHex: String, expiry: Long): ByteArray {
            val signed = ByteBuffer.allocate(24).put(hex(serialHex)).putLong(expiry).array()
            return signed + hmac(keyHex, signed)
        }

        fun opens(credential: ByteArray, serialHex: String, keyHex: String, now: Long = Instant.now().epochSecond) =
            (0 until credential.size / 56).map { credential.copyOfRange(it * 56, it * 56 + 56) }.any {
                val expiry = ByteBuffer.wrap(it, 16, 8).long
                it.copyOfRange(0, 16).contentEquals(hex(serialHex)) && expiry > now && it.contentEquals(entry(serialHex, keyHex, expiry))
            }
    }

    private companion object {
        const val TYPE = "BLE_Platinum"
    }
}
