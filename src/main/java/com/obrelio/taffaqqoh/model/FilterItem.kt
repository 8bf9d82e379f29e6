package com.obrelio.taffaqqoh.model

/**
 * A chip of a filter row; itemSelected is var so the row can move the selection.
 */
data class FilterItem(
    val id: Int,
    val title: String,
    var itemSelected: Boolean = false,
)
