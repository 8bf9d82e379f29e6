/*
 * Room access to the downloaded table: a newest-first LiveData list, a substring search, an insert
 * that replaces on conflict, and a delete by id.
 */
package com.obrelio.taffaqqoh.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrelio.taffaqqoh.model.db.Downloaded

@Dao
interface DownloadedDao {
    @Query("SELECT * FROM downloaded ORDER BY timestamp DESC")
    fun getAll(): LiveData<MutableList<Downloaded>>


    /**
     * The query is wrapped in % wildcards for both lesson and category, and results come back in
     * no stated order, unlike getAll.
     */
    @Query("SELECT * FROM downloaded WHERE lesson LIKE '%' || :query || '%' OR category LIKE '%' || :query || '%'")
    fun search(query: String): LiveData<MutableList<Downloaded>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(downloaded: Downloaded)

    @Query("DELETE FROM downloaded WHERE id = :id")
    suspend fun delete(id: Int)
}
