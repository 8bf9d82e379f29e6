/*
 * Room access to the category tree table: inserts that replace on conflict, a full LiveData
 * listing, clearing the table, and a reset of every row.
 */
package com.obrelio.taffaqqoh.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrelio.taffaqqoh.model.res.TreeRes

@Dao
interface TreeDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(treeRes: TreeRes)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(treesRes: MutableList<TreeRes>)

    @Query("SELECT * From treeRes")
    fun getAll(): LiveData<MutableList<TreeRes>>

    @Query("DELETE FROM TreeRes")
    suspend fun clear()

    /**
     * Has no WHERE clause, so every row gets MaxChap '0' and a blank globalID.
     */
    @Query("Update TreeRes SET MaxChap = '0', globalID = '' ")
    suspend fun updateToZeroChap()
}
