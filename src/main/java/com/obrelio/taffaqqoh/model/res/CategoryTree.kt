/*
 * Holds one category record; id and pid default to null, while title has no default and must be
 * passed.
 */
package com.obrelio.taffaqqoh.model.res

data class CategoryTree(
    val id: Int? = null,
    val pid: Int? = null,
    val title: String?,
)
