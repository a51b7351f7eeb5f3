/*
 * Keeps the app's session state in memory and persists selected parts of it. Most fields are plain
 * holders for the selected access point, lock configuration, tenants, user profile and mobile
 * access data, shared by whichever screens inject this repository. The base URL, current tenant
 * id, enrollment flag, enrolled user id, SDK key and device id go to SharedPreferencesHelper.
 * Residential access points and full cache wipes go through the Room database on the RxJava io
 * scheduler, and results are delivered on the main thread. Calling setUserProfile for a user other
 * than the enrolled one clears the enrollment and the stored data.
 */
package com.telmetia.pureaccess.core.datarepository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log
import com.telmetia.pureaccess.core.R
import com.telmetia.pureaccess.core.database.AppDatabase
import com.telmetia.pureaccess.core.database.entity.toEntity
import com.telmetia.pureaccess.core.datarepository.model.ResidentialAccessPointItem
import com.telmetia.pureaccess.core.datarepository.model.UserPrivileges
import com.telmetia.pureaccess.core.datarepository.model.UserRole
import com.telmetia.pureaccess.core.datarepository.model.toDomain
import com.telmetia.pureaccess.core.network.model.EULAResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.network.model.accesspoint.CommissioningResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.core.network.model.accesspoint.LockConfig
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiCmsh
import com.telmetia.pureaccess.core.network.model.login.Tenant
import com.telmetia.pureaccess.core.network.model.login.UserProfile
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessCredential
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessSdkCredentials
import com.telmetia.pureaccess.core.utility.SharedPreferencesHelper
import com.auth0.android.Auth0
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Holds state only in fields, with no locking. The Room work returns to the main thread before it
 * touches any field.
 */
class BaseDataRepository @Inject constructor(
    private val sharedPreferences: SharedPreferencesHelper,
    private val database:AppDatabase,
    private val context: Context
){

    private var mCaptureResponse: String? = null

    fun getCapturedResponse(): String? {
        return mCaptureResponse
    }

    fun setCaptureResponse(captureResponse: String) {
        mCaptureResponse = captureResponse
    }

    @get:JvmName("getIsOfflineSessionAvailable")
    @set:JvmName("setIsOfflineSessionAvailable")
    var isOfflineSessionAvailable = true

    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  Auth0 data
    //
    ///////////////////////////////////////////////////////////////////////////////////

    private var mAuth0Creds: Auth0? = null

    fun getAuth0Creds(): Auth0? {
        return mAuth0Creds
    }

    fun setAuth0Creds(value: Auth0) {
        mAuth0Creds = value
    }

    @get:JvmName("auth0CredsValue")
    val auth0Creds: Auth0? get() = mAuth0Creds

    /**
     * Read from a string resource once, when the repository is built. It stays mutable so callers
     * can replace it.
     */
    var auth0Audience: String = context.getString(R.string.com_auth0_audience_env)

    fun hasAuth0Creds(): Boolean {
        return mAuth0Creds != null
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  Lock config and device settings
    //
    ///////////////////////////////////////////////////////////////////////////////////

    var selectedAccessPoint: AccessPoint? = null
    /**
     * The explicit get/set functions would clash on the JVM with the property's own accessors, so
     * they are renamed to the ...Value names. Kotlin sees both forms, and both reach the same
     * field.
     */
    @JvmName("selectedAccessPointValue") fun getSelectedAccessPoint() = selectedAccessPoint
    @JvmName("selectedAccessPointValue") fun setSelectedAccessPoint(value: AccessPoint?) { selectedAccessPoint = value }

    var selectedAccessPointId: Int? = null
    @JvmName("selectedAccessPointIdValue") fun getSelectedAccessPointId() = selectedAccessPointId
    @JvmName("selectedAccessPointIdValue") fun setSelectedAccessPointId(value: Int?) { selectedAccessPointId = value }

    /**
     * Within this class it is only ever emptied, by purge.
     */
    private val mDoorList = ArrayList<Item>()

    var lockConfig: LockConfig? = null
    var lockConfigString: String? = null
    @JvmName("lockConfigValue") fun getLockConfig() = lockConfig
    @JvmName("lockConfigValue") fun setLockConfig(value: LockConfig?) { lockConfig = value }
    @JvmName("lockConfigStringValue") fun getLockConfigString() = lockConfigString
    @JvmName("lockConfigStringValue") fun setLockConfigString(value: String?) { lockConfigString = value }
    private var mLockConfigUpdates: LockConfig? = null

    fun getLockConfigUpdates(): LockConfig? {
        return mLockConfigUpdates
    }

    fun setLockConfigUpdates(value: LockConfig) {
        mLockConfigUpdates = value
    }

    @get:JvmName("lockConfigUpdatesValue") @set:JvmName("lockConfigUpdatesValue")
    var lockConfigUpdates: LockConfig?
        get() = mLockConfigUpdates
        set(value) { mLockConfigUpdates = value }

    /**
     * Stored as JSON text, so every read deserializes a new object. Changes to a returned instance
     * are lost unless it is assigned back.
     */
    var deviceSettings:DeviceSettings?
        get() = strDeviceSettings?.let {
            Gson().fromJson(strDeviceSettings, DeviceSettings::class.java)
        }
        @JvmName("deviceSettingsValue") set(value) { strDeviceSettings = value?.let { Gson().toJson(it) } }
    @JvmName("deviceSettingsValue") fun getDeviceSettings() = deviceSettings

    fun setDeviceSettings(theDeviceSettings: DeviceSettings) {
        strDeviceSettings = Gson().toJson(theDeviceSettings)
    }

    /**
     * Uses the same JSON round trip as deviceSettings. With no stored string, Gson's fromJson
     * returns null.
     */
    var deviceSettingsUpdates:DeviceSettings?
        get() = Gson().fromJson(strDeviceSettingsUpdates,DeviceSettings::class.java)
        set(settings){ strDeviceSettingsUpdates = Gson().toJson(settings) }
    @JvmName("deviceSettingsUpdatesValue") fun getDeviceSettingsUpdates() = deviceSettingsUpdates
    @JvmName("deviceSettingsUpdatesValue") fun setDeviceSettingsUpdates(value: DeviceSettings?) { deviceSettingsUpdates = value }

    private var strDeviceSettings: String? = null
    private var strDeviceSettingsUpdates: String? = null

    var selectedSerialNumber = ""
    @JvmName("selectedSerialNumberValue") fun getSelectedSerialNumber() = selectedSerialNumber

    var selectedModels = ""
    @JvmName("selectedModelsValue") fun getSelectedModels() = selectedModels
    @JvmName("selectedModelsValue") fun setSelectedModels(value: String) { selectedModels = value }

    var preCommissionLocks: List<AccessPoint> = listOf()
    @JvmName("preCommissionLocksValue") fun getPreCommissionLocks() = preCommissionLocks
    @JvmName("preCommissionLocksValue") fun setPreCommissionLocks(value: List<AccessPoint>) { preCommissionLocks = value }

    var selectedDeviceName: String = ""
    @JvmName("selectedDeviceNameValue") fun getSelectedDeviceName() = selectedDeviceName
    @JvmName("selectedDeviceNameValue") fun setSelectedDeviceName(value: String) { selectedDeviceName = value }

    /**
     * Compares the current config with its pending updates by their Gson JSON. Two configs with
     * equal field values serialize to the same text and count as unchanged. With both null, both
     * sides are "null", so the result is false.
     */
    fun getNetworkConfigUpdated(): Boolean {
        val lcSettings = Gson().toJson(lockConfig)
        val lcSettingsUpdates = Gson().toJson(mLockConfigUpdates)
        return lcSettings != lcSettingsUpdates
    }

    var makeRefreshScan: Boolean = false
    @JvmName("makeRefreshScanValue") fun getMakeRefreshScan() = makeRefreshScan



    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  Mobile Access data
    //
    ///////////////////////////////////////////////////////////////////////////////////

    var eulaResponse: EULAResponse? = null
    @JvmName("eulaResponseValue") fun getEulaResponse() = eulaResponse

    var mobileAccessCredentials: List<MobileAccessCredential>? = null
    @JvmName("mobileAccessCredentialsValue") fun setMobileAccessCredentials(value: List<MobileAccessCredential>?) { mobileAccessCredentials = value }

    var mobileAccessSdkCredentials: MobileAccessSdkCredentials? = null

    private var mCommissioningResponse: CommissioningResponse? = null

    fun getCommissioningResponse(): CommissioningResponse? {
        return mCommissioningResponse
    }

    fun setCommissioningResponse(commissioningResponse: CommissioningResponse) {
        mCommissioningResponse = commissioningResponse
    }

    var selectedDeviceNetwork: WifiCmsh? = null
    @JvmName("selectedDeviceNetworkValue") fun getSelectedDeviceNetwork() = selectedDeviceNetwork
    @JvmName("selectedDeviceNetworkValue") fun setSelectedDeviceNetwork(value: WifiCmsh?) { selectedDeviceNetwork = value }

    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  General data - stuff we stash here
    //
    ///////////////////////////////////////////////////////////////////////////////////

    var myAccessLaunched: Boolean = false

    private var mAccessPoints: MutableList<AccessPoint> = ArrayList()
    private var mTenants: MutableList<Tenant> = ArrayList()
    private var mSelectedTenant: Tenant? = null
    private var mUserProfile: UserProfile? = null

    var assignedResidentialAccessPoints : List<ResidentialAccessPointItem>  = listOf()
    @JvmName("assignedResidentialAccessPointsValue") fun getAssignedResidentialAccessPoints() = assignedResidentialAccessPoints
    @JvmName("assignedResidentialAccessPointsValue") fun setAssignedResidentialAccessPoints(value: List<ResidentialAccessPointItem>) { assignedResidentialAccessPoints = value }
    var foundResidentialAccessPoints = ArrayList<ResidentialAccessPointItem>()

    /**
     * Resets per-session collections and selections. It leaves Auth0 data, lockConfig, device
     * settings, selectedAccessPoint, SDK credentials, the commissioning response and all persisted
     * preferences as they are.
     */
    fun purge() {

        Log.d(TAG, "BaseDataRepository::purge()...")

        mAccessPoints.clear()
        mTenants.clear()
        mDoorList.clear()

        mSelectedTenant = null
        mUserProfile = null
        mobileAccessCredentials = null
        selectedAccessPointId = null

        makeRefreshScan = false
        myAccessLaunched = false

        assignedResidentialAccessPoints = listOf()
        // Emptied in place rather than replaced, so any code holding this list sees it empty as
        // well.
        foundResidentialAccessPoints.clear()

        eulaResponse = null
    }

    /**
     * Backed by preferences, so it survives restarts. Each write also records the current
     * profile's user id, or 0 with no profile, as the enrolled user.
     */
    @get:JvmName("getIsDeviceEnrolled")
    @set:JvmName("setIsDeviceEnrolled")
    var isDeviceEnrolled:Boolean
        get() = sharedPreferences.getIsDeviceEnrolledWithMobileAccessSDK()
        set(isDeviceEnrolled){
            val enrolledWithUserId = getUserProfile()?.user?.id?:0
            sharedPreferences.saveIsDeviceEnrolled(isDeviceEnrolled)
            sharedPreferences.saveEnrolledUserId(enrolledWithUserId)
        }


    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  Access to data - getters/setters/removers
    //
    ///////////////////////////////////////////////////////////////////////////////////

    val accessPoints: List<AccessPoint>
        get() = mAccessPoints
    @JvmName("accessPointsValue") fun getAccessPoints() = accessPoints

    /**
     * Keeps the caller's list instance rather than a copy, so later changes made through either
     * reference are shared.
     */
    fun setAccessPoints(aps: MutableList<AccessPoint>,makeRefreshScan:Boolean) {
        mAccessPoints = aps
        this.makeRefreshScan = makeRefreshScan
    }

    /**
     * Removes the first element equal to the value. Returns false when no element matches.
     */
    fun removeAccessPoint(value:AccessPoint?):Boolean{
        return mAccessPoints.remove(value)
    }

    fun getTenants(): List<Tenant> {
        return mTenants
    }

    /**
     * The cast keeps the same list object, so purge's clear() acts on the caller's list too.
     */
    fun setTenants(tenants: List<Tenant>) {
        mTenants = tenants as MutableList<Tenant>
    }

    @get:JvmName("tenantsValue") @set:JvmName("tenantsValue")
    var tenants: List<Tenant>
        get() = getTenants()
        set(value) = setTenants(value)

    fun getSelectedTenant(): Tenant? {
        return mSelectedTenant
    }

    /**
     * Persists the tenant id so getCurrentTenantId still returns it after a restart. Only this
     * item's isSelected flag is changed.
     */
    fun setSelectedTenant(item: Tenant) {
        item.setSentryScope()
        item.isSelected = true
        sharedPreferences.saveCurrentTenantId(item.id)
        mSelectedTenant = item
    }

    /**
     * Delegates to setSelectedTenant. Assigning null throws a NullPointerException through !!.
     */
    @get:JvmName("selectedTenantValue") @set:JvmName("selectedTenantValue")
    var selectedTenant: Tenant?
        get() = mSelectedTenant
        set(value) = setSelectedTenant(value!!)

    fun getUserProfile(): UserProfile? {
        return mUserProfile
    }

    /**
     * Assigning null throws through !!, just as selectedTenant does.
     */
    @get:JvmName("userProfileValue") @set:JvmName("userProfileValue")
    var userProfile: UserProfile?
        get() = mUserProfile
        set(value) = setUserProfile(value!!)

    fun setUserProfile(user: UserProfile) {
        mUserProfile = user

        // A different user than the enrolled one drops the enrolled credentials and cached data
        val lastEnrolledUserId = user.user?.id
        val currentUserId = sharedPreferences.getEnrolledUserId()

        // Example: the enrolled id is 5 and user 7 signs in, so the ids differ and everything is
        // cleared. clearEnrolledCredentials then stores 7 as the enrolled id, because mUserProfile
        // was assigned first. The next setUserProfile for user 7 therefore clears nothing. A
        // profile without a user id always clears.
        if(lastEnrolledUserId == null || lastEnrolledUserId != currentUserId){
            clearEnrolledCredentials()
            deleteCachedData()
            myAccessLaunched = false
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  Residential access points - assigned locks
    //
    ///////////////////////////////////////////////////////////////////////////////////

    fun loadAssignedAccessPoints(
        terminate: () -> Unit,
        success: (List<ResidentialAccessPointItem>) -> Unit,
        failure: (Throwable) -> Unit
    ): Disposable {

        // The DAO query runs on the io scheduler. The mapped list is cached on the main thread
        // before success runs. terminate runs after either the success or the failure callback,
        // and the caller owns the returned Disposable.
        val disposable = Single.fromCallable {
            database.getResidentialAccessPointDao().getResidentialAccessPoints()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(terminate)
            .subscribe(
                {
                    val result = it.map { each ->
                        each.toDomain()
                    }

                    assignedResidentialAccessPoints = result

                    success(result)
                },
                {
                    failure(it)
                }
            )

        return disposable
    }

    fun saveAssignedAccessPoints(
        terminate: () -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ): Disposable {

        // Inserts the current in-memory list one row at a time. Rows already in the table but
        // missing from the list are not deleted here, and an empty list writes nothing.
        val disposable = Single.fromCallable {
            assignedResidentialAccessPoints.map { eachItem -> eachItem.toEntity() }
                .forEach {
                database.getResidentialAccessPointDao().insert(it)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(terminate)
            .subscribe(
                { },
                {
                    failure(it)
                }
            )

        return disposable
    }


    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  Base URL
    //
    ///////////////////////////////////////////////////////////////////////////////////

    fun getBaseUrl(): String {
        return sharedPreferences.getBaseUrl()
    }

    fun setBaseUrl(baseUrl: String?) {
        sharedPreferences.saveBaseUrl(baseUrl)
    }

    @get:JvmName("baseUrlValue") @set:JvmName("baseUrlValue")
    var baseUrl: String
        get() = getBaseUrl()
        set(value) = setBaseUrl(value)

    fun getCurrentTenantId(): Int? {
        return sharedPreferences.getCurrentTenantId()
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //
    //  User info - stuff about the user's access
    //
    ///////////////////////////////////////////////////////////////////////////////////

    fun getUserPrivileges(): UserPrivileges {

        // Example: privileges ["AccessPointsModify"] give devices = true and myaccess = false, so
        // the result is DEVICES. A missing profile or privilege list gives NONE.
        val devices = getUserProfile()?.privileges?.contains("AccessPointsModify")?:false
        val myaccess = getUserProfile()?.privileges?.contains("MobileCredentialModify")?:false

        return if (devices && myaccess) {
            UserPrivileges.ALL
        } else if (devices) {
            UserPrivileges.DEVICES
        } else if (myaccess) {
            UserPrivileges.MY_ACCESS
        } else {
            UserPrivileges.NONE
        }
    }

    /**
     * Returns false and leaves mobileAccessSdkCredentials unchanged when no key is stored.
     * Otherwise it rebuilds the credentials from the stored key.
     */
    fun loadSubscriptionKey():Boolean{

        val subscriptionKey = sharedPreferences.getSDKCredentials()

        if(subscriptionKey.isEmpty()){
            return false
        }

        mobileAccessSdkCredentials = MobileAccessSdkCredentials(
            subscriptionKey = subscriptionKey
        )

        return true
    }

    fun saveSubscriptionKey(){
        // A missing role falls back to "Custom" before the check.
        val userRole = getUserProfile()?.user?.role ?: "Custom"

        if(UserRole.isResident(userRole)){

            // Without SDK credentials in memory, an empty key is stored.
            val key = mobileAccessSdkCredentials?.subscriptionKey ?: ""

            sharedPreferences.saveSDKCredentials(key)
        }
    }

    fun deleteCachedData(
        terminate: () -> Unit = {},
        success: () -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ): Disposable {
        // Clears every Room table on the io scheduler. SDK credentials are removed from
        // preferences only after the wipe succeeds. If it fails, they stay.
        val disposable = Single.fromCallable {
            database.clearAllTables()
            // RxJava 2's Single cannot emit null, so a placeholder value is returned after
            // clearing.
            0
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(terminate)
            .subscribe(
                {
                    sharedPreferences.deleteSDKCredentials()
                    success()
                },
                {
                    failure(it)
                }
            )

        return disposable
    }

    @SuppressLint("HardwareIds")
    fun getMobileDeviceId():String{

        // Cached ID, or the hex-encoded ANDROID_ID split by dashes

        var androidId = sharedPreferences.getAndroidId()
        // Computed once and then cached in preferences, so later calls return the same value even
        // if ANDROID_ID changes.
        if(androidId.isNullOrEmpty()){
            androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val sb = StringBuffer()
            // Each character becomes the unpadded hex of its code. ASCII characters give two
            // digits each, so "ab" becomes "6162".
            for (c in androidId.toCharArray()) {
                sb.append(Integer.toHexString(c.code))
            }
            // Each insert shifts later offsets by one, so positions 8, 13, 18 and 23 give an
            // 8-4-4-4-12 grouping for 32 hex digits. The buffer must hold at least 23 characters,
            // or StringBuffer.insert throws.
            sb.insert(8, "-")
            sb.insert(13, "-")
            sb.insert(18, "-")
            sb.insert(23, "-")
            androidId = sb.toString()
            sharedPreferences.saveAndroidId(androidId)
        }
        return androidId
    }

    @get:JvmName("mobileDeviceIdValue")
    val mobileDeviceId: String get() = getMobileDeviceId()

    fun getWifiStoreKey():String {

        val mUserId = getUserProfile()?.user?.id ?: 0
        val mTenantId = getSelectedTenant()?.id ?: 0

        // Joins the two ids with no separator. Example: user 12 and tenant 3 give "123", and with
        // no tenant selected the key is "120".
        return "${mUserId}$mTenantId"
    }

    /**
     * The setter also saves the current profile's user id as the enrolled user.
     */
    fun clearEnrolledCredentials() {
        isDeviceEnrolled = false
        // Wipes the whole of both named preference files, not just the enrollment entries. apply()
        // updates the in-memory values at once and writes to disk in the background.
        val sharedPrefs = context.getSharedPreferences("com.telmetia.storage.secure", Context.MODE_PRIVATE)
        sharedPrefs.edit().clear().apply()

        val sharedPrefs2 = context.getSharedPreferences("Telmetia_Prefs", Context.MODE_PRIVATE)
        sharedPrefs2.edit().clear().apply()
    }

    companion object{
        const val TAG = "=MFR="
    }
}
