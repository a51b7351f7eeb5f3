/*
 * Shows a list of LockSettings rows in a RecyclerView, drawing each row with the layout that the
 * item's own viewType picks: 0 gives a switch row, 1 gives a name/value text row, and any other
 * type gets the instructions layout. Only type 2 is bound into the instructions layout.
 * onBindViewHolder reads the current mLockSettings for each position and stores the bound item in
 * the row view's tag. refreshList swaps in a new list and chooses between a full redraw and a
 * range update.
 */
package com.telmetia.pureaccess.devices.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.pureaccess.core.network.model.accesspoint.LockSettings
import com.telmetia.pureaccess.devices.R
import kotlin.math.roundToInt

class LockSettingsListAdapter(
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until refreshList first supplies data.
     */
    private var mLockSettings = arrayListOf<LockSettings>()

    companion object {
        // Row positions: onBindViewHolder compares the bound position against LIST_ITEM_TWO and
        // LIST_ITEM_NINE.
        const val LIST_ITEM_ONE = 1
        const val LIST_ITEM_TWO = 2
        const val LIST_ITEM_THREE = 3
        const val LIST_ITEM_FOUR = 4
        const val LIST_ITEM_FIVE = 5
        const val LIST_ITEM_SIX = 6
        const val LIST_ITEM_SEVEN = 7
        const val LIST_ITEM_EIGHT = 8
        const val LIST_ITEM_NINE = 9
        const val LIST_ITEM_TEN = 10
        const val LIST_ITEM_ELEVEN = 11
        const val LIST_ITEM_TWELVE = 12
        const val LIST_ITEM_THIRTEEN = 13
        const val LIST_ITEM_FOURTEEN = 14
        const val LIST_ITEM_FIFTEEN = 15

        const val LIST_SIZE_NDE = 11
        const val LIST_SIZE_LE = 14

        // Value in dp, turned into pixels at bind time; at a display density of 2.0, 16 dp becomes
        // 32 px.
        const val MARGIN_LEFT = 16F
    }

    override fun getItemViewType(position: Int): Int {
        // The layout comes from the model's viewType rather than from the position, so the data
        // decides each row's kind.
        return mLockSettings[position].viewType
    }

    override fun getItemCount(): Int {
        return mLockSettings.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> { // switch item
                with(holder as ViewHolderSwitch) {
                    /* Handle states/values */
                    val item = mLockSettings[position]
                    itemTextView.text = item.name

                    // Only the exact string "true" turns the switch on; "True", "1" or any other
                    // value leave it off.
                    itemSwitchView.isChecked = item.value == "true"

                    // Switch rows at positions 2 and 9 get their divider indented by MARGIN_LEFT;
                    // for other positions the divider's existing params are left as they are.
                    when (position) {
                        LIST_ITEM_TWO, LIST_ITEM_NINE -> {
                            /* Set margin on divider dynamically */
                            val dividerParams =
                                dividerView.layoutParams as ConstraintLayout.LayoutParams

                            dividerParams.setMargins(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    MARGIN_LEFT,
                                    context.resources.displayMetrics
                                ).roundToInt(),
                                0,
                                0,
                                0
                            )

                            // The params are assigned back to the view so the changed margin takes
                            // effect in the next layout.
                            dividerView.layoutParams = dividerParams
                        }
                    }

                    // The tag carries the bound item, so code holding the row view can read which
                    // setting it shows.
                    listLayout.tag = item
                }
            }
            1 -> { // text item
                with(holder as ViewHolderText) {
                    /* Handle states/values */
                    val item = mLockSettings[position]
                    itemTextView.text = item.name
                    itemValueView.text = item.value

                    listLayout.tag = item
                }
            }
            2 -> { // instructions item
                with(holder as ViewHolderInstruction) {
                    /* Handle states/values */
                    val item = mLockSettings[position]
                    instructionsTextView.text = item.name

                    // An empty instruction gets fresh wrap-content params with a zero top margin,
                    // which also drops any constraints that the XML layout params held.
                    if (item.name.isEmpty()) {
                        val layoutParams =
                            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.topMargin = 0

                        instructionsTextView.layoutParams = layoutParams
                    }

                    instructionsTextView.tag = item
                }
            }
        }
    }

    /**
     * For view types 0 and 1 the method returns early with the matching holder; every other type
     * gets this instructions holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /* Template view holder */
        var viewHolder: RecyclerView.ViewHolder = ViewHolderInstruction(
            LayoutInflater.from(parent.context).inflate(R.layout.lock_settings_instructions_view, parent, false)
        )

        when (viewType) {
            0 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.lock_settings_switch_view, parent, false)
                return ViewHolderSwitch(itemView)
            }
            1 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.lock_settings_text_view, parent, false)
                return ViewHolderText(itemView)
            }
        }

        return viewHolder
    }

    fun refreshList(lockSettings: ArrayList<LockSettings>, listSize: Int) {
        // The size comparison has to happen before the field is replaced.
        val sizeChanged = lockSettings.size != mLockSettings.size
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here.
        mLockSettings = lockSettings
        // A new row count redraws the whole list. Otherwise only the first listSize rows are
        // notified, so the caller must pass the count of rows to redraw.
        if (sizeChanged) notifyDataSetChanged() else notifyItemRangeChanged(0, listSize)
    }

    /**
     * Each holder looks up its child views once, when it is created, and onBindViewHolder reuses
     * them on every bind.
     */
    inner class ViewHolderSwitch(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listLayout: ConstraintLayout = itemView.findViewById(R.id.item_layout)
        var itemTextView: AppCompatTextView = itemView.findViewById(R.id.list_item_textview)
        var itemSwitchView: SwitchCompat = itemView.findViewById(R.id.list_item_switchview)
        var dividerView: View = itemView.findViewById(R.id.switch_divider_view)
    }

    inner class ViewHolderText(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listLayout: ConstraintLayout = itemView.findViewById(R.id.item_layout)
        var itemTextView: AppCompatTextView = itemView.findViewById(R.id.list_item_textview)
        var itemValueView: AppCompatTextView = itemView.findViewById(R.id.list_item_valueview)
    }

    inner class ViewHolderInstruction(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var instructionsTextView: AppCompatTextView = itemView.findViewById(R.id.instructions_textview)
    }
}
