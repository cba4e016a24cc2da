package app.calendar2

import com.obrato.hb.net.RecipeParams

/**
 * 菜谱草稿数据类
 */
data class RecipeDraft(
    val draftId: String,
    val recipeParams: RecipeParams,
    val saveTime: Long,
    val saveTimeStr: String,
    val relativeTime: String? = null  // 相对时间描述
)
