/*
 * Loads the tenant's access points through the API, and if there are any, runs a Bluetooth device
 * search and marks each access point whose serial number matches a found device as in range.
 * Control passes from getAccessPoints to the API callback and then to the search callback, which
 * writes the updated list back to the repository. mAccessPoints is shared by init and both
 * callbacks. Results reach the screen through two state flows, one for whether any access points
 * exist and one for scan and navigation state.
 */
package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.devices.GetAccessPointsApi
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

@SuppressLint("LogNotTimber")
class DeviceScanViewModel @Inject constructor(
    application: Application,
    dataRepository: BaseDataRepository,
    private val getAccessPointsApi: GetAccessPointsApi,
    private val analytics: AnalyticsWrapper,
    private val auth0Provider: Auth0Provider
) : AndroidViewModel(application) {

    /**
     * States the screen reacts to. Loaded is the initial value, and the other three are set only
     * from the API or search callbacks.
     */
    sealed class DeviceScanState {
        data object Loaded : DeviceScanState()
        data class Error(val message: String) : DeviceScanState()
        data object NavigateToDeviceList : DeviceScanState()
        data object SessionTimeout : DeviceScanState()
    }

    private val dataRepository: BaseDataRepository
    @SuppressLint("StaticFieldLeak")
    val context: Context

    /**
     * Holds the list read from the repository. It is replaced on each successful fetch and updated
     * in place by the search callback.
     */
    private var mAccessPoints: ArrayList<AccessPoint>

    private val _hasLocksUIState = MutableStateFlow(false)
    val hasLocksUIState = _hasLocksUIState.asStateFlow()

    private val _deviceScanState = MutableStateFlow<DeviceScanState>(DeviceScanState.Loaded)
    val deviceScanState = _deviceScanState.asStateFlow()

    init {
        this.dataRepository = dataRepository
        this.context = application.baseContext
        // The repository must return an ArrayList here and below, or the cast throws
        // ClassCastException.
        this.mAccessPoints = dataRepository.getAccessPoints() as ArrayList<AccessPoint>
    }


    fun getAccessPoints() {
        getAccessPointsApi.getAccessPoints { apiResponse ->
            Log.d("=MFR=", ":onGetAccessPointsResponse()")
            when (apiResponse) {
                is ApiResponse.Success -> {
                    Log.i("=MFR=", "    --> SUCCESS.")

                    // Re-reads the list from the repository instead of taking it from the
                    // response.
                    mAccessPoints = dataRepository.getAccessPoints() as ArrayList<AccessPoint>

                    // An empty list gives false, so the screen can show its no-locks state while
                    // no scan starts.
                    _hasLocksUIState.value = mAccessPoints.size > 0

                    if (mAccessPoints.isEmpty()) {
                        Log.i("=MFR=", "    --> This tenant has no access points assigned.")
                    } else {
                        Log.i("=MFR=", "    --> Start scanning.")

                        // The try covers only starting the search. Exceptions thrown later inside
                        // the search callback are not caught here.
                        try {
                            DeviceCommController.getInstance(context).searchDevices { foundDevices ->
                                synchronized(this) {
                                    Log.d(
                                        "=MFR=",
                                        "::onDeviceSearchCompleted(Found: ${foundDevices.size} )"
                                    )
                                    val foundAccessPoints = ArrayList<Int>()
                                    // Compares every access point with every found serial,
                                    // ignoring case, so "AB12" matches "ab12". Flags are only set
                                    // to true, never cleared. An id that matches more than once is
                                    // added once per match.
                                    for (ap in mAccessPoints) {
                                        for ((serialNumber, _) in foundDevices) {
                                            if (ap.serialNumber.equals(serialNumber, ignoreCase = true)) {
                                                ap.isInRange = true
                                                // Throws if a matching access point has a null id.
                                                foundAccessPoints.add(ap.id!!)
                                            }
                                        }
                                    }
                                    analytics.track(
                                        name = "Access Points Scan Ended",
                                        propertiesIn = buildJsonObject {
                                            putJsonArray("accessPointIds") {
                                                foundAccessPoints.forEach { apId ->
                                                    add(apId)
                                                }
                                            }
                                        }
                                    )

                                    // Still true at this point, because this path is reached only
                                    // when the list is non-empty.
                                    _hasLocksUIState.value = mAccessPoints.size > 0
                                    _deviceScanState.value = DeviceScanState.Loaded
                                    // The list is saved before navigation is emitted, so the
                                    // device list screen reads the updated in-range flags. A
                                    // StateFlow collector may skip Loaded and see only
                                    // NavigateToDeviceList.
                                    dataRepository.setAccessPoints(mAccessPoints, false)
                                    _deviceScanState.value = DeviceScanState.NavigateToDeviceList
                                } // synchronized
                            }
                            // Tracked after searchDevices returns. If the search calls back
                            // synchronously, the "Ended" event is sent before this one.
                            analytics.track("Access Points Scan Started")
                        } catch (e: Exception) {
                            ZentraLogger.e(
                                "=MFR=",
                                "    --> ...scanForBluetoothDevices() throws exception: ${e.localizedMessage}",
                                e)
                        }
                    }
                }

                is ApiResponse.Error -> {
                    // An API error skips the scan and goes straight to the device list.
                    _deviceScanState.value = DeviceScanState.NavigateToDeviceList
                }
                is ApiResponse.Unauthorized -> {
                    _deviceScanState.value = DeviceScanState.SessionTimeout
                }
                is ApiResponse.InvokeGenericErrorHandler -> {
                    // Falls back to toString() when the throwable has no message.
                    _deviceScanState.value = DeviceScanState.Error(apiResponse.throwable.message ?: apiResponse.throwable.toString())
                }
            }
        }
    }

    fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
        auth0Provider.logout(launchingContext, onSuccess)
    }
}
