/*
 * Holds the state behind the commissioning Wi‑Fi screens: the list of stored networks, the
 * bindable form fields, and saving Wi‑Fi settings either on the phone alone or on the cloud and
 * device. Stored networks are read from and written to SecureStorage under the repository's Wi‑Fi
 * store key, and the adapter's list is written back after each swipe removal or undo. For a device
 * update, the settings go to the web API, the returned door file is written to the device through
 * DeviceCommController, and the outcome is reported back to the backend. Progress reaches the UI
 * through two StateFlows, addNetworkState for list and navigation events and updateNetworkState
 * for loading and saving. getSecurityTypeForSelectedDevice fills the form from the lock
 * configuration and calls checkSecurityChange, which sets which fields are visible.
 */
package com.telmetia.pureaccess.devices.viewmodel.commission

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.Bindable
import com.telmetia.alsecurity.exceptions.AlSecurityException
import com.telmetia.devicecommunication.enums.AlReadWriteStatus
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseSharedViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.model.accesspoint.DoorFile
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiCmsh
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiSettingsRequestBody
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiStngs
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.BR
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.adapter.NetworkListAdapter
import com.telmetia.pureaccess.devices.utility.NetworkSecurityMode
import com.telmetia.pureaccess.devices.utility.SecureStorage
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import java.net.HttpURLConnection
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.Response

@ActivityScope
@SuppressLint("LogNotTimber")
class CommNetworkSettingsViewModel
@Inject
constructor(
    override var context: Context,
    var dataRepo: BaseDataRepository,
    val webApi: WebApi,
    val analytics: AnalyticsWrapper,
) : BaseSharedViewModel.BaseOfSharedViewModel(context) {

    companion object {
        const val TAG = "CommNetworkSettingsVIewModel"

        const val NETWORKS_MAX_NUM = 5

        const val THRESHOLD = 1000
        const val disabledAlpha = 0.5F
        const val enabledAlpha = 1.0F
        const val minPasswordLength = 8
    }

    // Events for the network list screen. DeleteNetwork gets a fresh random id by default, so
    // deleting the same network at the same position twice still gives an unequal value and the
    // StateFlow emits it again.
    sealed class AddNetworkState {
        data object LoadedState : AddNetworkState()
        data object NavigateToDeviceDiscoveryScreen : AddNetworkState()
        data class DeleteNetwork(val networkObj: WifiCmsh, val networkListItemPosition: Int, val id: UUID = UUID.randomUUID()) : AddNetworkState()
    }

    // Loading and saving states for a device's Wi‑Fi settings. These are data objects, so setting
    // the state that is already current emits nothing new to collectors.
    sealed class UpdateNetworkState {
        data object NullDeviceNetworkInfo : UpdateNetworkState()
        data object DeviceNetworkDataLoaded : UpdateNetworkState()
        data object NetworkUpdating : UpdateNetworkState()
        data object NetworkUpdated : UpdateNetworkState()
        data object NetworkUpdateFailed : UpdateNetworkState()
        data object NetworkLoaded : UpdateNetworkState()
    }

    private val _addNetworkState = MutableStateFlow<AddNetworkState>(value = AddNetworkState.LoadedState)
    val addNetworkState = _addNetworkState.asStateFlow()

    private val _updateNetworkState = MutableStateFlow<UpdateNetworkState>(value = UpdateNetworkState.NetworkLoaded)
    val updateNetworkState = _updateNetworkState.asStateFlow()

    // True from the moment the cloud request is subscribed until the request fails, the server
    // answers with a code other than 200, or the device write ends.
    var isSavingWifiConfig = false; private set

    @Bindable
    var secType = ""

    @Bindable
    var ssid = ""

    @Bindable
    var password: String? = ""


    /**
     * Get stored wifi networks that can be associated with this device
     */
    fun getStoredNetworks(): MutableList<WifiCmsh> {

        // Starts as an empty list, so an AlSecurityException from storage makes the method return
        // an empty list instead of throwing.
        var networksList : MutableList<WifiCmsh> = arrayListOf()

        try {
            networksList =
                SecureStorage.getInstance(context)
                    .retrieveWifiNetworks(dataRepo.getWifiStoreKey())

        } catch (e: AlSecurityException) {
            ZentraLogger.e(TAG, "AlSecurityException, "+e.message + " ", e)
        }

        return networksList

    }


    // UI changes
    @Bindable
    var showNetworkName = false

    @Bindable
    var showUserName = false

    @Bindable
    var showPassword = false

    @Bindable
    var username: String? = ""

    // dataChanged is cleared after a successful device write and by resetWifiValues. dataDiscarded
    // and shouldDisplayWifiOffAlertDialog are only reset there in this class.
    var dataChanged = false
    var dataDiscarded = false
    var shouldDisplayWifiOffAlertDialog = false
    // Chooses the saveCnfgs flag sent with a device update in setSelectedDeviceNetwork.
    var wifiEnabled = false

    // Set only by checkSecurityChange from a display name.
    var securityMode = NetworkSecurityMode.NOTSELECTED

    // The adapter gets this view model. Its list is the one written to SecureStorage after each
    // removal or undo.
    var adapter: NetworkListAdapter = NetworkListAdapter(this)

    var disableSaveButton: Boolean = true

    var currentWifiSettings: WifiStngs? = null

    /**
     * Check whether the device has an active wifi configuration already being used by the device
     */
    val lockHasWifi: Boolean
        get() {

            // False both when there is no lock configuration and when it has no Wi‑Fi settings.
            return dataRepo.getLockConfig()?.wifiStngs != null

        }


    /**
     * Get a device's network configuration information from its lock configuration
     */
    fun getSecurityTypeForSelectedDevice() {

        // With settings present, they are kept and DeviceNetworkDataLoaded is emitted. Without
        // them, the kept settings are cleared and every form field and flag is reset.
        dataRepo.getLockConfig()?.wifiStngs?.let {
            currentWifiSettings = it

            _updateNetworkState.update {
                UpdateNetworkState.DeviceNetworkDataLoaded
            }
        } ?: run {
            currentWifiSettings = null
            resetWifiValues()
        }

        currentWifiSettings?.let { wifiSettings ->

            val securityMode = wifiSettings.wifiSec ?: ""
            val wifiSsid = wifiSettings.ssid ?: ""
            val wifiPassword = wifiSettings.psswd ?: ""
            val wifiUsername = wifiSettings.usrNm ?: ""

            var securityTypeString = ""

            // Turns the stored raw security value into its localized display name. Any value other
            // than the three known ones leaves the string empty.
            if (securityMode == NetworkSecurityMode.NONE.value) {
                securityTypeString = context.getString(R.string.none)
            } else if (securityMode == NetworkSecurityMode.WPA.value) {
                securityTypeString = context.getString(R.string.wpa)
            } else if (securityMode == NetworkSecurityMode.PEA.value) {
                securityTypeString = context.getString(R.string.wpa_pea)
            }

            // The form is only overwritten when the mode was recognized. For an unknown mode the
            // fields keep whatever they held before.
            if (securityTypeString.isNotEmpty()) {

                // Set security UI
                checkSecurityChange(securityTypeString)

                secType = securityTypeString
                ssid = wifiSsid
                username = wifiUsername
                password = wifiPassword

                // These are plain properties, so data binding only sees the new values after these
                // notifications.
                notifyPropertyChanged(BR.secType)
                notifyPropertyChanged(BR.ssid)
                notifyPropertyChanged(BR.username)
                notifyPropertyChanged(BR.password)
            }
        }
    }

    /**
     * Save the Wifi network to storage
     */
    fun setSelectedDeviceNetwork(wifiConfig: WifiCmsh, isUpdateForDevice: Boolean) {

        // True sends the settings to the cloud and then writes them to the device. False only
        // stores them on the phone and marks them as the selected network.
        if (isUpdateForDevice) {

            Log.d(TAG, "::updateDeviceWifiData")

            val selectedDevice = dataRepo.getSelectedAccessPoint()
            val selectedDeviceId = selectedDevice?.id.toString()

            // Changes the passed object itself: "T" when wifiEnabled is true, "F" otherwise.
            wifiConfig.saveCnfgs = if (!wifiEnabled) "F" else "T"

            val networkData = WifiSettingsRequestBody(selectedDeviceId, wifiConfig)

            // Tenant id 0 is sent when no tenant is selected.
            val selectedTenantId = dataRepo.getSelectedTenant()?.id ?: 0

            // [ SAVE NETWORK CHANGES ON CLOUD ]
            webApi.updateWifiSettings(selectedTenantId, networkData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<DoorFile>> {
                    // Runs before the request goes out, so the UI shows NetworkUpdating during the
                    // network call.
                    override fun onSubscribe(d: Disposable) {
                        isSavingWifiConfig = true
                        _updateNetworkState.update {
                            UpdateNetworkState.NetworkUpdating
                        }
                    }

                    override fun onSuccess(response: Response<DoorFile>) {
                        // Only exactly 200 counts as success. A 201 or 204, for example, takes the
                        // failure branch.
                        if (response.code() != HttpURLConnection.HTTP_OK) {

                            isSavingWifiConfig = false
                            // Failed is emitted and then NetworkLoaded right after, which puts the
                            // screen back to its idle state.
                            _updateNetworkState.update {
                                UpdateNetworkState.NetworkUpdateFailed
                            }

                            _updateNetworkState.update {
                                UpdateNetworkState.NetworkLoaded
                            }
                        } else {
                            val doorFile = response.body() ?: let {
                                SentryLogcatAdapter.e(TAG,"Null doorfile from platform")
                                return
                            }

                            // The door file's pending database is turned into a string and written
                            // to the device as that string.
                            val jsonBody = doorFile.pendingDatabase.toString()
                            Log.d("DeviceViewModel", "::writeDoorFileToDevice( jsonString: $jsonBody )...")

                            // INITIATE is only logged. SUCCESS finishes the save, and every other
                            // status counts as a failed write and is reported as such.
                            DeviceCommController.getInstance(context).writeDoorFile(jsonBody){ status ->

                                Log.d("Door file write status ", status.name)

                                when (status) {
                                    AlReadWriteStatus.INITIATE -> Log.d(TAG, "::writeDoorFileInitiated ${status.name}")
                                    // On success the flags are cleared and the success is reported
                                    // with the door file's pending database id. The configuration
                                    // is then read again before NetworkUpdated is emitted.
                                    AlReadWriteStatus.SUCCESS -> {
                                        isSavingWifiConfig = false
                                        dataChanged = false

                                        trackAccessPointNewWifiAdded()
                                        reportDoorFileStatusToBackend(doorFile.pendingDatabaseUuid, true)
                                        readConfig() //read config

                                        _updateNetworkState.update {
                                            UpdateNetworkState.NetworkUpdated
                                        }

                                        Log.d(TAG, "::writeDoorFileSuccess ${status.name}")
                                    }
                                    else -> {
                                        isSavingWifiConfig = false
                                        reportDoorFileStatusToBackend(doorFile.pendingDatabaseUuid, false)

                                        _updateNetworkState.update {
                                            UpdateNetworkState.NetworkUpdateFailed
                                        }

                                        SentryLogcatAdapter.e(TAG,"::writeDoorFileFailed ${status.name}")
                                    }
                                }
                            }
                        }

                    }
                    // For transport or parsing errors the state stays at NetworkUpdateFailed.
                    // Unlike the non‑200 branch, it is not set back to NetworkLoaded.
                    override fun onError(throwable: Throwable) {
                        isSavingWifiConfig = false
                        _updateNetworkState.update {
                            UpdateNetworkState.NetworkUpdateFailed
                        }
                    }
                })


        } else { // Save just in the app

            // Local‑only save: the network is added to the encrypted store and becomes the
            // repository's selected network.
            SecureStorage
                .getInstance(context)
                .storeWifiNetwork(dataRepo.getWifiStoreKey(), wifiConfig)

            dataRepo.setSelectedDeviceNetwork(wifiConfig)
        }
    }

    // [ User Action Methods ]
    fun removeNetworkItem(position: Int) {
        // The whole list is written back after each removal, so storage always matches the
        // adapter's contents.
        adapter.removeItem(position)
        SecureStorage.getInstance(context).storeWifiNetworks(dataRepo.getWifiStoreKey(), adapter.getNetworkList())
    }

    fun restoreNetworkItem(item: WifiCmsh, position: Int) {
        // Undo of a swipe removal. It puts the item back at its old position and writes the list
        // back again.
        adapter.restoreItem(item, position)
        SecureStorage.getInstance(context).storeWifiNetworks(dataRepo.getWifiStoreKey(), adapter.getNetworkList())

    }

    // The UI must call viewModelSelectNetworkNavigateSuccess once it has navigated. Otherwise the
    // state stays at this event, and a second click sets an equal value that does not emit again.
    fun onNetworkItemClicked(wificmsh: WifiCmsh) {
        _addNetworkState.update {
            AddNetworkState.NavigateToDeviceDiscoveryScreen
        }
        dataRepo.setSelectedDeviceNetwork(wificmsh)

        analytics.track("Commissioning Existing WiFi Selected")
    }

    fun viewModelSelectNetworkNavigateSuccess() {
        _addNetworkState.update { AddNetworkState.LoadedState }
    }

    /** Swipe "delete" on a row of the network list. */
    fun networkSelected(position: Int) {
        // The position must be inside the adapter's current list, or the lookup throws.
        deleteNetworkFromList(adapter.getNetworkList()[position], position)
    }

    fun deleteNetworkFromList(wifiCmsh: WifiCmsh, itemPosition:  Int) {
        // Only emits the event. The list and storage change in removeNetworkItem.
        _addNetworkState.update {
            AddNetworkState.DeleteNetwork(wifiCmsh, itemPosition)
        }
    }

    fun checkSecurityChange(mode: String) {

        // NONE shows only the network name, WPA shows the name and password, and PEA also shows
        // the user name. Any other display name hides all three fields.
        securityMode = NetworkSecurityMode.getSecurityModeFromDisplayName(mode)

        when (securityMode) {
            NetworkSecurityMode.NONE -> {
                showNetworkName = true
                showPassword = false
                showUserName = false
            }
            NetworkSecurityMode.WPA -> {
                showNetworkName = true
                showPassword = true
                showUserName = false
            }
            NetworkSecurityMode.PEA -> {
                showNetworkName = true
                showPassword = true
                showUserName = true
            }
            else -> {
                showNetworkName = false
                showPassword = false
                showUserName = false
            }
        }

        notifyPropertyChanged(BR.showNetworkName)
        notifyPropertyChanged(BR.showPassword)
        notifyPropertyChanged(BR.showUserName)
    }

    // Toggles the same showPassword flag that checkSecurityChange sets, so this overrides the
    // visibility that the security mode chose.
    fun onClick(view: View) {
        val tag = view.tag
        if (tag == context.getString(R.string.password_visibility_toggle)) {
            showPassword = !showPassword
            notifyPropertyChanged(BR.showPassword)
        }
    }

    /*
     * Resets all wifi values in the activity
     */
    fun resetWifiValues() {
        // Reset UI
        showNetworkName = false
        showPassword = false
        showUserName = false
        dataChanged = false

        // Clears the bound form values and notifies binding for each of them, plus the three
        // visibility flags.
        secType = ""
        ssid = ""
        username = ""
        password = ""

        notifyPropertyChanged(BR.showNetworkName)
        notifyPropertyChanged(BR.showPassword)
        notifyPropertyChanged(BR.showUserName)
        notifyPropertyChanged(BR.secType)
        notifyPropertyChanged(BR.ssid)
        notifyPropertyChanged(BR.username)
        notifyPropertyChanged(BR.password)

        // Reset global variables
        dataDiscarded = false
        dataChanged = false
        shouldDisplayWifiOffAlertDialog = false
    }

}
