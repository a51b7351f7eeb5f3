package com.telmetia.pureaccess.core.datarepository.model

/**
 * Domain access point; inRange is the one mutable field and defaults to false.
 */
data class ResidentialAccessPointItem(
    val id: Int,
    val name: String,
    val serialNumber: String,
    val model: String,
    var inRange: Boolean = false
)
