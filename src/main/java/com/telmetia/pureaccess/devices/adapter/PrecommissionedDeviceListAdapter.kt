/*
 * Shows a list of access points in a RecyclerView. Each row shows the item's name and passes taps
 * to the supplied listener, and a case-insensitive name search narrows the rows. addData replaces
 * the full list and either shows it as is or runs the current search again. The Filter matches on
 * a worker thread and hands its result to publishResults, which swaps the shown list and redraws
 * every row. The last search text is kept so that later data passed to addData is filtered the
 * same way.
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
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint
import com.telmetia.pureaccess.devices.R

class PrecommissionedDeviceListAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full unfiltered list; performFiltering reads it off the main thread, which is why it is
     * volatile.
     */
    @Volatile
    private var precommissionedDeviceList = arrayListOf<AccessPoint>()
    /**
     * Rows actually shown, indexed by getItemCount and onBindViewHolder; when no search is active
     * it is the same object as the full list.
     */
    private var filteredPrecommissionedDeviceList = arrayListOf<AccessPoint>()

    /**
     * Last search text, written on the filtering thread and read in addData to decide whether new
     * data must go through the filter.
     */
    @Volatile
    private var _currentFilter = ""

    /**
     * The list passed in must be an ArrayList at runtime because it is cast to one. With a search
     * active, the shown rows change later, when the filter posts its result.
     */
    fun addData(list: List<AccessPoint>) {
        precommissionedDeviceList = list as ArrayList<AccessPoint>
        if(_currentFilter.isNotEmpty()) {
            filter.filter(_currentFilter)
        } else {
            filteredPrecommissionedDeviceList = precommissionedDeviceList
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = deviceFilter

    private val deviceFilter: Filter by lazy {
        object : Filter() {
            /**
             * Keeps items whose name contains the text, ignoring case, and drops items with a null
             * name. An empty text keeps every named item. For example, "door" keeps "Front Door"
             * but drops "Gate".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val searchText = constraint?.toString() ?: ""
                val filteredList = precommissionedDeviceList.filter { item ->
                    item.name?.lowercase()?.contains(searchText, true) == true
                }
                _currentFilter = searchText
                return FilterResults().apply {
                    values = filteredList
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null result becomes an empty list, so the list then shows no rows.
                filteredPrecommissionedDeviceList = (results?.values ?: arrayListOf<AccessPoint>()) as ArrayList<AccessPoint>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredPrecommissionedDeviceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        (holder as ViewHolderDeviceInfo).apply {
            // The click handler captures this item, so a tap reports the item bound here.
            val precommissionedDevice = filteredPrecommissionedDeviceList[listPosition]
            deviceNameText.text = precommissionedDevice.name
            deviceInfoLayout.setOnClickListener {
                itemClickListener.onItemClicked(precommissionedDevice)
            }

            // Remove the divider from the last position.
            if (listPosition == filteredPrecommissionedDeviceList.size - 1) {
                dividerView.visibility = View.GONE
            } else {
                dividerView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderDeviceInfo(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.list_item_view,
                    parent, false
                )
        )
    }

    // Listener interface to broadcast clicks.
    interface ItemClickListener {
        fun onItemClicked(item: AccessPoint)
    }

    // Cache the view to avoid repeatedly looking up the views.
    inner class ViewHolderDeviceInfo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceInfoLayout: ConstraintLayout = itemView.findViewById(R.id.info_layout)
        var deviceNameText: AppCompatTextView = itemView.findViewById(R.id.name_textview)
        var dividerView: View = itemView.findViewById(R.id.divider_view)
    }
}
