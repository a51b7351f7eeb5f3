/*
 * Declares the Retrofit endpoints the app calls on its backend: the Auth0 configuration fetch,
 * tenant and user-profile lookups, access-point listing and settings, lock commissioning, check-in
 * reports, firmware download, mobile-access credentials and EULA status. Retrofit builds the
 * implementation at runtime from the annotations, so each method's HTTP verb, path, fixed headers
 * and parameter annotations together define one request. Several endpoints are declared twice,
 * once returning an RxJava Single and once as a suspend function, and the two forms must be kept
 * in step. Every method wraps its result in Response, so HTTP error statuses come back as values
 * for the caller to inspect rather than as errors.
 */
package com.telmetia.pureaccess.core.network

import com.telmetia.pureaccess.core.network.api.auth.Auth0Config
import com.telmetia.pureaccess.core.network.model.EULAResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPointId
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPointToken
import com.telmetia.pureaccess.core.network.model.accesspoint.Audit
import com.telmetia.pureaccess.core.network.model.accesspoint.CommissioningRequestBody
import com.telmetia.pureaccess.core.network.model.accesspoint.CommissioningResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.CommissioningStatusRequestBody
import com.telmetia.pureaccess.core.network.model.accesspoint.CompileStatusRequestBody
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.core.network.model.accesspoint.DoorFile
import com.telmetia.pureaccess.core.network.model.accesspoint.DoorFileWriteStatus
import com.telmetia.pureaccess.core.network.model.accesspoint.FirmwareVersion
import com.telmetia.pureaccess.core.network.model.accesspoint.SyncOnlineLockDBRequestBody
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiSettingsRequestBody
import com.telmetia.pureaccess.core.network.model.login.Tenant
import com.telmetia.pureaccess.core.network.model.login.UserProfile
import com.telmetia.pureaccess.core.network.model.mobileaccess.CreateMobileAccessCredentials
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessCredential
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessNoTourCredentialsRequestBody
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessSdkCredentials
import com.telmetia.pureaccess.core.network.model.mobileaccess.ResidentialAccessPoint
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Methods returning Single need an RxJava 2 call adapter on the Retrofit instance, while suspend
 * methods are handled by Retrofit itself. A Single signals onError only for transport or
 * conversion failures, and a suspend method throws for those same failures.
 */
interface WebApi {

    // region Authentication

    @Headers("Accept: application/json, text/plain, */*",
            "Accept-Language: en-US, en;q=0.9",
            "Connection: Keep-Alive",
            "Content-Type: application/json;charset=UTF-8",
            "Unauthenticated: True")
    /**
     * The leading slash makes this path resolve from the host root, so any path segments in the
     * base URL are dropped; the same holds for every other path below that starts with a slash.
     * Unauthenticated: True has no standard HTTP meaning and is sent exactly as written; only this
     * method and loadFirmware carry it.
     */
    @GET("/api/internal/auth0/configuration")
    fun getAuth0Config(): Single<Response<Auth0Config>>

    // endregion

    // region User Profile
    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    @GET("api/v2/users/current/tenants")
    fun getCurrentTenants(): Single<Response<List<Tenant>>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This sends the same request as getCurrentTenants, so a change to one's path or headers
     * should be mirrored in the other.
     */
    @GET("api/v2/users/current/tenants")
    suspend fun getCurrentTenantsCoroutine(): Response<List<Tenant>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * The Int is written with toString, so an id of 42 produces ?currentTenantId=42.
     */
    @GET("api/v0/user/getCurrentUser")
    fun getUserProfile(@Query("currentTenantId") id: Int): Single<Response<UserProfile>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * Whatever entries the map holds are sent as URL-encoded query parameters, and an empty map
     * adds none. To build the same request as getUserProfile, the map needs a currentTenantId
     * entry.
     */
    @GET("api/v0/user/getCurrentUser")
    suspend fun getUserProfileCoroutine(@QueryMap options: Map<String, String>): Response<UserProfile>
    // endregion

    // region Access Points
    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * The query string is exactly the caller's map: each entry becomes one parameter, and nothing
     * is added here.
     */
    @GET("api/v2/accesspoints")
    fun getAccessPoints(@QueryMap options: Map<String, String>): Single<Response<List<AccessPoint>>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This is the coroutine form of getAccessPoints, with the same path and headers.
     */
    @GET("api/v2/accesspoints")
    suspend fun getAccessPointsCoroutine(@QueryMap options: Map<String, String>): Response<List<AccessPoint>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * The id is URL-encoded into a single path segment, so a value containing '/' is sent as %2F
     * rather than adding segments. Response<Unit> means no reply body is parsed, and success must
     * be read from the status code.
     */
    @DELETE("api/v2/accesspoints/{accessPointId}")
    fun deleteAccessPoint(@Path("accessPointId") accessPointId: String, @Query("currentTenantId") currentTenantId: Int): Single<Response<Unit>>
    // endregion

    // region Device Settings
    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This path is root-relative, unlike the relative path of updateDeviceSettings, so the two
     * reach the same URL only when the base URL has no path. The tenant id is a String here but an
     * Int in deleteAccessPoint; both end up as the same text in the query.
     */
    @GET("/api/v2/accesspoints/{accessPointId}/settings")
    fun getAvailableSettings(
            @Path("accessPointId") accessPointId: String,
            @Query("currentTenantId") currentTenantId: String,
    ): Single<Response<DeviceSettings>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This is the coroutine twin of getAvailableSettings and must keep its root-relative path.
     */
    @GET("/api/v2/accesspoints/{accessPointId}/settings")
    suspend fun getAvailableSettingsCoroutine(
        @Path("accessPointId") accessPointId: String,
        @Query("currentTenantId") currentTenantId: String,
    ): Response<DeviceSettings>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * The DeviceSettings body is serialized by the registered converter, with the declared
     * Content-Type replacing the converter's media type. It is the same type getAvailableSettings
     * returns, so a fetched object can be sent back here.
     */
    @PUT("api/v2/accesspoints/{accessPointId}/settings")
    fun updateDeviceSettings(
            @Path("accessPointId") accessPointId: String,
            @Body deviceSettings: DeviceSettings,
            @Query("currentTenantId") currentTenantId: String,
    ): Single<Response<Unit>>
    // endregion

    // region Pure Access
    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * Only a suspend form exists, and its query parameters come entirely from the map.
     */
    @GET("api/mobile/v1/accesspoint/token")
    suspend fun getAccessPointToken(@QueryMap options: Map<String, String>): Response<AccessPointToken>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * Despite its name, this is a PUT that sends a CommissioningRequestBody and parses a
     * CommissioningResponse from the reply.
     */
    @PUT("api/mobile/v1/accesspoint/commissioning")
    fun getCommissioning(@QueryMap options: Map<String, String>, @Body requestBody: CommissioningRequestBody): Single<Response<CommissioningResponse>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This POST sends an AccessPointId body and parses the reply as a DoorFile; the tenant is a
     * typed Int parameter rather than a map entry.
     */
    @POST("api/mobile/v1/accesspoint/check-in/offlineLockTourCompile")
    suspend fun getDoorFile(
            @Query("currentTenantId") id: Int,
            @Body requestBody: AccessPointId,
    ): Response<DoorFile>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This PUT reports status to the sub-path of the commissioning endpoint that getCommissioning
     * uses, and no reply body is parsed.
     */
    @PUT("api/mobile/v1/accesspoint/commissioning/status")
    fun reportCommissioningStatus(
            @QueryMap options: Map<String, String>,
            @Body requestBody: CommissioningStatusRequestBody,
    ): Single<Response<Unit>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * Each call sends one Audit object as the body, and a non-2xx status is returned in the
     * Response, not thrown.
     */
    @POST("api/mobile/v1/accesspoint/check-in/audit")
    suspend fun reportAudits(@QueryMap options: Map<String, String>, @Body requestBody: Audit): Response<Unit>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This shares its path with reportDoorFileWriteStatus, but this form takes a query map and a
     * CompileStatusRequestBody and returns a Single.
     */
    @POST("api/mobile/v1/accesspoint/check-in/offlineLockTourCompileStatus")
    fun reportCompileStatus(@QueryMap options: Map<String, String>, @Body requestBody: CompileStatusRequestBody): Single<Response<Unit>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This posts to the same endpoint as reportCompileStatus but sends a DoorFileWriteStatus and a
     * single typed tenant id, so two different body types reach one URL.
     */
    @POST("api/mobile/v1/accesspoint/check-in/offlineLockTourCompileStatus")
    suspend fun reportDoorFileWriteStatus(
            @Query("currentTenantId") id: Int,
            @Body requestBody: DoorFileWriteStatus,
    ): Response<Unit>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This path is root-relative, and the tenant id is a typed Int rather than a map entry.
     */
    @POST("/api/mobile/v1/accesspoint/check-in/syncStatus")
    fun reportOnlineLockDBStatus(
            @Query("currentTenantId") id: Int,
            @Body requestBody: SyncOnlineLockDBRequestBody,
    ): Single<Response<Unit>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * The body is a String, so its encoding depends on the registered converters: a scalars
     * converter sends the text as is, while a JSON converter such as Gson sends it as a quoted
     * JSON string. Content-Type stays application/json either way, because the declared header
     * overrides the converter's.
     */
    @PUT("api/mobile/v1/accesspoint/check-in/config")
    suspend fun updateLockConfig(
            @QueryMap options: Map<String, String>,
            @Body requestBody: String,
    ): Response<Unit>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * Despite its name, this PUTs a WifiSettingsRequestBody to the check-in sync path and parses
     * the reply as a DoorFile, the same type getDoorFile returns.
     */
    @PUT("/api/mobile/v1/accesspoint/check-in/sync")
    fun updateWifiSettings(
            @Query("currentTenantId") id: Int,
            @Body requestBody: WifiSettingsRequestBody,
    ): Single<Response<DoorFile>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    @GET("api/mobile/v1/accesspoint/{ACCESSPOINT_ID}/firmware")
    suspend fun getAvailableFwVersion(
            @Path("ACCESSPOINT_ID") accessPointId: String,
            @QueryMap options: Map<String, String>,
    ): Response<FirmwareVersion>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
        "Unauthenticated: True",
    ])
    @Streaming
    @GET
    fun loadFirmware(
            @Url url: String,
    ): Single<Response<ResponseBody>>
    // endregion

    // region Mobile Access
    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This is suspend-only and reads from the same path that createMobileAccessCredentials POSTs
     * to.
     */
    @GET("api/mobile/v1/user/credentials")
    suspend fun fetchMobileAccessCredentialsCoroutine(@QueryMap options: Map<String, String>): Response<List<MobileAccessCredential>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This parses a single MobileAccessSdkCredentials object from the jwts path, and its only
     * parameters come from the map.
     */
    @GET("api/mobile/v1/cms/jwts")
    suspend fun getMobileAccessSdkCredentialsCoroutine(@QueryMap options: Map<String, String>): Response<MobileAccessSdkCredentials>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This returns the list of ResidentialAccessPoint entries from the user's accessPointAccess
     * path.
     */
    @GET("api/mobile/v1/user/accessPointAccess")
    suspend fun getResidentialAccessPoints(@QueryMap options: Map<String, String>): Response<List<ResidentialAccessPoint>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This is the RxJava form, and generateMobileAccessNoTourCredentialsCoroutine sends the
     * identical request.
     */
    @POST("api/mobile/v1/user/credentials/pureAccessMobileNoTour")
    fun generateMobileAccessNoTourCredentials(
            @QueryMap options: Map<String, String>,
            @Body requestBody: MobileAccessNoTourCredentialsRequestBody,
    ): Single<Response<Unit>>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This is the coroutine twin of generateMobileAccessNoTourCredentials, and no reply body is
     * parsed.
     */
    @POST("api/mobile/v1/user/credentials/pureAccessMobileNoTour")
    suspend fun generateMobileAccessNoTourCredentialsCoroutine(
        @QueryMap options: Map<String, String>,
        @Body requestBody: MobileAccessNoTourCredentialsRequestBody,
    ): Response<Unit>

    @Headers(value = [
        "Accept: application/json, text/plain, */*",
        "Accept-Language: en-US, en;q=0.9",
        "Connection: Keep-Alive",
        "Content-Type: application/json;charset=UTF-8",
    ])
    /**
     * This POSTs to the path that fetchMobileAccessCredentialsCoroutine reads from, and the reply
     * is parsed as one MobileAccessCredential rather than a list.
     */
    @POST("api/mobile/v1/user/credentials")
    fun createMobileAccessCredentials(
            @QueryMap options: Map<String, String>,
            @Body requestBody: CreateMobileAccessCredentials,
    ): Single<Response<MobileAccessCredential>>

    // endregion

    // region EULA
    @Headers(value = [
        "Accept: application/json",
        "Accept-Language: en-US",
        "Content-Type: application/json",
    ])
    /**
     * The EULA calls use a shorter header set, with no Connection header, no charset on
     * Content-Type and only en-US in Accept-Language.
     */
    @GET("/api/mobile/v1/user/eula/status")
    suspend fun getEulaStatus(@QueryMap options: Map<String, String>): Response<EULAResponse>

    @Headers(value = [
        "Accept: application/json",
        "Accept-Language: en-US",
        "Content-Type: application/json",
    ])
    @POST("/api/mobile/v1/user/eula")
    fun postEula(@QueryMap options: Map<String, String>): Single<Response<Unit>>
    // endregion
}
