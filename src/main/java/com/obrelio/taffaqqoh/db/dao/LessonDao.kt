/*
 * Room access to stored chapters, keyed by row id and grouped under a lesson by Item_id. Reads
 * come as LiveData lists or PagingSource pages ordered by id. Searches match substrings in title
 * or content. The bookmark and visited flags are changed in place by id. Calling deleteThisLesson
 * and then insertListOfLesson replaces a lesson's chapters as a whole.
 */
package com.obrelio.taffaqqoh.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obrelio.taffaqqoh.model.res.LessonChap

@Dao
interface LessonDao {
    @Query("SELECT * FROM lessonChap WHERE Item_id=:id ORDER BY id ASC")
    fun getAllWithThisId(id: Int): LiveData<MutableList<LessonChap>>

    /**
     * Counts only the chapters of that lesson that are already stored locally.
     */
    @Query("SELECT COUNT(id) FROM lessonChap WHERE Item_id=:id")
    suspend fun countChapOfLessons(id: Int): Int

    @Query("SELECT * FROM lessonChap WHERE Item_id=:id ORDER BY id ASC")
    fun getChapOfLesson(id: Int): PagingSource<Int, LessonChap>

    /**
     * AND binds tighter than OR, so this matches an exact idx or an idx starting with toIndex
     * followed by a dot. For toIndex "2" it returns idx "2", "2.1" and "2.1.3", but not "21".
     */
    @Query("SELECT * FROM lessonChap WHERE Item_id=:id and idx=:toIndex OR Item_id=:id and idx like '' || :toIndex || '.%' ORDER BY id ASC")
    fun getChapOfLessonIndex(
        id: Int,
        toIndex: String
    ): PagingSource<Int, LessonChap>

    /**
     * searchForLessonList runs the same filter; this version feeds paging, the other a LiveData
     * list.
     */
    @Query("SELECT * FROM lessonChap WHERE Item_id = :id AND (title LIKE '%' || :query || '%' OR content LIKE '%' || :query || '%') ORDER BY id ASC")
    fun searchForLesson(
        id: Int,
        query: String
    ): PagingSource<Int, LessonChap>

    @Query("SELECT * FROM lessonChap WHERE Item_id = :id AND (title LIKE '%' || :query || '%' OR content LIKE '%' || :query || '%') ORDER BY id ASC")
    fun searchForLessonList(
        id: Int,
        query: String
    ): LiveData<MutableList<LessonChap>>

    @Query("SELECT * FROM lessonChap WHERE id=:id")
    fun getChap(id: Int): LiveData<LessonChap>

    /**
     * Searches across every lesson, limited to chapters whose bookmark is 1.
     */
    @Query("SELECT * FROM lessonChap WHERE bookmark=1 AND (title LIKE '%' || :query || '%' OR content LIKE '%' || :query || '%') ORDER BY id ASC")
    fun searchBookmarks(query: String): PagingSource<Int, LessonChap>

    @Query("UPDATE LessonChap SET bookmark=1 WHERE id=:id")
    suspend fun addNewBookMark(id: Int)

    @Query("UPDATE LessonChap SET bookmark=0 WHERE id=:id")
    suspend fun removeNewBookMark(id: Int)

    @Query("UPDATE LessonChap SET visited=0 WHERE id=:id")
    suspend fun noRead(id: Int)

    //lesson read
    @Query("UPDATE LessonChap SET visited=1 WHERE id=:id")
    suspend fun readLesson(id: Int)

    // bookmarked chapters
    @Query("SELECT * FROM lessonChap Where bookmark=1 ORDER BY id DESC")
    fun bookmarks(): PagingSource<Int, LessonChap>

    /**
     * Counts bookmarks across all lessons, with no text filter.
     */
    @Query("SELECT COUNT(*) FROM lessonChap Where bookmark = 1")
    fun numberOfBookmarks(): LiveData<Int>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so a chapter inserted
     * again carries only the bookmark and visited values of the incoming object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLesson(data: LessonChap)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListOfLesson(data: MutableList<LessonChap>)

    //clear lesson for update
    @Query("DELETE FROM lessonChap WHERE Item_id=:id")
    suspend fun deleteThisLesson(id: Int)

    // update part
    @Update
    suspend fun updateLesson(data: LessonChap)
}
