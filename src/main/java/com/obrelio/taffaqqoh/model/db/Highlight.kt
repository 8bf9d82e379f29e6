/*
 * Room entity where each row stores one highlighted text span, tied to a lesson id, with an
 * optional chapter, start and end range, color and titles.
 */
package com.obrelio.taffaqqoh.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "highlight")
data class Highlight (
    @PrimaryKey(autoGenerate = true)
    val id:Int,
    @ColumnInfo(name = "lessonID")
    val lessId:Int,
    @ColumnInfo(name = "chapID")
    val chapId:Int? = null,
    val start:Int? = null,
    val end:Int? = null,
    val color:Int? = null,
    @ColumnInfo(name = "MSG")
    val textSelected:String? = null,
    @ColumnInfo(name = "chapTitle")
    val title:String? = null,
    val position:Int? = null,
    val lessonTitle:String? = null,
)
