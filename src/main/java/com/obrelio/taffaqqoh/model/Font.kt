package com.obrelio.taffaqqoh.model

import android.graphics.Typeface

/**
 * A reader font; typeface is null when the font resource could not be loaded.
 */
data class Font(
    val id: Int,
    val name: String,
    val typeface: Typeface?,
    var itemSelected: Boolean = false,
)
