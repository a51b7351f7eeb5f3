/*
 * Room row for one residential access point; each column name matches its property name.
 */
package com.telmetia.pureaccess.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "residential_access_point_table")
data class ResidentialAccessPointEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "serialNumber") val serialNumber: String,
    @ColumnInfo(name = "model") val model: String
)
