/*
 * Describes one lesson chapter that Gson parses from JSON through the post_* keys and Room stores
 * as a row of the LessonChap table.
 */
package com.obrelio.taffaqqoh.model.res

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "LessonChap")
data class LessonChap(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @SerializedName("post_brc_id")
    val branchId: Int? = null,
    @SerializedName("post_index")
    val pstIndex: String? = null,
    @SerializedName("post_title")
    val title: String? = null,
    @SerializedName("post_summary")
    val summary: String? = null,
    @SerializedName("post_text")
    val text: String? = null,
    @SerializedName("post_file")
    val postFile: String? = null,
    var isBookmark: Boolean? = false,
    var isRead: Boolean? = false,
)
