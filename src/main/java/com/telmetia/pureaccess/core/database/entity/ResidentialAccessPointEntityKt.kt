/*
 * Converts the domain access point item into a database row.
 */
@file:JvmName("ResidentialAccessPointEntityKt")

package com.telmetia.pureaccess.core.database.entity

import com.telmetia.pureaccess.core.datarepository.model.ResidentialAccessPointItem

/**
 * The row has no column for inRange, so it is dropped here and reads back as false.
 */
fun ResidentialAccessPointItem.toEntity(): ResidentialAccessPointEntity {
    return ResidentialAccessPointEntity(id, name, serialNumber, model)
}
