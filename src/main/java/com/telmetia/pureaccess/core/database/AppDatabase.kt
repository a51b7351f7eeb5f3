/*
 * Declares the Room database that holds one table of residential access point rows and hands out
 * its DAO; schema export is turned off.
 */
package com.telmetia.pureaccess.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telmetia.pureaccess.core.database.dao.ResidentialAccessPointDao
import com.telmetia.pureaccess.core.database.entity.ResidentialAccessPointEntity

@Database(
    entities = [ResidentialAccessPointEntity::class],
    version = AppDatabase.VERSION,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getResidentialAccessPointDao(): ResidentialAccessPointDao

    companion object {
        const val DB_NAME = "zentra.db"
        /**
         * Room checks this against the schema already on the device, so any column change in the
         * entity needs this number raised.
         */
        const val VERSION = 1
    }
}
