/*
 * Maps view model state and view model objects onto Android views through data binding adapters.
 * Several adapters share one layout attribute, and data binding picks among them by view type and
 * argument type: "bindConnectionStatus" has four variants (text view, image view, progress bar,
 * button), while "viewModelForSwipeToRefresh" and "bindDatabaseUpdateStatusUIState" have two each.
 * State adapters turn UI states (battery, firmware, BLE and database sync, connection) into text,
 * visibility, enabled state and icons. Icon lookups fall back to a help icon when a model has no
 * mapping. List adapters give a RecyclerView a layout manager, an animator and the view model's
 * adapter, and some add swipe-to-delete, scroll forwarding or search filtering. Adapters run again
 * whenever a bound value changes, and any property a branch does not set keeps what an earlier
 * call left.
 */
package com.telmetia.pureaccess.devices.databinding

import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmetia.pureaccess.core.datarepository.DoorInfo
import com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState
import com.telmetia.pureaccess.core.mvvmfw.DatabaseUpdateStatusUIState
import com.telmetia.pureaccess.core.utility.DeviceHelper
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.adapter.DoorListAdapter
import com.telmetia.pureaccess.devices.adapter.NetworkListAdapter
import com.telmetia.pureaccess.devices.utility.SwipeHelper
import com.telmetia.pureaccess.devices.view.ConnectionStatusUIState
import com.telmetia.pureaccess.devices.view.FailedToPair
import com.telmetia.pureaccess.devices.view.NotPaired
import com.telmetia.pureaccess.devices.view.OutOfRange
import com.telmetia.pureaccess.devices.view.Paired
import com.telmetia.pureaccess.devices.view.Pairing
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.LeLockSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.ndelelock.NdeLockSettingsViewModel
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * Binding adapters file with methods used to communicate between the view and the view model.
 */

@BindingAdapter("bindBatteryStatusToTextView")
fun AppCompatTextView.bindBatteryStatusToTextView(batteryUIState: BaseDeviceViewModel.BatteryUIState) {
    // Loaded carries its own ready-made batteryText, while Unknown and Updating map to fixed
    // string resources.
    when (batteryUIState) {
        is BaseDeviceViewModel.BatteryUIState.Loaded -> {
            text = batteryUIState.batteryText
        }

        BaseDeviceViewModel.BatteryUIState.Unknown -> {
            text = context.getString(R.string.unknown)
        }

        BaseDeviceViewModel.BatteryUIState.Updating -> {
            text = context.getString(R.string.updating)
        }
    }
}

@BindingAdapter("bindBleInfoUIStateToContainer")
fun ConstraintLayout.bindBleInfoUIStateToContainer(bleInfoUIState: BleUpdateStatusUIState) {
    // The BLE info container shows only before a BLE sync starts, and any other state hides it.
    visibility = when (bleInfoUIState) {
        BleUpdateStatusUIState.NotStarted -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindBleUpdateStatusUIStateToContainer")
fun ConstraintLayout.bindBleUpdateStatusUIStateToContainer(bleUpdateStatusUIState: BleUpdateStatusUIState) {
    // This is the inverse of bindBleInfoUIStateToContainer: the status container appears for every
    // state except NotStarted, so the two containers swap places.
    visibility = when (bleUpdateStatusUIState) {
        BleUpdateStatusUIState.NotStarted -> View.GONE
        else -> View.VISIBLE
    }
}

@BindingAdapter("bindBleUpdateStatusUIStateToSubtitle")
fun AppCompatTextView.bindBleUpdateStatusUIStateToSubtitle(bleUpdateStatusUIState: BleUpdateStatusUIState) {
    // NotStarted and Syncing share the stand-near-lock prompt. GenericError hides the subtitle but
    // leaves its previous text in place.
    when (bleUpdateStatusUIState) {
        BleUpdateStatusUIState.NotStarted -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.stand_near_lock)
        }

        BleUpdateStatusUIState.Syncing -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.stand_near_lock)
        }

        BleUpdateStatusUIState.Success -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.lock_up_to_date)
        }

        BleUpdateStatusUIState.BleError -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.please_reconnect_and_try)
        }

        BleUpdateStatusUIState.GenericError -> {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("bindCommissioningErrorImage")
fun AppCompatImageView.bindCommissioningErrorImage(model: String) {
    // Looks up the drawable by the model string, and a model missing from
    // commissionErrorIconsMapping shows ic_help instead.
    val imageResourceId = DeviceHelper.commissionErrorIconsMapping[model]
    setImageResource(imageResourceId ?: R.drawable.ic_help)
}

@BindingAdapter("bindCommissioningSuccessImage")
fun AppCompatImageView.bindCommissioningSuccessImage(model: String) {
    // Uses the same ic_help fallback as the error image, but reads from the success mapping.
    val imageResourceId = DeviceHelper.commissionSuccessIconsMapping[model]
    setImageResource(imageResourceId ?: R.drawable.ic_help)
}

@BindingAdapter("bindConnectionStatus")
fun AppCompatTextView.bindConnectionStatus(connectionStatusUIState: ConnectionStatusUIState) {
    // Both text and color come from the state object, so this adapter needs no per-state branch.
    text = connectionStatusUIState.getConnectionStatusText(context)
    setTextColor(connectionStatusUIState.getConnectionStatusColor(context))
}

@BindingAdapter("bindDatabaseUpdateStatusUIState")
fun AppCompatTextView.bindDatabaseUpdateStatusUIState(databaseUpdateStatusUIState: DatabaseUpdateStatusUIState) {
    // Shares its attribute name with the ProgressBar adapter further down, and data binding picks
    // this one for an AppCompatTextView.
    text = databaseUpdateStatusUIState.getWifiHeadlineText(context)
}

@BindingAdapter("bindDatabaseUpdateStatusUIStateToContainer")
fun ConstraintLayout.bindDatabaseUpdateStatusUIStateToContainer(databaseUpdateStatusUIState: DatabaseUpdateStatusUIState) {
    // The container is hidden only in NotStarted, and all six other listed states show it.
    when (databaseUpdateStatusUIState) {
        DatabaseUpdateStatusUIState.DatabaseWritten -> {
            visibility = View.VISIBLE
        }

        DatabaseUpdateStatusUIState.DownloadingDatabase -> {
            visibility = View.VISIBLE
        }

        DatabaseUpdateStatusUIState.GenericError -> {
            visibility = View.VISIBLE
        }

        DatabaseUpdateStatusUIState.Initiated -> {
            visibility = View.VISIBLE
        }

        DatabaseUpdateStatusUIState.NotStarted -> {
            visibility = View.GONE
        }

        DatabaseUpdateStatusUIState.Success -> {
            visibility = View.VISIBLE
        }

        DatabaseUpdateStatusUIState.WifiError -> {
            visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("bindDatabaseUpdateStatusUIStateToIconView")
fun AppCompatImageView.bindDatabaseUpdateStatusUIStateToIconView(databaseUpdateStatusUIState: DatabaseUpdateStatusUIState) {
    // Both the background and the image drawable come from the state, so each state change
    // replaces both.
    setBackgroundDrawable(databaseUpdateStatusUIState.getWifiIconBackground(context))
    setImageDrawable(databaseUpdateStatusUIState.getWifiIconDrawable(context))
}

/**
 * Data binding calls this only when all three attributes are set. isDeviceOnline decides which
 * state drives the button: the database state when online, the BLE state when offline. The other
 * state is ignored.
 */
@BindingAdapter("bindDatabaseUpdateStatusUIStateToNegative", "bindBleUpdateStatusUIStateToNegative", "isDeviceOnline")
fun AppCompatButton.bindDatabaseUpdateStatusUIStateToNegative(
    databaseUpdateStatusUIState: DatabaseUpdateStatusUIState?,
    bleUpdateStatusUIState: BleUpdateStatusUIState?,
    isDeviceOnline: Boolean
) {
    if (isDeviceOnline) {
        // DatabaseWritten, DownloadingDatabase and null reach the empty else, which keeps the
        // visibility and text of the previous call. For example, NotStarted shows "cancel", and a
        // following DownloadingDatabase leaves that button visible with the same text.
        when (databaseUpdateStatusUIState) {
            DatabaseUpdateStatusUIState.GenericError -> {
                visibility = View.GONE
            }

            DatabaseUpdateStatusUIState.Initiated -> {
                visibility = View.GONE
            }

            DatabaseUpdateStatusUIState.NotStarted -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.cancel)
            }

            DatabaseUpdateStatusUIState.Success -> {
                visibility = View.GONE
            }

            DatabaseUpdateStatusUIState.WifiError -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.go_to_wifi_settings)
            }

            else -> {}
        }
    } else {
        // When offline, only GenericError shows the button, labelled back to device details. Every
        // other BLE state, null included, hides it.
        when (bleUpdateStatusUIState) {
            BleUpdateStatusUIState.GenericError -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.back_to_device_details)
            }

            else -> {
                visibility = View.GONE
            }
        }
    }
}

/**
 * Like the negative button, this needs all three attributes and reads the database state when
 * online and the BLE state when offline.
 */
@BindingAdapter("bindDatabaseUpdateStatusUIStateToPositive", "bindBleUpdateStatusUIStateToPositive", "isDeviceOnline")
fun AppCompatButton.bindDatabaseUpdateStatusUIStateToPositive(
    databaseUpdateStatusUIState: DatabaseUpdateStatusUIState?,
    bleUpdateStatusUIState: BleUpdateStatusUIState?,
    isDeviceOnline: Boolean
) {
    if (isDeviceOnline) {
        // The online branch sets only isEnabled and text. Success enables the button but keeps
        // whatever text the previous state set.
        when (databaseUpdateStatusUIState) {
            // Initiated disables the button while keeping a continue label, so it cannot be
            // pressed in this state.
            DatabaseUpdateStatusUIState.Initiated -> {
                isEnabled = false
                text = context.getString(R.string.continue_text)
            }

            // The button is enabled again, so coming back from Initiated the sync can start.
            DatabaseUpdateStatusUIState.NotStarted -> {
                isEnabled = true
                text = context.getString(R.string.start_sync)
            }

            DatabaseUpdateStatusUIState.Success -> {
                isEnabled = true
            }

            DatabaseUpdateStatusUIState.WifiError -> {
                isEnabled = true
                text = context.getString(R.string.retry)
            }

            DatabaseUpdateStatusUIState.GenericError -> {
                isEnabled = true
                text = context.getString(R.string.retry)
            }

            else -> {}
        }
    } else {
        // The offline branch sets only visibility and text. Syncing hides the button, the two
        // error states show it with different labels, and null reaches the empty else, which
        // changes nothing.
        when (bleUpdateStatusUIState) {
            BleUpdateStatusUIState.NotStarted -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.start_sync)
            }

            BleUpdateStatusUIState.Syncing -> {
                visibility = View.GONE
            }

            BleUpdateStatusUIState.Success -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.back_to_device_details)
            }

            BleUpdateStatusUIState.BleError -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.back_to_device_list)
            }

            BleUpdateStatusUIState.GenericError -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.try_again)
            }

            else -> {}
        }
    }
}

@BindingAdapter("bindDatabaseUpdateStatusUIStateToSubtitle")
fun AppCompatTextView.bindDatabaseUpdateStatusUIStateToSubtitle(databaseUpdateStatusUIState: DatabaseUpdateStatusUIState) {
    // DatabaseWritten and DownloadingDatabase share the Wi-Fi completion message, and Initiated
    // and NotStarted share the stand-near-lock prompt. GenericError hides the subtitle without
    // clearing its text.
    when (databaseUpdateStatusUIState) {
        DatabaseUpdateStatusUIState.DatabaseWritten -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.sync_will_complete_via_wifi)
        }

        DatabaseUpdateStatusUIState.DownloadingDatabase -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.sync_will_complete_via_wifi)
        }

        DatabaseUpdateStatusUIState.GenericError -> {
            visibility = View.GONE
        }

        DatabaseUpdateStatusUIState.Initiated -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.stand_near_lock)
        }

        DatabaseUpdateStatusUIState.NotStarted -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.stand_near_lock)
        }

        DatabaseUpdateStatusUIState.Success -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.your_lock_is_up_to_date)
        }

        DatabaseUpdateStatusUIState.WifiError -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.sync_wifi_error)
        }
    }
}

@BindingAdapter("bindDeviceDetailsImage")
fun AppCompatImageView.bindDeviceDetailsImage(model: String) {
    // Uses the lock-settings icon map, and unmapped models fall back to ic_help.
    val imageResourceId = DeviceHelper.lockSettingsIconsMapping[model]
    setImageResource(imageResourceId ?: R.drawable.ic_help)
}

@BindingAdapter("bindDeviceSettingsName")
fun AppCompatTextView.bindDeviceSettingsName(model: String) {
    val stringResourceId = DeviceHelper.deviceSettingsNameMapping[model]
    // A model absent from deviceSettingsNameMapping leaves the current text unchanged rather than
    // clearing it.
    stringResourceId?.let { setText(it) }
}

@BindingAdapter("bindFirmwareStateToTextView")
fun AppCompatTextView.bindFirmwareStateToTextView(firmwareUIState: BaseDeviceViewModel.FirmwareUIState) {
    // FirmwareUpdateStatus shows its currentFirmwareVersion, while Unknown and Updating show fixed
    // strings.
    when (firmwareUIState) {
        is BaseDeviceViewModel.FirmwareUIState.FirmwareUpdateStatus -> {
            text = firmwareUIState.currentFirmwareVersion
        }

        BaseDeviceViewModel.FirmwareUIState.Unknown -> {
            text = context.getString(R.string.unknown)
        }

        BaseDeviceViewModel.FirmwareUIState.Updating -> {
            text = context.getString(R.string.updating)
        }
    }
}

@BindingAdapter("bindFirmwareUIStateToUpdateView")
fun AppCompatTextView.bindFirmwareUIStateToUpdateView(firmwareUIState: BaseDeviceViewModel.FirmwareUIState) {
    // Only FirmwareUpdateStatus with updateAvailable true shows the view. A status with
    // updateAvailable false hides it, and so do Unknown and Updating.
    if (firmwareUIState is BaseDeviceViewModel.FirmwareUIState.FirmwareUpdateStatus) {
        visibility = if (firmwareUIState.updateAvailable) View.VISIBLE else View.GONE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("setLockImage")
fun AppCompatImageView.bindLockImage(model: String) {
    // The view's tag picks the icon set: a tag equal to "DEVICE_SETTINGS" uses
    // lockSettingsIconsMapping, and any other tag, null included, uses lockIconsMapping. Either
    // way, an unmapped model shows ic_help.
    val imageResourceId: Int? = if (tag == "DEVICE_SETTINGS") {
        DeviceHelper.lockSettingsIconsMapping[model]
    } else {
        DeviceHelper.lockIconsMapping[model]
    }
    setImageResource(imageResourceId ?: R.drawable.ic_help)
}

@BindingAdapter("bind:syncState", "bind:isConnected")
fun ExtendedFloatingActionButton.bindSyncUIStateToUpdateView(
    syncState: BaseDeviceViewModel.SyncUIState,
    isConnected: Boolean
) {
    // The button is enabled only when both conditions hold: the sync state is known and the device
    // is connected. For example, Unknown with isConnected true, or any state with isConnected
    // false, gives the faded tint and a disabled button.
    if (syncState != BaseDeviceViewModel.SyncUIState.Unknown && isConnected) {
        backgroundTintList =
            ContextCompat.getColorStateList(
                context,
                R.color.z_primary_dark_green
            )
        isEnabled = true
    } else {
        backgroundTintList =
            ContextCompat.getColorStateList(
                context,
                R.color.z_primary_dark_green_alpha_5
            )
        isEnabled = false
    }
}

@BindingAdapter("viewModelForDeviceTypesAdapter")
fun RecyclerView.bindViewModelForDeviceTypesAdapter(viewModel: SelectDeviceTypeViewModel) {
    // Each RecyclerView adapter here builds a new vertical LinearLayoutManager and a
    // DefaultItemAnimator, then attaches the list adapter that the view model owns, so the items
    // come from the view model.
    this.layoutManager = LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.addItemDecoration(
        DividerItemDecoration(
            this.context,
            DividerItemDecoration.VERTICAL
        )
    )
    // false tells RecyclerView that adapter changes may change its own size, so it requests a new
    // layout when the items change.
    this.setHasFixedSize(false)
    this.adapter = viewModel.adapter
}

@BindingAdapter("viewModelForDiscoveryDoorsAdapter")
fun RecyclerView.bindViewModelForDiscoveryDoorsAdapter(
    viewModel: CommissioningViewModel
) {
    // Unlike the device-type and door lists, this list gets no divider decoration.
    this.layoutManager = LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.setHasFixedSize(false)
    this.adapter = viewModel.adapter
}

@BindingAdapter("viewModelForDoorsAdapter")
fun RecyclerView.bindViewModelForDoorsAdapter(viewModel: DeviceCommunicationViewModel) {
    this.layoutManager = LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.addItemDecoration(
        DividerItemDecoration(
            this.context,
            DividerItemDecoration.VERTICAL
        )
    )
    this.setHasFixedSize(false)
    this.adapter = viewModel.adapter

    // Forwards scroll state changes to the view model
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // newState is one of RecyclerView's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
            // SCROLL_STATE_SETTLING. super runs first, and then the view model receives each
            // change.
            viewModel.onRecyclerViewScrollStateChanged(newState)
        }
    }
    this.addOnScrollListener(onScrollListener)

    // Adds swipe left capabilities to delete button
    object : SwipeHelper(context, this, false, viewModel) {
        // SwipeHelper receives this RecyclerView and the view model, and this override supplies
        // the underlay buttons for each swiped row.
        override fun instantiateUnderlayButton(
            viewHolder: RecyclerView.ViewHolder?,
            underlayButtons: MutableList<UnderlayButton>?
        ) {
            // Only door rows get a delete button, and other row types get no underlay button. The
            // button passes the swiped row's door to deleteAccessPointSelected.
            if (viewHolder is DoorListAdapter.ViewHolderDoorInfo) {
                // When underlayButtons is null, nothing is added. The click lambda indexes
                // viewModel.doorList with the swiped position and casts the entry to DoorInfo, so
                // an entry of another type there throws ClassCastException. For example, pos 2
                // deletes doorList[2] by its name and serialNum.
                underlayButtons?.add(
                    UnderlayButton(
                        this@bindViewModelForDoorsAdapter.context.getString(R.string.delete),
                        null,
                        Color.RED,
                        Color.WHITE
                    ) { pos: Int -> (viewModel.doorList[pos] as DoorInfo).let { viewModel.deleteAccessPointSelected(it.name, it.serialNum) } }
                )
            }
        }
    }
}

@BindingAdapter("viewModelForLeLockSettingsAdapter")
fun RecyclerView.bindViewModelForLeLockSettingsAdapter(viewModel: LeLockSettingsViewModel) {
    this.layoutManager = LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.setHasFixedSize(false)
    this.adapter = viewModel.adapter
}

@BindingAdapter("viewModelForLockSettingsAdapter")
fun RecyclerView.bindViewModelForLockSettingsAdapter(viewModel: NdeLockSettingsViewModel) {
    this.layoutManager = LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.setHasFixedSize(false)
    this.adapter = viewModel.adapter
}

@BindingAdapter("viewModelForNetworksAdapter")
fun RecyclerView.bindViewModelForNetworksAdapter(viewModel: CommNetworkSettingsViewModel) {
    this.layoutManager = LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.setHasFixedSize(false)
    this.adapter = viewModel.adapter

    // Adds swipe left capabilities to delete button
    object : SwipeHelper(context, this, false, null) {
        /**
         * Unlike the door list, this SwipeHelper receives null where the door list passes its view
         * model.
         */
        override fun instantiateUnderlayButton(
            viewHolder: RecyclerView.ViewHolder?,
            underlayButtons: MutableList<UnderlayButton>?
        ) {
            // Only network rows get the button. Its title is empty, so the delete icon alone
            // labels it. The swiped row goes to deleteNetworkFromList.
            if (viewHolder is NetworkListAdapter.ViewHolderNetwork) {
                // The click handler reads the network from the adapter's own getNetworkList at the
                // swiped position and also passes that position, so pos 0 removes the first listed
                // network.
                underlayButtons?.add(
                    UnderlayButton(
                        "",
                        this@bindViewModelForNetworksAdapter.resources.getDrawable(R.drawable.ic_delete, null),
                        Color.RED,
                        Color.WHITE
                    ) { pos: Int -> viewModel.deleteNetworkFromList(viewModel.adapter.getNetworkList()[pos], pos) }
                )
            }
        }
    }
}

@BindingAdapter("viewModelForPrecommissionedDevicesAdapter")
fun RecyclerView.bindViewModelForPrecommissionedDevicesAdapter(viewModel: CommissioningViewModel) {
    this.layoutManager = LinearLayoutManager(this.context)
    this.itemAnimator = DefaultItemAnimator()
    this.setHasFixedSize(false)
    // Attaches precommissionedAdapter, which is separate from the adapter used by the
    // discovery-door list and the device search.
    this.adapter = viewModel.precommissionedAdapter
}

@BindingAdapter("viewModelForSwipeToRefresh")
fun SwipeRefreshLayout.bindViewModelForSwipeToRefresh(viewModel: DeviceCommunicationViewModel) {
    // Stores this layout in the view model before the listener is installed, so the view model
    // already holds the layout when the first refresh callback runs.
    viewModel.swipeToRefresh = this
    setOnRefreshListener(viewModel.refreshListener)
}

@BindingAdapter("viewModelForSwipeToRefresh")
fun SwipeRefreshLayout.bindViewModelForSwipeToRefreshCommission(viewModel: CommissioningViewModel) {
    // Shares its attribute name with the adapter above, and data binding chooses between them by
    // the bound view model type: DeviceCommunicationViewModel or CommissioningViewModel.
    viewModel.swipeToRefresh = this
    setOnRefreshListener(viewModel.refreshListener)
}

@BindingAdapter("viewModelForSwipeToRefreshPreLocks")
fun SwipeRefreshLayout.bindViewModelForSwipeToRefreshPreLocks(viewModel: CommissioningViewModel) {
    viewModel.swipeToRefresh = this
    // Takes the same view model type as the adapter above but uses a different attribute and
    // refreshListenerPreLocks. Both write the same swipeToRefresh field, so when both are bound,
    // the later binding's layout is the one kept.
    setOnRefreshListener(viewModel.refreshListenerPreLocks)
}

@BindingAdapter("currentDisplayValue")
fun NumberPicker.currentDisplayValue(theValue: Array<String>?): Array<String>? = this.let {
    // Sets displayedValues and reads them back, so the returned array is what the picker now
    // holds. A null array removes the custom labels, and the picker shows plain numbers.
    it.displayedValues = theValue
    it.displayedValues
}

@BindingAdapter("currentValue")
fun NumberPicker.currentValue(theValue: String) = this.let {
    // Integer.valueOf parses the string, so "15" becomes 15, while an empty or non-numeric string
    // throws NumberFormatException. The returned string is read back from the picker after
    // setting, so it reflects the value the picker kept.
    val number = Integer.valueOf(theValue)
    it.value = number
    it.value.toString()
}

@BindingAdapter("maxValue")
fun NumberPicker.latchIntervalMaxValue(maxValue: Int) = this.let {
    // Only sets the picker's upper bound, and the expression's result is Unit.
    it.maxValue = maxValue
}

@BindingAdapter("minValue")
fun NumberPicker.latchIntervalMinValue(minValue: Int) = this.let {
    it.minValue = minValue
}

@BindingAdapter("android:onCheckedChangeListener")
fun onCheckedChanged(view: View, listener: CompoundButton.OnCheckedChangeListener) {
    // The cast throws ClassCastException if the attribute is placed on any view that is not a
    // Switch, even another CompoundButton.
    val switch = view as Switch
    switch.setOnCheckedChangeListener(listener)
}

@BindingAdapter("queryTextListenerForDeviceSearchWidget")
fun SearchView.queryTextListenerForDeviceSearchWidget(viewModel: CommissioningViewModel) {
    // Both callbacks pass the text to the adapter's Filter, which filters asynchronously, so the
    // list updates after the call returns. Returning false lets SearchView also run its own
    // default handling.
    this.setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.adapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.adapter.filter.filter(newText)
                return false
            }
        }
    )
}

@BindingAdapter("queryTextListenerForDoorSearchWidget")
fun SearchView.queryTextListenerForDoorSearchWidget(viewModel: DeviceCommunicationViewModel) {
    // The door search returns true from both callbacks, which tells SearchView the query was
    // handled so it skips its default handling, unlike the two device searches.
    this.setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.adapter.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.adapter.filter.filter(newText)
                return true
            }
        }
    )
}

@BindingAdapter("queryTextListenerForPrecommissionedDeviceSearchWidget")
fun SearchView.queryTextListenerForPrecommissionedDeviceSearchWidget(viewModel: CommissioningViewModel) {
    // Filters precommissionedAdapter rather than adapter, and returns false from both callbacks
    // like the device search.
    this.setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.precommissionedAdapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.precommissionedAdapter.filter.filter(newText)
                return false
            }
        }
    )
}

@BindingAdapter("app:customInputType")
fun EditText.setCustomInputType(showPassword: Boolean) {
    // true selects the visible-password variation, so characters show in clear text, while false
    // masks them. Both keep TYPE_CLASS_TEXT.
    if (showPassword) {
        inputType =
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    } else {
        inputType =
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}

@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(heightInDp: Float) {
    // Converts dp to pixels using the screen density, and toInt then truncates. For example, 48 dp
    // at density 2.0 gives 96 px, and 33 dp at density 1.5 gives 49.5, stored as 49.
    val heightInPixels = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        heightInDp,
        resources.displayMetrics
    ).toInt()

    val layoutParams = this.layoutParams
    layoutParams.height = heightInPixels
    // Assigning layoutParams back makes the view request a new layout, which changing the height
    // field alone would not do.
    this.layoutParams = layoutParams
}

@BindingAdapter("truncatedText")
fun TextView.setTruncatedText(number: String) {
    // Keeps at most the last 16 characters. A 20-character "0123456789ABCDEFGHIJ" shows
    // "456789ABCDEFGHIJ", and strings of 16 characters or fewer show unchanged.
    text = number.takeLast(16)
}

@BindingAdapter("bindDatabaseUpdateStatusUIState")
fun ProgressBar.bindDatabaseUpdateStatusUIState(databaseUpdateStatusUIState: DatabaseUpdateStatusUIState) {
    // Visible only while the state reports a Wi-Fi connection in progress, and gone for every
    // other state.
    visibility = if (databaseUpdateStatusUIState.isWifiConnecting()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bindConnectionStatus")
fun AppCompatImageView.bindConnectionStatus(connectionStatusUIState: ConnectionStatusUIState) {
    // Loads a fresh blink animation on every call, and only Pairing starts it. The other states
    // cancel that new instance and detach any animation from the view with setAnimation(null), so
    // a blink started by an earlier Pairing call stops. Among the four non-Pairing states, only
    // Paired shows the connected icon.
    val animation = AnimationUtils.loadAnimation(context, R.anim.blink)
    when (connectionStatusUIState) {
        Pairing -> {
            visibility = View.VISIBLE
            startAnimation(animation)
            setImageResource(R.drawable.bluetooth_connecting)
        }
        NotPaired -> {
            visibility = View.VISIBLE
            animation?.cancel()
            setAnimation(null)
            setImageResource(R.drawable.bluetooth_disabled)
        }
        FailedToPair -> {
            visibility = View.VISIBLE
            animation?.cancel()
            setAnimation(null)
            setImageResource(R.drawable.bluetooth_disabled)
        }
        OutOfRange -> {
            visibility = View.VISIBLE
            animation?.cancel()
            setAnimation(null)
            setImageResource(R.drawable.bluetooth_disabled)
        }
        Paired -> {
            visibility = View.VISIBLE
            animation?.cancel()
            setAnimation(null)
            setImageResource(R.drawable.bluetooth_connected)
        }
    }
}

@BindingAdapter("bindConnectionStatus")
fun ProgressBar.bindConnectionStatus(connectionStatusUIState: ConnectionStatusUIState) {
    // The spinner is visible only while Pairing.
    when (connectionStatusUIState) {
        Pairing -> {
            visibility = View.VISIBLE
        }
        NotPaired -> {
            visibility = View.GONE
        }
        FailedToPair -> {
            visibility = View.GONE
        }
        OutOfRange -> {
            visibility = View.GONE
        }
        Paired -> {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("bindConnectionStatus")
fun AppCompatButton.bindConnectionStatus(connectionStatusUIState: ConnectionStatusUIState) {
    // The button is visible only for NotPaired and FailedToPair, while Pairing, OutOfRange and
    // Paired hide it.
    when (connectionStatusUIState) {
        Pairing -> {
            visibility = View.GONE
        }
        NotPaired -> {
            visibility = View.VISIBLE
        }
        FailedToPair -> {
            visibility = View.VISIBLE
        }
        OutOfRange -> {
            visibility = View.GONE
        }
        Paired -> {
            visibility = View.GONE
        }
    }
}
