/*
 * Extension functions on CommNetworkSettingsViewModel that read the lock's configuration from the
 * device, report a lock database sync result to the backend, and send analytics events. readConfig
 * gets a JSON string through DeviceCommController's callback, parses it with Gson into a
 * LockConfig and stores it on dataRepo for later steps. reportDoorFileStatusToBackend sends the
 * sync outcome on the io scheduler and only logs the result. The tracking functions read the view
 * model's shared dataRepo and stored networks when they are called.
 */
package com.telmetia.pureaccess.devices.viewmodel.commission

import android.annotation.SuppressLint
import android.util.Log
import com.telmetia.pureaccess.core.network.model.accesspoint.LockConfig
import com.telmetia.pureaccess.core.network.model.accesspoint.SyncOnlineLockDBRequestBody
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.Response

@SuppressLint("LogNotTimber")
fun CommNetworkSettingsViewModel.readConfig() {
    try {
        (DeviceCommController.getInstance(context)).readConfig {
            Log.d("CommNetworkSettingsVIewModel", "Lock config --- > \n $it")
            val lockConfig: LockConfig = Gson().fromJson(it, LockConfig::class.java)
            // dataRepo.lockConfig is replaced only after parsing succeeds, so a malformed string
            // leaves the earlier value in place.
            dataRepo.lockConfig = lockConfig
        }
    } catch (e: JsonSyntaxException){
        ZentraLogger.e(
            "CommNetworkSettingsVIewModel",
            "--> ...readConfig(...) throws JsonSyntaxException: ${e.localizedMessage}",
            e
        )
    }  catch (e: Exception) {
        ZentraLogger.e("CommNetworkSettingsVIewModel", "--> ...readConfig(...) throws exception: ${e.localizedMessage}",e)
    }
}

@SuppressLint("LogNotTimber")
fun CommNetworkSettingsViewModel.reportDoorFileStatusToBackend(uuid: String?, successful: Boolean) {
    // With a null uuid no request is sent; the failure is only logged.
    if (uuid != null) {
        // A missing tenant or access point is sent as id 0 rather than skipping the request.
        webApi.reportOnlineLockDBStatus(
            dataRepo.selectedTenant?.id ?: 0,
            SyncOnlineLockDBRequestBody(
                dataRepo.selectedAccessPoint?.id ?: 0,
                uuid,
                successful
            )
        ).subscribeOn(Schedulers.io()).subscribe(object : SingleObserver<Response<Unit>> {
            override fun onSuccess(response: Response<Unit>) {
                Log.i("CommNetworkSettingsVIewModel", "-> onSuccess(resp) - Resp Code: ${response.code()}")
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(throwable: Throwable) {
                SentryLogcatAdapter.e(
                    "CommNetworkSettingsVIewModel", "  -> ****** onError(throwable): $throwable",
                )
            }
        })
    }
    else {
        SentryLogcatAdapter.e(
            "CommNetworkSettingsVIewModel",
            "::report DoorFile status to backend failed -> pendingDatabaseUuid is null",
        )
    }
}

fun CommNetworkSettingsViewModel.trackAccessPointNewWifiAdded(){
    analytics.track("Access Point New WiFi Configured", buildJsonObject {
        // A null access point id is written as a JSON null value, not left out.
        put("accessPointId", dataRepo.selectedAccessPoint?.id)
    })
}

fun CommNetworkSettingsViewModel.trackAnalyticsAddWifiScreenViewed() {
    analytics.screen("Commissioning Configure WiFi")
}

fun CommNetworkSettingsViewModel.trackAnalyticsNewWifiAddedAndCount() {
    // The count is the size of getStoredNetworks() at call time, so it includes only networks
    // already stored.
    val wifiCount = getStoredNetworks().size

    analytics.track("Commissioning New WiFi Added", buildJsonObject {
        put("network count", wifiCount)
    }
    )
}

fun CommNetworkSettingsViewModel.trackAnalyticsSelectWifiScreenViewed() {
    analytics.screen("Commissioning Select WiFi")
}
