/*
 * Holds an immutable id, title and icon; data class equality compares all three.
 */
package com.obrelio.taffaqqoh.model.custom

data class PopupItem(
    val id:Int,
    val title:String,
    val icon:Int
)
