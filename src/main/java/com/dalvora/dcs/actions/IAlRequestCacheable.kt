package com.dalvora.dcs.actions

/**
 * Contract for declaring whether the current cache should be ignored.
 * */
interface IAlRequestCacheable {
    /**
     * A plain function, so implementers override it directly rather than through a property.
     */
    fun getIgnoreCache(): Boolean
}
