/*
 * Round-trips category id lists through the type converters Room uses for Downloaded.categoryId.
 */
package com.obrelio.taffaqqoh.db

import org.junit.Assert.assertEquals
import org.junit.Test

class TheTypeConvertersTest {
    private val converters = TheTypeConverters()

    @Test
    fun categoryIdsSurviveTheRoundTrip() {
        val ids = listOf(3, 14, 159)
        assertEquals(ids, converters.toListIntFromString(converters.fromListIntToString(ids)))
        // An empty list must also come back empty.
        assertEquals(emptyList<Int>(), converters.toListIntFromString(converters.fromListIntToString(emptyList())))
    }
}
