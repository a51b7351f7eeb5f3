/*
 * Shows one list that mixes section headers, door rows and a no-devices label, all read directly
 * from the shared view model's doorList. Each element's class maps to a numeric view type: 1 for a
 * header, 2 for a door, 3 for the label. onCreateViewHolder uses that type to inflate the matching
 * layout, and onBindViewHolder uses it to cast the holder and the item back. A door row shows send
 * progress, result icon and status text only when it sits at the view model's
 * selectedAccessPointPosition. Taps on in-range rows go to onAccessPointClicked. The adapter keeps
 * no copy of the list, so the count and each bind reflect doorList as it is at that moment.
 */
package com.telmetia.pureaccess.myaccess.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.pureaccess.core.R
import com.telmetia.pureaccess.core.datarepository.DoorInfo
import com.telmetia.pureaccess.core.datarepository.Header
import com.telmetia.pureaccess.core.datarepository.NoDevicesLabel
import com.telmetia.pureaccess.core.utility.DeviceHelper
import com.telmetia.pureaccess.myaccess.databinding.CardViewResidentDoorBinding
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel

class LockListAdapter(private val viewModel: MyAccessSharedViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count covers headers and the label as well as doors.
     */
    override fun getItemCount(): Int {
        return viewModel.doorList.size
    }

    /**
     * The when needs no else branch, so the list's element type allows only these three classes.
     * These numbers must match the branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        val item = viewModel.doorList[position]

        return when(item) {
            is Header -> 1
            is DoorInfo -> 2
            is NoDevicesLabel -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {

        when(holder.itemViewType) {
            1 -> {
                val viewHolder = holder as ViewHolderHeader

                // The header at position 0 shows the in-range count, and every other header shows
                // the out-of-range count, so the in-range header must come first. Example: a
                // header titled T at position 0 with 2 in-range doors shows "T: 2".
                val count = if (listPosition == 0) viewModel.inRange.size else viewModel.outOfRange.size
                val item = viewModel.doorList[listPosition] as Header

                viewHolder.title.text = item.title + ": " + count
            }
            2 -> {
                val viewHolder = holder as ViewHolderDoorInfo

                val item = viewModel.doorList[listPosition] as DoorInfo

                // Progress, result icon and status text are cleared, then set only on the row
                // matching the selected position.
                viewHolder.pbSendCredential.visibility = View.INVISIBLE
                viewHolder.imgAccessStatus.visibility = View.INVISIBLE
                viewHolder.txtSendingStatus.text = ""
                // selectedAccessPointPosition is an adapter position that counts headers too. When
                // it is null, no row shows any status.
                viewModel.selectedAccessPointPosition?.let { position ->
                    if (listPosition == position) {
                        viewHolder.pbSendCredential.visibility = if (viewModel.inProgress) View.VISIBLE else View.INVISIBLE
                        viewHolder.imgAccessStatus.visibility  = if (viewModel.displaySuccessFailure) View.VISIBLE else View.INVISIBLE
                        // The icon is chosen even while hidden, so it is already correct when
                        // displaySuccessFailure becomes true.
                        if(viewModel.accessGranted) {
                            viewHolder.imgAccessStatus.setImageResource(R.drawable.z_granted)
                        } else {
                            viewHolder.imgAccessStatus.setImageResource(R.drawable.z_error_x)
                        }
                        viewHolder.txtSendingStatus.text        =  viewModel.stateLabel
                    }
                }

                // inRange is stored on the holder because the click listener reads it when the tap
                // happens, not when the listener is set.
                viewHolder.inRange = item.inRange
                // Out-of-range rows are drawn at half opacity and ignore taps.
                viewHolder.doorInfoLayout.alpha = if (item.inRange) 1.0f else 0.5f

                // If the model has no entry in the mapping, the image is left unchanged.
                DeviceHelper.lockIconsMapping[item.model]?.let { id ->viewHolder.lockTypeImage.setImageResource(id)  }

                viewHolder.name.text = item.name
                viewHolder.serialNum = item.serialNum
                // A new listener replaces the old one on each bind. It passes the listPosition
                // from this bind, together with the holder's serialNum and the tapped view.
                viewHolder.doorInfoLayout.setOnClickListener {
                    if (viewHolder.inRange) {
                        viewModel.onAccessPointClicked(viewHolder.serialNum, it, listPosition)
                    }
                }
            }
            else -> {
                val viewHolder = holder as ViewHolderNoDevicesLabel

                val item = viewModel.doorList[listPosition] as NoDevicesLabel

                viewHolder.label.text = item.labelText
            }
        }
    }

    /**
     * Any viewType other than 1 or 2 gets the no-devices label layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when(viewType) {
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.door_list_header, parent, false)
                holder = ViewHolderHeader(v)
            }
            2 -> {
                // attachToParent is false because the RecyclerView attaches the row itself.
                val binding = CardViewResidentDoorBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                holder = ViewHolderDoorInfo(binding)
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.door_list_no_devices_label, parent, false)
                holder = ViewHolderNoDevicesLabel(v)
            }
        }
        return holder
    }

    inner class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: AppCompatTextView = itemView.findViewById(R.id.door_list_header_text)
    }

    /**
     * The view references are taken from the binding once, when the holder is created. inRange and
     * serialNum are rewritten on every bind, and serialNum stays "NA" until the first bind.
     */
    inner class ViewHolderDoorInfo(binding: CardViewResidentDoorBinding) : RecyclerView.ViewHolder(binding.root) {
        var doorInfoLayout: ConstraintLayout = binding.doorInfoLayout
        var lockTypeImage: AppCompatImageView = binding.lockTypeImage
        var name: AppCompatTextView = binding.residentDoorName
        var inRange = false
        var serialNum = "NA"
        var viewModel: MyAccessSharedViewModel? = binding.viewModel
        var pbSendCredential: ProgressBar = binding.pbSendingCredential
        var imgAccessStatus: AppCompatImageView = binding.pbSendingCredentialComplete
        var txtSendingStatus: TextView =binding.txtSendingStatus
    }

    inner class ViewHolderNoDevicesLabel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var label: AppCompatTextView = itemView.findViewById(R.id.no_devices_label)
    }

    companion object

}
