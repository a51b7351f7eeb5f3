/*
 * Wraps device-related WebApi calls as suspend functions that fill in request parameters from the
 * repository's current selection. Each method reads the selected tenant, and where needed the
 * selected access point or the mobile device id. It builds a query map or request body and returns
 * the raw Retrofit Response without checking its status, so callers handle status codes and
 * errors. No method keeps state between calls, so what is sent depends on the repository's
 * selection when the call is made.
 */
package com.telmetia.pureaccess.core.network.api.devices

import android.content.Context
import android.util.Log

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPointId
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPointToken
import com.telmetia.pureaccess.core.network.model.accesspoint.Audit
import com.telmetia.pureaccess.core.network.model.accesspoint.DeviceSettings
import com.telmetia.pureaccess.core.network.model.accesspoint.DoorFile
import com.telmetia.pureaccess.core.network.model.accesspoint.DoorFileWriteStatus
import com.telmetia.pureaccess.core.network.model.accesspoint.FirmwareVersion

import retrofit2.Response

class DevicesApi(val dataRepository: BaseDataRepository,
                 val webApi: WebApi,
                 val context: Context) {

    companion object {
        const val TAG = "DevicesApi"
    }

    suspend fun getAccessPointToken(serialNumber: String) : Response<AccessPointToken> {
        Log.d(TAG, "::getAccessPointToken()...")

        // The query options pair the device's mobile id with the target serial number and the
        // current tenant id converted to text.
        val tokenRequestParams = HashMap<String, String>()
        tokenRequestParams["mobileDeviceId"] = dataRepository.mobileDeviceId
        tokenRequestParams["serialNumber"] = serialNumber
        tokenRequestParams["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

        return webApi.getAccessPointToken(
            options = tokenRequestParams
        )
    }

    suspend fun reportAudits(
	    body: Audit,
	    serialNumber: String
    ) : Response<Unit> {
	    Log.d(TAG, "::reportAudits()...")

	    // The audit goes in the request body, while the serial number and tenant id travel as
	    // query options.
	    val listOfParams = HashMap<String, String>()
	    listOfParams["serialNumber"] = serialNumber
        listOfParams["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

	    return webApi.reportAudits(listOfParams, body)
    }

    suspend fun reportDoorFileWriteStatus(success: Boolean, pendingDatabaseUuid: String) : Response<Unit> {
        Log.d(TAG, "::reportDoorFileWriteStatus()...")

	    val status = DoorFileWriteStatus(uuid = pendingDatabaseUuid, successful = success)

        // A selected tenant with an id is required; otherwise the !! throws NullPointerException
        // before any request is made.
        val tenantId = dataRepository.selectedTenant?.id!!

	    return webApi.reportDoorFileWriteStatus(tenantId, status)
    }

    suspend fun updateLockConfig(lockConfig:String, serialNumber: String) : Response<Unit> {
        Log.d(TAG, "::updateLockConfig()...")

	    val tokenRequestParams = HashMap<String, String>()
	    tokenRequestParams["serialNumber"] = serialNumber
        tokenRequestParams["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

        // The lock configuration string is passed as the second, positional argument after the
        // named options map.
        return webApi.updateLockConfig(options=tokenRequestParams,lockConfig)
    }

    suspend fun getAvailableFwVersion(accessPointId: String) : Response<FirmwareVersion> {
	    Log.d(TAG, "::getAvailableFwVersion()...")

	    val tokenRequestParams = HashMap<String, String>()
        tokenRequestParams["currentTenantId"] = dataRepository.selectedTenant?.id.toString()

        // The access point id is passed as its own argument, and only the tenant id goes into the
        // options map.
        return webApi.getAvailableFwVersion(accessPointId, tokenRequestParams)
    }

    suspend fun getAvailableSettings() : Response<DeviceSettings> {
        Log.d(TAG, "::getAvailableSettings()...")

	    // Both ids are passed as strings.
	    return webApi.getAvailableSettingsCoroutine(
            accessPointId = dataRepository.selectedAccessPoint?.id.toString(),
            currentTenantId = dataRepository.selectedTenant?.id.toString()
        )
    }

    suspend fun getDoorFile() : Response<DoorFile> {
        Log.d(TAG, "::getDoorFile()...")

        // Both a selected access point and a selected tenant must be present, or a !! throws
        // before the request. The access point id is wrapped in an AccessPointId body, while the
        // tenant id is passed as id.
        val accessPointId = AccessPointId(
            id = dataRepository.selectedAccessPoint?.id!!
        )

        return webApi.getDoorFile(
            id = dataRepository.selectedTenant?.id!!,
            requestBody = accessPointId)
    }
}
