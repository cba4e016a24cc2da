/*
 * Describes one shared item: its author's nickname and head image, its text, images and counters.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import java.io.Serializable

/**
 * likesCount, isLike and sharesCount are var, so they can change after creation; content and
 * imageList may be null.
 */
@Keep
data class ItemShareData(val id: Int, val nickName: String, val headImg: String, val content: String?,
               var likesCount:Int,var isLike:Boolean,var sharesCount: Int,
                         val showStatus:Int,val imageList:List<String>?):Serializable
