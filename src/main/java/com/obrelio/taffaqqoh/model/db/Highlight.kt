package com.obrelio.taffaqqoh.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "highlights")
data class Highlight (
    @PrimaryKey()
    val id:Int,
    val lessId:Int,
    val chapId:Int? = null,
    val start:Int? = null,
    val end:Int? = null,
    val color:Int? = null,
    val textSelected:String? = null,
    val title:String? = null,
    val position:Int? = null,
)
