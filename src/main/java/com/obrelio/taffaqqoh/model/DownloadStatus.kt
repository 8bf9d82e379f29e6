package com.obrelio.taffaqqoh.model

/**
 * Download state of one lesson (id is its branch id); progress counts the stored chapters.
 */
data class DownloadStatus(
    val id: Int,
    var progress: Int = 0,
    var isFinished: Boolean = false,
    var isError: Boolean = false,
)
