/*
 * Holds one recipe record with author details, steps, optional step images and ingredients, and
 * @Keep stops code shrinking from removing or renaming it.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * Only collectId and isSelect are var, so only they can change after construction; isSelect
 * defaults to false.
 */
@Keep
data class RecipeData(
    val id:Int,
	val title:String,
	val userId:String?,
	var collectId:Int,
	val intro:String,
	val imgUrl:String,
	val level:Int,
	val tips:String,
	val isFollow:Int,
	val rating:Double,
	val makeNum:Int,
	val tag:String,
	val watchAds:Int,
	val createdAt:String,
	val updatedAt:String,
	val nickName:String?,
	val headImg:String?,
	val isCollect:Int,
	val collectNum:Int,
	val steps:List<String>,
	val stepsImg:List<String>?,
	val ingredients:List<Ingredient>,
	var isSelect:Boolean = false
)
