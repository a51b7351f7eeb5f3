/*
 * Room DAO for the access point table: it replaces rows by id, reads every row sorted by name, and
 * clears the table.
 */
package com.telmetia.pureaccess.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telmetia.pureaccess.core.database.entity.ResidentialAccessPointEntity

@Dao
interface ResidentialAccessPointDao {

    /**
     * REPLACE drops any row with the same id before inserting, so an existing id is overwritten;
     * the Long returned is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accessPoint: ResidentialAccessPointEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(accessPoints: List<ResidentialAccessPointEntity>)

    /**
     * Sorted descending, so "Zeta" comes before "Alpha".
     */
    @Query("SELECT * FROM residential_access_point_table ORDER BY name DESC")
    fun getResidentialAccessPoints(): List<ResidentialAccessPointEntity>

    /**
     * Returns the number of rows removed, which is 0 on an empty table.
     */
    @Query("DELETE FROM residential_access_point_table")
    fun deleteAll(): Int
}
