/*
 * Room access to saved highlights: LiveData queries that emit again when the table changes, a live
 * count, and suspend writes that work on a whole row, on a chapter or on a lesson.
 */
package com.obrelio.taffaqqoh.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrelio.taffaqqoh.model.db.Highlight

@Dao
interface HighlightDao {
    @Query("SELECT * FROM highlight")
    fun getAll(): LiveData<MutableList<Highlight>>

    /**
     * Orders rows by id, highest first, while getAll returns the same rows with no order.
     */
    @Query("SELECT * FROM highlight ORDER BY id DESC")
    fun getHighlights(): LiveData<MutableList<Highlight>>

    @Query("SELECT * FROM highlight WHERE chapID = :chapId")
    fun getHighlightsOfChap(chapId: Int): LiveData<MutableList<Highlight>>

    /**
     * A null query makes each LIKE comparison null in SQL, so no rows match.
     */
    @Query("SELECT * FROM highlight WHERE MSG LIKE '%' || :query || '%' OR chapTitle LIKE '%' || :query || '%' OR lessonTitle LIKE '%' || :query || '%'")
    fun search(query: String?): LiveData<MutableList<Highlight>>

    @Query("SELECT COUNT(*) FROM highlight")
    fun numberOfHighlights(): LiveData<Int>

    // add new highlight to db
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(highlight: Highlight)

    // remove one highlight
    @Delete
    suspend fun remove(highlight: Highlight)

    // delete by chapter id
    @Query("Delete FROM highlight where chapID = :id")
    suspend fun deleteByID(id: Int)

    /**
     * Pairs with deleteByID, which works by chapID; this one clears every highlight whose lessonID
     * matches.
     */
    @Query("DELETE FROM highlight  WHERE lessonID = :lessId")
    suspend fun removeOfLesson(lessId: Int)
}
