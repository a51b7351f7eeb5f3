/*
 * Data binding adapters that let layouts wire a lock icon, a lock list and a pull-to-refresh
 * layout to data or to MyAccessSharedViewModel.
 */
package com.telmetia.pureaccess.myaccess.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telmetia.pureaccess.core.utility.DeviceHelper
import com.telmetia.pureaccess.myaccess.R
import com.telmetia.pureaccess.myaccess.viewmodel.MyAccessSharedViewModel

@BindingAdapter("setAccessLockImage")
fun AppCompatImageView.bindAccessLockImage(model: String) {
    // A model string with no entry in the mapping falls back to the help icon.
    val resId = DeviceHelper.lockIconsMapping[model] ?: R.drawable.ic_help
    this.setImageResource(resId)
}

@BindingAdapter("viewModelForLocksAdapter")
fun RecyclerView.bindViewModelForLocksAdapter(viewModel: MyAccessSharedViewModel) {
    // Sets up a vertical list with dividers between rows, then shows the adapter the view model
    // owns.
    layoutManager = LinearLayoutManager(context)
    itemAnimator = DefaultItemAnimator()
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    setHasFixedSize(false)
    adapter = viewModel.adapter
}

@BindingAdapter("viewModelForSwipeToRefresh")
fun SwipeRefreshLayout.bindViewModelForSwipeToRefresh(viewModel: MyAccessSharedViewModel) {
    // Gives the view model a reference to this layout and routes refresh gestures to the view
    // model's listener.
    viewModel.swipeToRefresh = this
    setOnRefreshListener(viewModel.refreshListener)
}
