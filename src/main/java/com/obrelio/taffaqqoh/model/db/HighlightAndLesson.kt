/*
 * Room relation result that embeds a LessonChap and loads the Highlight related through its id and
 * the lessId entity column.
 */
package com.obrelio.taffaqqoh.model.db

import androidx.room.Embedded
import androidx.room.Relation
import com.obrelio.taffaqqoh.model.res.LessonChap

data class HighlightAndLesson(
    @Embedded val lessonChap: LessonChap,
    @Relation(
        parentColumn = "id",
        entityColumn = "lessId"
    )
    val highlight: Highlight
)
