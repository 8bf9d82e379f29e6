/*
 * Keeps an id, a replaceable icon, an optional second icon and a nullable selection flag that
 * defaults to false.
 */
package com.obrelio.taffaqqoh.model.custom

data class MenuItemAppbar(
    val id:Int,
    var icon:Int,
    val secondaryIcon:Int? = null,
    var itemSelected:Boolean?=false,
)
