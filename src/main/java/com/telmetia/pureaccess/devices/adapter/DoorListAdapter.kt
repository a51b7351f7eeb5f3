/*
 * Shows the view model's door list in a RecyclerView with three row kinds (section headers, door
 * cards and "no devices" labels), picked by the runtime type of each Item in viewModel.doorList.
 * Binding reads doorList by position, and header counts come from either the view model's in-range
 * and out-of-range lists or the adapter's own search results, as isShowingSearchResult selects.
 * Searching goes through the Filter: publishResults rebuilds doorList with composeDoorList,
 * replaces it with a sectioned list of matches and redraws every row. A long press stores the
 * door's name and serial number, and the context menu's delete item then hands those stored values
 * to the view model.
 */
package com.telmetia.pureaccess.devices.adapter

import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.telmetia.pureaccess.core.datarepository.DoorInfo
import com.telmetia.pureaccess.core.datarepository.Header
import com.telmetia.pureaccess.core.datarepository.Item
import com.telmetia.pureaccess.core.datarepository.NoDevicesLabel
import com.telmetia.pureaccess.core.utility.DeviceHelper
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel

import java.util.ArrayList
import java.util.Locale

/**
 * This class provides a facility for RecyclerView to consume and present a list of data.
 */
class DoorListAdapter(val viewModel: DeviceCommunicationViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Scratch list rebuilt by searchDoors; its contents are copied into viewModel.doorList, so the
     * adapter never displays this list directly.
     */
    val filteredList = ArrayList<Item>()
    /**
     * True after a non-empty query and false after an empty one; it decides which lists the header
     * counts come from.
     */
    var isShowingSearchResult = false

    var inRangeSearchResult = ArrayList<DoorInfo>()
    var outOfRangeSearchResult = ArrayList<DoorInfo>()
    /**
     * Set by the long-click listener and read by the delete menu item. They stay empty until the
     * first long press.
     */
    var deleteLockName = ""
    var deleteLockSerialNum = ""
    /**
     * Assigned only when searchDoors gets a non-empty constraint. Reading it before then throws.
     */
    lateinit var query: String

    override fun getItemViewType(position: Int): Int {
        // The view type follows the item's class, so doorList must be in its final form before the
        // RecyclerView asks for types.
        val item = viewModel.doorList[position]
        return when (item) {
            is Header -> HEADER_TYPE
            is DoorInfo -> DOOR_INFO_TYPE
            is NoDevicesLabel -> NO_DEVICES_LABEL_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            HEADER_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.door_list_header, parent, false)
                ViewHolderHeader(view)
            }
            DOOR_INFO_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_view_door, parent, false)
                ViewHolderDoorInfo(view)
            }
            // If item view type == NO_DEVICES_LABEL_TYPE
            else -> {
                // Any view type other than header or door gets the label layout.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.door_list_no_devices_label, parent, false)
                ViewHolderNoDevicesLabel(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        when (holder.itemViewType) {
            HEADER_TYPE -> {
                val headerHolder = holder as ViewHolderHeader
                // The header at position 0 is taken as the in-range section, and a header at any
                // other position as out-of-range. For [Header, DoorA, Header, Label], position 2
                // shows the out-of-range count.
                val count = if (listPosition == 0) {
                    if (isShowingSearchResult) {
                        inRangeSearchResult.size
                    } else {
                        viewModel.inRange.size
                    }
                } else {
                    if (isShowingSearchResult) {
                        outOfRangeSearchResult.size
                    } else {
                        viewModel.outOfRange.size
                    }
                }
                val header = viewModel.doorList[listPosition] as Header

                // Shows, for example, "In range: 3".
                headerHolder.title.text = "${header.title}: $count"
            }
            DOOR_INFO_TYPE -> {
                val doorHolder = holder as ViewHolderDoorInfo
                val doorInfo = viewModel.doorList[listPosition] as DoorInfo

                val btIconVisibility = if (doorInfo.inRange) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                // Any model missing from the mapping falls back to the help icon.
                val lockTypeImageId =
                    DeviceHelper.lockIconsMapping.get(doorInfo.model) ?: R.drawable.ic_help

                doorHolder.lockTypeImage.setImageResource(lockTypeImageId)
                doorHolder.name.text = doorInfo.name
                // Removes every run of the sixteen-zero prefix from the shown serial, so a stored
                // "0000000000000000A1B2" displays as "A1B2".
                doorHolder.serialNum.text = doorInfo.serialNum.replace(NUM_OF_ZEROS, "")
                doorHolder.btIcon.visibility = btIconVisibility
                doorHolder.doorInfoLayout.setOnClickListener {
                    // Rebuilds the full serial by putting the prefix back in front of the text
                    // shown at click time, so it follows whichever door this recycled holder
                    // currently shows.
                    val lockSerialNum = NUM_OF_ZEROS + (doorHolder.serialNum.text as String)
                    viewModel.onAccessPointClicked(lockSerialNum, doorHolder.doorInfoLayout)
                }

                // Returning false leaves the long click unhandled, so the view goes on to open the
                // context menu registered below, after the name and serial have been stored.
                doorHolder.doorInfoLayout.setOnLongClickListener {
                    deleteLockName = doorHolder.name.text as String
                    deleteLockSerialNum = NUM_OF_ZEROS + (doorHolder.serialNum.text as String)
                    false
                }
                doorHolder.doorInfoLayout.setOnCreateContextMenuListener(doorHolder)
            }
            else -> {
                val noDevicesHolder = holder as ViewHolderNoDevicesLabel
                val label = viewModel.doorList[listPosition] as NoDevicesLabel

                noDevicesHolder.label.text = label.labelText
            }
        }
    }

    override fun getItemCount() = viewModel.doorList.size

    inner class ViewHolderDoorInfo(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnCreateContextMenuListener {

        var doorInfoLayout: ConstraintLayout = itemView.findViewById(R.id.door_info_layout)
        var lockTypeImage = itemView.findViewById<View>(R.id.lock_type_image) as AppCompatImageView
        var name = itemView.findViewById<View>(R.id.door_name) as AppCompatTextView
        var serialNum = itemView.findViewById<View>(R.id.door_serial_num) as AppCompatTextView
        var btIcon = itemView.findViewById<View>(R.id.device_in_range_image) as AppCompatImageView

        /**
         * Builds a menu with a title and one delete item. The item's listener is shared by all
         * rows and relies on the values stored by the preceding long press.
         */
        override fun onCreateContextMenu(
            menu: ContextMenu?,
            view: View?,
            contextMenu: ContextMenu.ContextMenuInfo?
        ) {
            view?.apply {
                menu?.setHeaderTitle(this.context.getString(R.string.select_action))
                menu?.add(this.context.getString(R.string.delete_this_lock))
                    ?.setOnMenuItemClickListener(mMenuActionClickListener)
            }
        }
    }

    /**
     * Returning true marks the menu click as handled.
     */
    private val mMenuActionClickListener: MenuItem.OnMenuItemClickListener =
        MenuItem.OnMenuItemClickListener {
            viewModel.deleteAccessPointSelected(deleteLockName, deleteLockSerialNum)
            true
        }

    inner class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var title = itemView.findViewById<View>(R.id.door_list_header_text) as AppCompatTextView
    }

    inner class ViewHolderNoDevicesLabel(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var label = itemView.findViewById<View>(R.id.no_devices_label) as AppCompatTextView
    }

    /**
     * Callers start a search with filter.filter(text); an empty text restores the full list.
     */
    val filter: Filter get() = doorFilter

    private val doorFilter = object : Filter() {

        // The Filter runs this on a worker thread, so it leaves the lists alone: publishResults
        // rebuilds and searches them on the main thread, which shows them.
        override fun performFiltering(constraint: CharSequence?) = FilterResults()

        // Fills the adapter's own lists, which publishResults then copies into the shown list.
        private fun searchDoors(constraint: CharSequence?): FilterResults {
            // composeDoorList rebuilds doorList first, so each search runs over every door and not
            // over the previous search's result. The query is trimmed and lowercased, and a door
            // matches when it appears as a case-insensitive substring of the serial or the name.
            // For example, " ab " becomes "ab" and matches "Lab Door".
            if (!constraint.isNullOrEmpty()) {
                filteredList.clear()
                inRangeSearchResult.clear()
                outOfRangeSearchResult.clear()
                isShowingSearchResult = true
                viewModel.composeDoorList()
                query = constraint.toString().trim().lowercase(Locale.getDefault())

                inRangeSearchResult.clear()
                outOfRangeSearchResult.clear()
                for (item in viewModel.doorList) {
                    if (item is DoorInfo && (item.serialNum.lowercase(Locale.ROOT).contains(query, true) || item.name.lowercase(Locale.ROOT).contains(query, true))) {
                        if (item.inRange) {
                            inRangeSearchResult.add(item)
                        } else {
                            outOfRangeSearchResult.add(item)
                        }
                    }
                }

                // Each section gets a header and then either its matches or a label. The result
                // has at least four rows, and the in-range header stays at position 0, as
                // onBindViewHolder expects.
                filteredList.add(Header(viewModel.context.getString(R.string.in_range)))
                if (inRangeSearchResult.isNotEmpty()) {
                    filteredList.addAll(inRangeSearchResult)
                } else {
                    filteredList.add(NoDevicesLabel(viewModel.context.getString(R.string.no_device_in_range)))
                }

                filteredList.add(Header(viewModel.context.getString(R.string.out_of_range)))
                if (outOfRangeSearchResult.isNotEmpty()) {
                    filteredList.addAll(outOfRangeSearchResult)
                } else {
                    filteredList.add(NoDevicesLabel(viewModel.context.getString(R.string.no_devices)))
                }
            } else {
                // A null or empty query leaves search mode and copies the freshly composed full
                // list.
                isShowingSearchResult = false
                filteredList.clear()
                outOfRangeSearchResult.clear()
                inRangeSearchResult.clear()
                viewModel.composeDoorList()
                filteredList.addAll(viewModel.doorList)
            }

            // The results hold a reference to filteredList itself, not a copy.
            val filterResult = FilterResults()
            filterResult.values = filteredList
            return filterResult
        }

        // The results from performFiltering are ignored, and the whole search runs here on the
        // main thread.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val doorResults = searchDoors(constraint)
            if (doorResults.values is ArrayList<*>) {
                // doorResults.values is filteredList itself. doorList is cleared and refilled from
                // it, then the whole list is redrawn.
                viewModel.doorList.clear()
                // The unchecked cast relies on values being filteredList, which holds only Items.
                viewModel.doorList.addAll(doorResults.values as ArrayList<Item>)
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val HEADER_TYPE = 1
        private const val DOOR_INFO_TYPE = 2
        private const val NO_DEVICES_LABEL_TYPE = 3
        /**
         * The prefix is hidden when serials are shown and added back when a serial is passed to
         * the view model.
         */
        private const val NUM_OF_ZEROS = "0000000000000000"
    }
}
