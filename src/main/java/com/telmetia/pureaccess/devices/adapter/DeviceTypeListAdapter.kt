/*
 * Shows the device types held by SelectDeviceTypeViewModel as cards, each with an image, a name
 * and a models subtitle. The adapter keeps no copy of the data: its count and each bind read
 * viewModel.deviceTypes directly, so changes to that list appear only after the adapter is
 * notified. A tap on a card is passed straight back to the view model's onDeviceTypeClicked.
 */
package com.telmetia.pureaccess.devices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel

class DeviceTypeListAdapter(
    private val viewModel: SelectDeviceTypeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Read from the view model on each call rather than cached.
        return viewModel.deviceTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        val viewHolderDeviceType = holder as ViewHolderDeviceType
        val deviceType = viewModel.deviceTypes[listPosition]
        // smallImage is used as a drawable resource id.
        viewHolderDeviceType.lockTypeImage.setImageResource(deviceType.smallImage)
        viewHolderDeviceType.name.text = deviceType.lockName
        viewHolderDeviceType.subtitle.text = deviceType.models
        // Rebound on every bind so a recycled card reports the device type it now shows.
        viewHolderDeviceType.deviceTypeLayout.setOnClickListener {
            viewModel.onDeviceTypeClicked(deviceType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderDeviceType(LayoutInflater.from(parent.context).inflate(R.layout.card_view_device_type, parent, false))
    }

    /**
     * Holds the card's views, found once when the holder is created.
     */
    inner class ViewHolderDeviceType(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var deviceTypeLayout: ConstraintLayout = itemView.findViewById(R.id.device_type_layout)
        var lockTypeImage: AppCompatImageView = itemView.findViewById(R.id.lock_type_image)
        var name: AppCompatTextView = itemView.findViewById(R.id.name)
        var subtitle: AppCompatTextView = itemView.findViewById(R.id.subtitle)
    }
}
