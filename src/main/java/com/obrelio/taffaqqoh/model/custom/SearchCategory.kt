/*
 * Holds an immutable id and title pair; data class equality and hashing use both fields.
 */
package com.obrelio.taffaqqoh.model.custom

data class SearchCategory(
    val id:Int,
    val title:String
)
