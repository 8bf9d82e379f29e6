package com.obrelio.taffaqqoh.model.res

/**
 * All fields default, so partial records still build; isEnd starts true.
 */
data class TreeRes(
    val id: Int? = null,
    var chapCount: String? = null,
    val uts_s: String? = null,
    val date: String? = null,
    val brc_id: Int? = null,
    val brc_title: String? = null,
    val brc_pid: String? = null,
    val brc_text: String? = null,
    var isEnd: Boolean? = true
)
