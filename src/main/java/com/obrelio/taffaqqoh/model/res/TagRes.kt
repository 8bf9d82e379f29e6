/*
 * Holds one tag, where id and title are both required and non-null.
 */
package com.obrelio.taffaqqoh.model.res

data class TagRes(
    val id: Int,
    val title: String,
)
