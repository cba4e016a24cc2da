/*
 * Holds a kitchen list entry: its title, icon resource id and selection flag.
 */
package com.obrato.hb.ui.home

data class KitchenBean(
    var title:String,
    val icon:Int,
    var isSelect:Boolean = false
)
