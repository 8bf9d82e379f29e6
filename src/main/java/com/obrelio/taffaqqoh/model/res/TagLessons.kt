/*
 * Holds one lesson title together with its branch_id and tag_id.
 */
package com.obrelio.taffaqqoh.model.res

data class TagLessons(
    val title: String? = null,
    val branch_id: Int? = null,
    val tag_id: Int? = null,
)
