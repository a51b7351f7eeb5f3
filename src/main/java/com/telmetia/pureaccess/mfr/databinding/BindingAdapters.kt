/*
 * Sets up a RecyclerView for the site list from a data-binding attribute: a vertical linear
 * layout, default animations and divider lines, then the view model's adapter.
 */
package com.telmetia.pureaccess.mfr.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel

@BindingAdapter("viewModelForSitesAdapter")
fun bindViewModelForSitesAdapter(view: RecyclerView, viewModel: SiteSelectionViewModel) {
    view.layoutManager = LinearLayoutManager(view.context)
    view.itemAnimator = DefaultItemAnimator()
    view.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
    // Declares that adapter changes never resize the RecyclerView itself, so item updates can skip
    // a full relayout.
    view.setHasFixedSize(true)
    view.adapter = viewModel.adapter
}
