/*
 * Lists stored Wi-Fi networks by SSID, taking them from the view model and passing each row tap
 * back to it. removeItem and restoreItem change the held list in place and notify single rows,
 * which suits an undoable delete. refreshList reloads the list from the view model.
 */
package com.telmetia.pureaccess.devices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiCmsh
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel

class NetworkListAdapter(val viewModel: CommNetworkSettingsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Loaded once at construction; it is refreshed only when refreshList is called.
     */
    private var mNetworkList: MutableList<WifiCmsh> = viewModel.getStoredNetworks()

    /**
     * Returns the live list, not a copy, so edits made through it change the rows without
     * notifying the adapter.
     */
    fun getNetworkList(): MutableList<WifiCmsh> {
        return mNetworkList
    }

    override fun getItemCount(): Int {
        return mNetworkList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /* Handle states/values */
        val item = mNetworkList[position]

        with(holder as ViewHolderNetwork) {
            networkNameView.text = item.apCnfg.ssid

            networkNameView.tag = item

            /* Click listener */
            networkInfoLayout.setOnClickListener {
                viewModel.onNetworkItemClicked(item)
            }

            // Only the last row hides its divider. Both branches set the visibility because
            // holders are recycled between positions.
            if (position == mNetworkList.size - 1) {
                dividerView.visibility = View.GONE
            } else {
                dividerView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_view, parent, false)
        return ViewHolderNetwork(itemView)
    }

    fun refreshList() {
        mNetworkList = viewModel.getStoredNetworks()
        notifyDataSetChanged()
    }

    /**
     * The position must be inside the list, or removeAt throws.
     */
    fun removeItem(position: Int) {
        mNetworkList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Putting a removed item back at its old position restores the row where it was, for example
     * removeItem(2) followed by restoreItem(item, 2).
     */
    fun restoreItem(item: WifiCmsh, position: Int) {
        mNetworkList.add(position, item)
        notifyItemInserted(position)
    }

    inner class ViewHolderNetwork(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var networkInfoLayout: ConstraintLayout = itemView.findViewById(R.id.info_layout)
        var networkNameView: AppCompatTextView = itemView.findViewById(R.id.name_textview)
        var dividerView: View = itemView.findViewById(R.id.divider_view)
    }
}
