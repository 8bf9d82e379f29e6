/*
 * Wraps a search response: the list of matched records plus an optional resultCount.
 */
package com.obrelio.taffaqqoh.model.res

data class OnlineSearchRes(
    val records: List<ItemsSearch>,
    val resultCount: Int? = null,
){
    data class ItemsSearch(
        val title: String? = null,
        val index: Int? = null,
        val branch_id: Int? = null,
        val summary: String? = null,
    )
}
