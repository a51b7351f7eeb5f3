/*
 * Maps the network and database access point models into the domain item, and both mappings leave
 * inRange at false.
 */
@file:JvmName("ResidentialAccessPointItemKt")

package com.telmetia.pureaccess.core.datarepository.model

import com.telmetia.pureaccess.core.database.entity.ResidentialAccessPointEntity
import com.telmetia.pureaccess.core.network.model.mobileaccess.ResidentialAccessPoint

fun ResidentialAccessPoint.toDomain(): ResidentialAccessPointItem {
    // A null serial number becomes an empty string, so the domain field is never null.
    return ResidentialAccessPointItem(id, name, serialNumber ?: "", model)
}

fun ResidentialAccessPointEntity.toDomain(): ResidentialAccessPointItem {
    return ResidentialAccessPointItem(id, name, serialNumber, model)
}
