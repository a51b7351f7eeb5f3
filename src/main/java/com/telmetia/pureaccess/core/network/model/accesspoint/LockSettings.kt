/*
 * Mutable record of a setting's name, value, view type and ordering position.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

data class LockSettings(
    var viewType: Int,
    var name: String,
    var value: String,
    var order: Int) {
}
