/*
 * Room entity for the downloaded table, where each row records a title, a lesson count and the
 * branch and parent ids.
 */
package com.obrelio.taffaqqoh.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is supplied by the caller and not generated, title and categoryTree are stored as columns
 * lesson and category, and timestamp defaults to the creation time in epoch milliseconds.
 */
@Entity(tableName = "downloaded")
data class Downloaded (
    @PrimaryKey
    val id:Int,
    val branchId:Int,
    val parentId:Int,
    @ColumnInfo(name = "lesson")
    val title:String,
    val numberOfLessons:Int,
    @ColumnInfo(name = "category")
    val categoryTree:String?=null,
    val categoryId:List<Int>?=null,
    val timestamp:Long = System.currentTimeMillis()
)
