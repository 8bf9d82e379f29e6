/*
 * Holds one search hit; every field is nullable and defaults to null.
 */
package com.obrelio.taffaqqoh.view.custom

import com.obrelio.taffaqqoh.model.res.TreeRes

data class SearchResult(
    val id: Int? = null,
    val catId: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val treeRes: TreeRes? = null
)
