// Stands in for the app's REST backend (the WebApi endpoints and the firmware download), answering from HostState.
package host

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.Base64
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Every call but the Auth0 configuration and the firmware file needs a bearer token that [SignIn] issued to a user
 * not marked `"deactivated"` (401 otherwise) and, where it names one, a `currentTenantId` of the user's tenants (403 otherwise).
 */
class Backend(private val hosts: Hosts) {
    private val state = hosts.state
    /** The model the backend records for a device type code that the app commissions. */
    private val modelOfCode = mapOf("0x0010" to "NDE_B", "0x0011" to "SC_B", "0x0012" to "LE_B", "0x0014" to "SCHLAGE_RC")

    fun answer(request: RecordedRequest, url: HttpUrl): MockResponse {
        val path = url.encodedPath.trim('/')
        val method = request.method
        fun on(m: String, pattern: String) = if (m == method) match(pattern, path) else null
        if ("$method $path" in state.outages) return status(503)

        on("GET", "api/internal/auth0/configuration")?.let {
            return json(200, state.auth0.deepCopy().apply { addProperty("domain", hosts.address) })
        }
        on("GET", "firmware/*/*")?.let { (model, version) ->
            val file = state.firmware.getAsJsonObject(model)?.takeIf { it["version"].asString == version } ?: return status(404)
            return MockResponse().setHeader("Content-Type", "application/octet-stream")
                .setBody(Buffer().write(Base64.getDecoder().decode(file["file"].asString)))
        }
        val user = state.bearer(request.getHeader("Authorization"), "access")?.user?.takeUnless { it["deactivated"]?.asBoolean == true }
            ?: return status(401)
        on("GET", "api/v2/users/current/tenants")?.let {
            return json(200, JsonArray().apply {
                state.tenants.objects().filter { it["id"].asInt in state.tenantIds(user) }
                    .forEach { add(it.without("subscriptionKey", "integrationId")) }
            })
        }
        val tenantId = url.queryParameter("currentTenantId")?.toIntOrNull()
        if (tenantId == null || tenantId !in state.tenantIds(user)) return status(403)
        val text = request.body.readUtf8()
        val body = if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
        val profile = user.getAsJsonObject("profile")
        val aps = state.accessPoints.objects().filter { it["tenantId"].asInt == tenantId }
        fun ap(id: String?) = aps.firstOrNull { it["id"].asString == id }
        fun bySerial() = aps.firstOrNull { it["serialNumber"]?.asString.equals(url.queryParameter("serialNumber"), true) }
        val credentials = state.credentials.objects().filter { it["userId"].asInt == profile["id"].asInt && it["tenantId"].asInt == tenantId }

        on("GET", "api/v0/user/getCurrentUser")?.let {
            return json(200, JsonObject().apply {
                add("user", profile.deepCopy().apply { addProperty("tenantId", tenantId) })
                add("privileges", user["privileges"])
                add("userAreas", JsonArray())
            })
        }
        on("GET", "api/v2/accesspoints")?.let {
            val stage = url.queryParameter("commissioningStages")
            val offset = url.queryParameter("offset")?.toInt() ?: 0
            val limit = url.queryParameter("limit")?.toInt() ?: Int.MAX_VALUE
            return json(200, wire(aps.filter { stage == null || it["commissioningStage"].asString == stage }.drop(offset).take(limit)))
        }
        on("DELETE", "api/v2/accesspoints/*")?.let { (id) ->
            state.accessPoints.remove(ap(id) ?: return status(404))
            return status(200)
        }
        on("GET", "api/v2/accesspoints/*/settings")?.let { (id) ->
            val ap = ap(id) ?: return status(404)
            return json(200, ap.getAsJsonObject("settings") ?: JsonObject().apply { addProperty("accessPointId", ap["id"].asInt) })
        }
        on("PUT", "api/v2/accesspoints/*/settings")?.let { (id) ->
            val ap = ap(id) ?: return status(404)
            ap.add("settings", body.apply { addProperty("accessPointId", ap["id"].asInt); addProperty("updatedTime", now()) })
            return status(200)
        }
        on("GET", "api/mobile/v1/accesspoint/token")?.let {
            // A lock waiting to be commissioned is in no access point yet; its key alone signs the token.
            val ap = bySerial() ?: JsonObject().apply { addProperty("serialNumber", url.queryParameter("serialNumber")) }
            val key = state.lockKey(ap["serialNumber"].asString) ?: return status(404)
            val counter = (ap["accessCounter"]?.asInt ?: 0) + 1
            ap.addProperty("accessCounter", counter)
            val tempKey = Base64.getEncoder().encodeToString(ByteArray(16).also { java.security.SecureRandom().nextBytes(it) })
            val signed = "${ap["serialNumber"].asString}|${url.queryParameter("mobileDeviceId")}|$counter|$tempKey"
            val appToken = Base64.getEncoder().encodeToString(hmac(key, signed.toByteArray()))
            val token = JsonObject().apply {
                addProperty("appToken", appToken)
                addProperty("tempKey", tempKey)
                addProperty("accessCounter", counter)
            }
            // the lock learns the session it will be asked to open (the simulated lock reads it here)
            state.locks.objects().first { it["serialNumber"].asString.equals(ap["serialNumber"].asString, true) }.add("issued", token)
            return json(200, token)
        }
        on("PUT", "api/mobile/v1/accesspoint/commissioning")?.let {
            val serial = body["serialNumber"]?.asString
            state.lockKey(serial) ?: return status(404)
            // a lock named anew (no pre-commissioned access point) comes with "accessPointId": null
            val ap = ap(body["accessPointId"]?.takeUnless { it.isJsonNull }?.asString) ?: aps.firstOrNull { it["serialNumber"]?.asString.equals(serial, true) }
                ?: JsonObject().apply {
                    addProperty("id", state.newId())
                    addProperty("tenantId", tenantId)
                    addProperty("areaId", 1)
                    addProperty("isDisabled", false)
                    addProperty("createdTime", now())
                    state.accessPoints.add(this)
                }
            ap.addProperty("serialNumber", serial)
            ap.addProperty("name", body["name"]?.asString)
            // the app sends its device type's code; the lock keeps a model the site already gave it
            ap.addProperty("model", ap["model"]?.asString ?: modelOfCode[body["deviceType"]?.asString])
            ap.addProperty("commissioningStage", "PENDING_COMMISSIONING_STATUS")
            ap.add("wifi", body["wifiCmsh"])
            val doorFile = doorFile(ap)
            return json(200, JsonObject().apply {
                addProperty("accessPointId", ap["id"].asInt)
                // The lock's capture two takes back what its capture one handed out, once the backend knows the lock.
                add("payload", body["payload"])
                add("pendingDatabase", doorFile["pendingDatabase"])
                add("pendingDatabaseUUID", doorFile["pendingDatabaseUuid"])
            })
        }
        on("PUT", "api/mobile/v1/accesspoint/commissioning/status")?.let {
            val ap = ap(body["accessPointId"]?.asString) ?: return status(404)
            ap.addProperty("commissioningStage", if (body["success"].asBoolean) "COMMISSIONED" else "PENDING_COMMISSIONING_START")
            return status(200)
        }
        on("POST", "api/mobile/v1/accesspoint/check-in/offlineLockTourCompile")?.let {
            return json(200, doorFile(ap(body["id"]?.asString) ?: return status(404)))
        }
        on("POST", "api/mobile/v1/accesspoint/check-in/offlineLockTourCompileStatus")?.let {
            val ap = aps.firstOrNull { it["pendingDoorFile"]?.asString == body["uuid"]?.asString } ?: return status(404)
            return doorFileWritten(ap, body)
        }
        on("POST", "api/mobile/v1/accesspoint/check-in/syncStatus")?.let {
            val ap = ap(body["accessPointId"]?.asString)?.takeIf { it["pendingDoorFile"]?.asString == body["uuid"]?.asString }
            return doorFileWritten(ap ?: return status(404), body)
        }
        on("POST", "api/mobile/v1/accesspoint/check-in/audit")?.let {
            val ap = bySerial() ?: return status(404)
            val audits = ap.getAsJsonArray("audits") ?: JsonArray().also { ap.add("audits", it) }
            body.getAsJsonArray("audits")?.let(audits::addAll)
            return status(200)
        }
        on("PUT", "api/mobile/v1/accesspoint/check-in/config")?.let {
            (bySerial() ?: return status(404)).addProperty("config", text)
            return status(200)
        }
        on("PUT", "api/mobile/v1/accesspoint/check-in/sync")?.let {
            val ap = ap(body["accessPointId"]?.asString) ?: return status(404)
            ap.add("wifi", body["wifiCmsh"])
            return json(200, doorFile(ap))
        }
        on("GET", "api/mobile/v1/accesspoint/*/firmware")?.let { (id) ->
            val model = ap(id)?.get("model")?.asString ?: return status(404)
            val version = state.firmware.getAsJsonObject(model)?.get("version")?.asString ?: return status(404)
            return json(200, JsonObject().apply {
                addProperty("deviceType", model)
                addProperty("url", "${hosts.url}firmware/$model/$version")
                addProperty("version", version)
            })
        }
        on("GET", "api/mobile/v1/user/credentials")?.let {
            return json(200, JsonArray().apply { credentials.forEach { add(it.without("tenantId", "noTour")) } })
        }
        on("POST", "api/mobile/v1/user/credentials")?.let {
            val credential = JsonObject().apply {
                addProperty("id", state.newId())
                addProperty("userId", profile["id"].asInt)
                addProperty("tenantId", tenantId)
                add("credentialType", body["credentialType"])
                add("mobileAppUuid", body["mobileAppUuid"])
                addProperty("createdTime", now())
                addProperty("isComplete", true)
                addProperty("isDisabled", false)
            }
            state.credentials.add(credential)
            return json(200, credential.without("tenantId"))
        }
        on("POST", "api/mobile/v1/user/credentials/pureAccessMobileNoTour")?.let {
            val credential = credentials.firstOrNull { it["id"].asString == body["credentialId"]?.asString } ?: return status(404)
            if (credential["noTour"]?.asBoolean == true) return status(204)
            credential.addProperty("noTour", true)
            return status(200)
        }
        on("GET", "api/mobile/v1/cms/jwts")?.let {
            val tenant = state.tenants.objects().first { it["id"].asInt == tenantId }
            val key = tenant["subscriptionKey"] ?: return status(404)
            return json(200, JsonObject().apply {
                addProperty("expiry", Instant.now().plusSeconds(3600).toString())
                add("integrationId", tenant["integrationId"])
                addProperty("idJwt", state.issue(HostState.Grant("id", user, tenantId)))
                addProperty("accessJwt", state.issue(HostState.Grant("hub", user, tenantId)))
                add("subscriptionKey", key)
            })
        }
        on("GET", "api/mobile/v1/user/accessPointAccess")?.let {
            return json(200, wire(aps.filter { state.mayOpen(user, it) }))
        }
        on("GET", "api/mobile/v1/user/eula/status")?.let {
            return json(200, JsonObject().apply {
                add("authUserId", profile["authuserId"])
                addProperty("eulaAcknowledged", user["eulaAcknowledged"].asBoolean)
                add("eulaDate", user["eulaDate"])
                add("eulaText", state.eula["text"])
                add("termsAndConditionsLink", state.eula["termsAndConditionsLink"])
                add("gdprLink", state.eula["gdprLink"])
            })
        }
        on("POST", "api/mobile/v1/user/eula")?.let {
            user.addProperty("eulaAcknowledged", true)
            user.addProperty("eulaDate", now())
            return status(200)
        }
        return status(404)
    }

    /** A door file for [ap]: its lock's list of the users who may open it (and its network), under a new uuid that is pending until written. */
    private fun doorFile(ap: JsonObject): JsonObject {
        val uuid = UUID.randomUUID().toString()
        ap.addProperty("pendingDoorFile", uuid)
        val content = JsonObject().apply {
            add("serialNumber", ap["serialNumber"])
            addProperty("uuid", uuid)
            // the network the app last gave the lock
            ap["wifi"]?.takeIf { it.isJsonObject }?.let { add("wifiCmsh", it) }
            add("users", JsonArray().apply {
                state.users.objects().filter { state.mayOpen(it, ap) }
                    .forEach { add(it.getAsJsonObject("profile")["id"]) }
            })
        }
        return JsonObject().apply {
            addProperty("pendingDatabase", Base64.getEncoder().encodeToString(content.toString().toByteArray()))
            addProperty("pendingDatabaseUuid", uuid)
        }
    }

    private fun doorFileWritten(ap: JsonObject, body: JsonObject): MockResponse {
        if (body["successful"].asBoolean) ap.add("doorFile", ap.remove("pendingDoorFile"))
        return status(200)
    }

    private fun wire(aps: List<JsonObject>) = JsonArray().apply {
        aps.forEach { add(it.without("tenantId", "commissioningStage", "settings", "accessCounter", "wifi", "pendingDoorFile", "doorFile", "audits", "config")) }
    }

    /** An answer without content; an error carries the body the app reads (its PureAccessResponse: a message). */
    private fun status(code: Int): MockResponse = if (code < 400) host.status(code) else json(code, JsonObject().apply {
        addProperty("message", when (code) { 401 -> "Not signed in"; 403 -> "Not a tenant of this user"; 404 -> "Not found"; else -> "Service unavailable" })
    })

    /** The `*` parts of [path] if it has the shape of [pattern], else null. */
    private fun match(pattern: String, path: String): List<String>? {
        val p = pattern.split('/')
        val s = path.split('/')
        if (p.size != s.size) return null
        val args = mutableListOf<String>()
        for (i in p.indices) if (p[i] == "*") args += s[i] else if (p[i] != s[i]) return null
        return args
    }
}
