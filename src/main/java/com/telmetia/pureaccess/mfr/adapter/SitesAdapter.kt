/*
 * Shows a list of Tenant entries as cards in a RecyclerView and narrows it with a case-insensitive
 * search on the name. The constructor copies the given list into initialData, and the filter
 * always matches against that copy. publishResults then clears and refills sites in place and
 * redraws, so getItemCount and onBindViewHolder always read the current filtered list. Tapping a
 * card passes its Tenant to siteClickedListener.
 */
package com.telmetia.pureaccess.mfr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmetia.pureaccess.core.network.model.login.Tenant
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.databinding.CardViewSiteBinding
import java.util.Locale

class SitesAdapter(val sites: ArrayList<Tenant>, val siteClickedListener: (Tenant) -> Unit) : RecyclerView.Adapter<SitesAdapter.CardViewHolder>() {
    /**
     * Snapshot taken once at construction, so tenants added to sites later are never seen by the
     * filter.
     */
    val initialData = ArrayList<Tenant>()
    private val tenantFilter: Filter

    init {
        initialData.addAll(sites)
        tenantFilter = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = ArrayList<Tenant>()
                // A null or empty query restores every entry from the snapshot.
                if (constraint == null || constraint.isEmpty()) {
                    filteredList.addAll(initialData.toList())
                } else {
                    // The query is trimmed after the emptiness check, so a query of only spaces
                    // becomes an empty pattern that matches every tenant with a non-null name. A
                    // tenant with a null name never matches a non-empty query.
                    val filterPattern = constraint.toString().trim().lowercase(Locale.getDefault())
                    initialData.filterTo(filteredList) { it.name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true }
                }
                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val _sites = results?.values
                if (_sites is ArrayList<*>) {
                    // sites is the list the adapter reads, so it is refilled in place rather than
                    // replaced.
                    this@SitesAdapter.sites.clear()
                    val castedList = _sites as? ArrayList<Tenant>
                    this@SitesAdapter.sites.addAll(castedList!!)
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_view_site, parent, false))
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val site = sites[position]
        holder.binder?.tenant = site
        // The lambda captures the Tenant bound here, not the position.
        holder.itemView.setOnClickListener { siteClickedListener(site) }
    }

    override fun getItemCount(): Int {
        return sites.size
    }

    class CardViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binder: CardViewSiteBinding? = DataBindingUtil.bind(v)
    }

    fun getFilter(): Filter {
        return tenantFilter
    }
}
