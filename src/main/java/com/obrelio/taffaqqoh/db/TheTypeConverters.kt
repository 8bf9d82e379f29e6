/*
 * Stores List<Int> columns as their Kotlin toString text, such as "[1, 2, 3]", and parses that
 * text back.
 */
package com.obrelio.taffaqqoh.db

import androidx.room.TypeConverter

class TheTypeConverters {
    @TypeConverter
    fun toListIntFromString(stringList: String): MutableList<Int> {
        val numList: String = stringList
            .replace("[", "")
            .replace("]", "")
            .replace(" ", "")

        val list: MutableList<Int> = mutableListOf()
        // For "[]", the single blank piece fails to parse and is skipped, so an empty list is read
        // back as empty.
        for (item in numList.split(",")) {
            try {
                list.add(item.toInt())
            } catch (_: Exception) {
            }
        }
        return list
    }

    @TypeConverter
    fun fromListIntToString(intList: List<Int>): String {
        return intList.toString()
    }
}
