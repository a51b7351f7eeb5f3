/*
 * Backs a screen that lists stored access points in two sections, in range and out of range, and
 * refreshes those sections with a Bluetooth scan. setup builds the list from the repository and
 * creates the adapter. If the repository asks for a refresh scan, setup emits CheckPermission so
 * the fragment can call startScan. startScan hands a callback to
 * DeviceCommController.searchDevices. That callback, onDeviceSearchCompleted, sets each access
 * point's range flag, rebuilds doorList (filtered by the adapter's query while a search is shown),
 * notifies the adapter and emits a snackbar message. Click and delete handlers store the chosen
 * access point in the repository and push navigation or confirmation states, which resetState
 * returns to Loaded.
 */
package com.telmetia.pureaccess.devices.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.datarepository.DoorInfo
import com.telmetia.pureaccess.core.datarepository.Header
import com.telmetia.pureaccess.core.datarepository.Item
import com.telmetia.pureaccess.core.datarepository.NoDevicesLabel
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.device_comm_dynamic_feature.DeviceCommController
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.adapter.DoorListAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.Locale
import javax.inject.Inject

@SuppressLint("LogNotTimber")
class DeviceCommunicationViewModel @Inject constructor(
    application: Application,
    private val dataRepository: BaseDataRepository,
    private val analytics: AnalyticsWrapper
) : AndroidViewModel(application) {

    /**
     * True whenever the RecyclerView reports any scroll state other than idle.
     */
    private val _isScrollingState = MutableStateFlow(false)
    val isScrollingState = _isScrollingState.asStateFlow()

    /**
     * Set true just before a search starts and false when it completes or throws. startScan reads
     * it to refuse a second scan, and onAccessPointClicked reads it to ignore taps during a scan.
     */
    private val _isScanningState = MutableStateFlow(false)
    val isScanningState = _isScanningState.asStateFlow()

    /**
     * The cast succeeds only if the repository returns an ArrayList at runtime. The range flags
     * set after a scan are written onto these AccessPoint objects.
     */
    private var mAccessPoints: ArrayList<AccessPoint> = dataRepository.getAccessPoints() as ArrayList<AccessPoint>
    /**
     * Flat rows for the adapter, in a fixed order: in-range header, in-range doors or a
     * placeholder label, out-of-range header, then out-of-range doors or a placeholder label.
     */
    var doorList = ArrayList<Item>()
    var inRange = ArrayList<DoorInfo>()
    var outOfRange = ArrayList<DoorInfo>()
    /**
     * Working variable used only by the search-filter loop in onDeviceSearchCompleted.
     */
    private lateinit var item: DoorInfo
    lateinit var adapter: DoorListAdapter

    /**
     * Application base context, used for string resources, the Bluetooth system service and the
     * click animation.
     */
    @SuppressLint("StaticFieldLeak")
    val context: Context = application.baseContext

    lateinit var swipeToRefresh: SwipeRefreshLayout

    /**
     * Holds one state at a time. A StateFlow does not re-emit a value equal to the current one, so
     * emitting NavigateToDoorDetails twice without a resetState in between reaches collectors only
     * once.
     */
    private val _deviceCommunicationState: MutableStateFlow<DeviceCommunicationState> =
        MutableStateFlow(DeviceCommunicationState.Loaded)
    val deviceCommunicationState: StateFlow<DeviceCommunicationState> = _deviceCommunicationState.asStateFlow()

    sealed class DeviceCommunicationState {
        data object Loaded : DeviceCommunicationState()
        data class ConfirmDeletionWithName(val name: String) : DeviceCommunicationState()
        data object NavigateToDeletingDevice : DeviceCommunicationState()
        data object NavigateToDoorDetails : DeviceCommunicationState()
        data object CheckPermission : DeviceCommunicationState()
        data object DismissKeyboard : DeviceCommunicationState()
        data class ShowSnackbar(val message: String) : DeviceCommunicationState()
    }

    /**
     * The map keys must be serial-number Strings. Matching ignores case, so a found key "AB12"
     * marks an access point with serial "ab12" in range and adds its id to deviceIDs. Every access
     * point sharing that serial is marked, and each matched access point needs a non-null id.
     */
    private fun onDeviceSearchCompleted(map: HashMap<*, *>) {
        synchronized(this) {
            Log.d(TAG, "::onDeviceSearchCompleted(devices found: ${map.size} )")
            _isScanningState.update { false }

            swipeToRefresh.isRefreshing = false

            var deviceIDs = emptyArray<Int>()
            mAccessPoints.forEach { accessPoint ->
                accessPoint.isInRange = false // Assume a lock is no longer InRange until it is confirmed otherwise
                map.forEach { (serialNumberFound, _) ->
                    if (accessPoint.serialNumber.equals(serialNumberFound as String, ignoreCase = true)) {
                        accessPoint.isInRange = true
                        deviceIDs = deviceIDs.plus(accessPoint.id!!)
                    }
                }
            }

            val properties = buildJsonObject {
                putJsonArray("accessPointIds") {
                    deviceIDs.forEach {
                        add(it)
                    }
                }
            }
            analytics.track("Access Points Refresh Scan Ended", properties)

            // Rebuilds inRange, outOfRange and doorList from the flags just set, so later steps
            // see the new ranges.
            composeDoorList()

            // Without an active search the full rebuilt list is shown. Otherwise both sections are
            // rebuilt holding only the doors that match the adapter's query.
            if (!adapter.isShowingSearchResult) {
                adapter.notifyDataSetChanged()
            } else {
                inRange.clear()
                outOfRange.clear()
                val query = adapter.query
                for (obj in doorList) {
                    if (obj is DoorInfo) {
                        // A door is kept if its serial number or name contains the query, ignoring
                        // case. For example, the query "fr" keeps a door named "Front Door".
                        item = obj

                        // query filter
                        if (!item.serialNum.lowercase(Locale.ROOT).contains(query, true) && !item.name.lowercase(Locale.ROOT).contains(query, true)) continue
                            if (item.inRange) {
                                inRange.add(item)
                            } else {
                                outOfRange.add(item)
                            }
                    }
                }

                //recreate doorlist based on searchResults
                doorList.clear()
                // Rebuilds doorList from the filtered sections, so both headers and any
                // placeholder labels still appear in search results.
                addInRangeItems()
                addOutOfRangeItems()
                adapter.inRangeSearchResult = inRange
                adapter.outOfRangeSearchResult = outOfRange
                adapter.notifyDataSetChanged()
            }

            // Counts inRange, which holds only matching doors while a search is shown. With 3
            // doors in range the message is "3 " followed by the x_devices_in_range string.
            val message = when (inRange.size) {
                0 -> context.getString(R.string.no_device_in_range)
                1 -> context.getString(R.string.one_device_in_range)
                else -> inRange.size.toString() + " " + context.getString(R.string.x_devices_in_range)
            }
            _deviceCommunicationState.update { DeviceCommunicationState.ShowSnackbar(message) }
        }
    }

    /**
     * Always adds the header, then either the in-range doors or one placeholder row, so the
     * section is never left empty under its header.
     */
    fun addInRangeItems() {
        doorList.add(Header(context.getString(R.string.in_range)))
        if (inRange.isNotEmpty()) {
            doorList.addAll(inRange)
        } else {
            doorList.add(NoDevicesLabel(context.getString(R.string.no_device_in_range)))
        }
    }

    /**
     * Same pattern as addInRangeItems for the out-of-range section, with its own placeholder text.
     */
    fun addOutOfRangeItems() {
        doorList.add(Header(context.getString(R.string.out_of_range)))
        if (outOfRange.isNotEmpty()) {
            doorList.addAll(outOfRange)
        } else {
            doorList.add(NoDevicesLabel(context.getString(R.string.no_devices)))
        }
    }

    /**
     * Clears all three lists, then maps each access point to a DoorInfo of model, name, serial and
     * range flag. Calling toString on a null field gives the text "null". Order follows
     * mAccessPoints within each section.
     */
    fun composeDoorList() {
        inRange.clear()
        outOfRange.clear()
        doorList.clear()
        mAccessPoints.forEach { accessPoint ->
            if (accessPoint.isInRange) {
                inRange.add(
                    DoorInfo(
                        accessPoint.model.toString(),
                        accessPoint.name.toString(),
                        accessPoint.serialNumber.toString(),
                        true
                    )
                )
            } else {
                outOfRange.add(
                    DoorInfo(
                        accessPoint.model.toString(),
                        accessPoint.name.toString(),
                        accessPoint.serialNumber.toString(),
                        false
                    )
                )
            }
        }

        addInRangeItems()
        addOutOfRangeItems()
    }

    /**
     * Finds the first access point whose serial matches exactly, with case counting, unlike the
     * scan match. If none matches it logs and returns with no state change. Otherwise it stores
     * the selection before asking for confirmation, so the deletion screen reached through
     * confirmationDialogClickListener can read it.
     */
    fun deleteAccessPointSelected(aDeleteLockName: String, aDeleteLockSerialNum: String) {
        Log.d(TAG, "::deleteAccessPointSelected($aDeleteLockName | #: $aDeleteLockSerialNum)")
        val accessPoint = try {
            mAccessPoints.first { it.serialNumber == aDeleteLockSerialNum }
        } catch (e: NoSuchElementException) {
            ZentraLogger.e(TAG, "    --> ${e.localizedMessage}", e)
            return
        }
        dataRepository.setSelectedAccessPoint(accessPoint)
        _deviceCommunicationState.update { DeviceCommunicationState.ConfirmDeletionWithName(aDeleteLockName) }
    }

    /**
     * Ignores the tap when the serial is null or empty or a scan is running. Clears the access
     * point's token before storing it as the selection, then requests navigation.
     */
    fun onAccessPointClicked(aSerialNumber: String?, view: View) {
        Log.d(TAG, "::onAccessPointClicked( serial#: $aSerialNumber )")
        if (aSerialNumber.isNullOrEmpty() || isScanningState.value) {
            return // disable navigation while we search for in range access points
        }

        val accessPoint = try {
            mAccessPoints.first { it.serialNumber == aSerialNumber }
        } catch (e: NoSuchElementException) {
            ZentraLogger.e(TAG, "    --> ${e.localizedMessage}", e)
            return
        }
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
        val eventName = if (accessPoint.isInRange) {
            "Access Point In Range Selected"
        } else {
            "Access Point Out of Range Selected"
        }
        val properties = buildJsonObject {
            put("accessPointId", accessPoint.id)
        }
        analytics.track(eventName, properties)
        accessPoint.token = null
        dataRepository.setSelectedAccessPoint(accessPoint)
        _deviceCommunicationState.update { DeviceCommunicationState.NavigateToDoorDetails }
    }

    /**
     * A pull-to-refresh gesture starts the same scan as the refresh button.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        startScan()
    }

    /**
     * Only the positive button leads to deletion; any other button resets the state to Loaded.
     */
    val confirmationDialogClickListener = DialogInterface.OnClickListener { dialog, which ->
        dialog.dismiss()
        _deviceCommunicationState.update {
            if (which == DialogInterface.BUTTON_POSITIVE) DeviceCommunicationState.NavigateToDeletingDevice else DeviceCommunicationState.Loaded
        }
    }

    fun onRecyclerViewScrollStateChanged(newState: Int) {
        _isScrollingState.update { newState != RecyclerView.SCROLL_STATE_IDLE }
    }

    /**
     * The fab view is not read; this does the same as pull-to-refresh.
     */
    fun onRefreshFabClicked(fab: View) {
        startScan()
    }

    fun resetState() {
        _deviceCommunicationState.update { DeviceCommunicationState.Loaded }
    }

    /**
     * If a refresh scan is requested, swipeToRefresh must already be assigned or this lateinit
     * read throws. Reloading mAccessPoints means the scan results are written onto the
     * repository's current list.
     */
    fun setup() {
        composeDoorList()
        adapter = DoorListAdapter(this)

        analytics.track("Access Points Viewed")

        if (dataRepository.getMakeRefreshScan()) {
            // swipeToRefresh must already be assigned here. The scan starts once the fragment has
            // checked the permissions (CheckPermission).
            swipeToRefresh.isRefreshing = false
            mAccessPoints = dataRepository.getAccessPoints() as ArrayList<AccessPoint>
            _deviceCommunicationState.update { DeviceCommunicationState.CheckPermission }
        }
    }

    /**
     * Does nothing beyond logging when there is no Bluetooth adapter, and does nothing when a scan
     * is already running. If searchDevices throws, the spinner and scanning flag are reset so a
     * later scan can start. swipeToRefresh must be assigned before this call.
     */
    fun startScan() {
        val btManager = context.getSystemService(BluetoothManager::class.java)
        val btAdapter = btManager.adapter
        if (btAdapter == null) {
            Log.d(TAG, "Device doesn't support Bluetooth")
        } else {
            Log.d(TAG, "Bluetooth is enabled")
            if (!isScanningState.value) {
                _isScanningState.update { true }
                swipeToRefresh.isRefreshing = true
                try {
                    // The callback is serialized by the synchronized block in
                    // onDeviceSearchCompleted, which also clears the scanning flag and spinner.
                    DeviceCommController.getInstance(context).searchDevices {
                        onDeviceSearchCompleted(it)
                    }
                    analytics.track("Access Points Refresh Scan Started")
                } catch (e: Exception) {
                    ZentraLogger.e(TAG, "--> ...searchDevices() throws exception: ${e.localizedMessage}", e)
                    swipeToRefresh.isRefreshing = false
                    _isScanningState.update { false }
                }
            }
        }
    }

    companion object {
        /**
         * Log tag shared by every Log and ZentraLogger call in this class.
         */
        private const val TAG = "=MFR="
    }
}
