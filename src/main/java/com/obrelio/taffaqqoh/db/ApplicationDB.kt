/*
 * Room database holding the category tree, lesson chapters, downloads and highlights, with one DAO
 * accessor per table; list columns are stored through TheTypeConverters.
 */
package com.obrelio.taffaqqoh.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obrelio.taffaqqoh.db.dao.DownloadedDao
import com.obrelio.taffaqqoh.db.dao.HighlightDao
import com.obrelio.taffaqqoh.db.dao.LessonDao
import com.obrelio.taffaqqoh.db.dao.TreeDao
import com.obrelio.taffaqqoh.model.db.Downloaded
import com.obrelio.taffaqqoh.model.db.Highlight
import com.obrelio.taffaqqoh.model.res.LessonChap
import com.obrelio.taffaqqoh.model.res.TreeRes

/**
 * With exportSchema off, no schema file is kept for each version. A change to the version or the
 * entities is handled by the destructive fallback that AppModule sets on the builder.
 */
@Database(
    entities = [TreeRes::class,
        LessonChap::class,
        Downloaded::class,
        Highlight::class],
    version = 79,
    exportSchema = false
)
@TypeConverters(TheTypeConverters::class)
abstract class ApplicationDB : RoomDatabase() {
    abstract fun treeDao(): TreeDao
    abstract fun lessonDao(): LessonDao
    abstract fun downloaded(): DownloadedDao
    abstract fun highlightDao() : HighlightDao
}
