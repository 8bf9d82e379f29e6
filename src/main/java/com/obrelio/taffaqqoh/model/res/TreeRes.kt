package com.obrelio.taffaqqoh.model.res

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * chapCount is stored under the column name MaxChap, and isEnd defaults to true when not given.
 */
@Entity(tableName = "TreeRes")
data class TreeRes(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo(name = "MaxChap")
    var chapCount: String? = null,
    val uts_s: String? = null,
    val date: String? = null,
    val brc_id: Int? = null,
    val brc_title: String? = null,
    val brc_pid: String? = null,
    val brc_text: String? = null,
    var isEnd: Boolean? = true,
    val globalID: String? = null
)
