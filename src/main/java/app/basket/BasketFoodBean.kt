/*
 * One basket entry: id defaults to a random UUID, and updateTime starts equal to createTime unless
 * given.
 */
package app.basket

import java.util.UUID

data class BasketFoodBean(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val count: String,
    var isPurchased: Boolean = false,
    val createTime: Long = System.currentTimeMillis(),
    val updateTime: Long = createTime,
    // 编辑模式相关字段
    var isEditMode: Boolean = false,
    var isSelect: Boolean = false
)
