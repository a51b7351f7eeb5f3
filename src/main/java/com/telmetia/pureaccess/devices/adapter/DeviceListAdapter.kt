/*
 * Shows a searchable list of DoorInfo entries in a RecyclerView and reports taps to an
 * ItemClickListener. addData replaces the full list, the Filter searches that full list and
 * publishes its matches into filteredDeviceList, and every count and bind reads only
 * filteredDeviceList. A search therefore narrows the rows without changing the data, and a later
 * addData call clears any active search.
 */
package com.telmetia.pureaccess.devices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.pureaccess.core.datarepository.DoorInfo
import com.telmetia.pureaccess.devices.R
import java.util.Locale

class DeviceListAdapter(
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var deviceList = ArrayList<DoorInfo>()
    private var filteredDeviceList = ArrayList<DoorInfo>()

    fun addData(list: List<DoorInfo>) {
        // A non-empty list is cast and kept as the same object, not copied. An empty one is
        // replaced by a fresh ArrayList.
        deviceList = if (list.isNotEmpty()) list as ArrayList<DoorInfo> else ArrayList()
        // Both fields now refer to the same list, so the whole list shows until a filter result is
        // published.
        filteredDeviceList = deviceList
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClicked(item: DoorInfo)
    }

    override fun getFilter(): Filter = deviceFilter

    private val deviceFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val searchText = constraint?.toString() ?: ""
                // Matches case-insensitively on the serial number or the name. A null or empty
                // constraint becomes "", which every string contains, so all items are kept.
                val filteredList = deviceList.filter {
                    it.serialNum.lowercase(Locale.ROOT).contains(searchText, true) ||
                    it.name.lowercase(Locale.ROOT).contains(searchText, true)
                }
                return FilterResults().apply {
                    values = filteredList
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null result shows an empty list rather than the full one.
                filteredDeviceList = if (results?.values == null) {
                                        ArrayList<DoorInfo>()
                } else {
                    results.values as ArrayList<DoorInfo>
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredDeviceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        val viewHolderDeviceInfo = holder as ViewHolderDeviceInfo
        val deviceInfo = filteredDeviceList[listPosition]
        // Drops the first 16 characters, so a 20-character serial shows only its last 4,
        // upper-cased. A serial shorter than 16 characters throws StringIndexOutOfBoundsException.
        var serialNumber = deviceInfo.serialNum.substring(16)
        serialNumber = serialNumber.uppercase(Locale.ROOT)
        viewHolderDeviceInfo.serialNumberTextView.text = serialNumber
        // The listener is set again on each bind so a recycled row reports the item it currently
        // shows.
        viewHolderDeviceInfo.deviceInfoLayout.setOnClickListener {
            itemClickListener.onItemClicked(deviceInfo)
        }
        // Only the last row of the filtered list hides its divider. Both branches set visibility
        // because a recycled holder may carry the other state.
        if (listPosition == filteredDeviceList.size - 1) {
            viewHolderDeviceInfo.dividerView.visibility = View.GONE
        } else {
            viewHolderDeviceInfo.dividerView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderDeviceInfo(LayoutInflater.from(parent.context).inflate(R.layout.list_item_view, parent, false))
    }

    /**
     * Looks up the row's views once per holder so that binding does not repeat findViewById.
     */
    inner class ViewHolderDeviceInfo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceInfoLayout: ConstraintLayout = itemView.findViewById(R.id.info_layout)
        var serialNumberTextView: AppCompatTextView = itemView.findViewById(R.id.name_textview)
        var dividerView: View = itemView.findViewById(R.id.divider_view)
    }
}
