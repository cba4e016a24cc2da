package recipe.store

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrato.hb.net.RecipeData
import com.tencent.mmkv.MMKV

/**
 * 配方存储仓库，使用 MMKV 单文件存储实现。
 *
 * 存储结构：
 *   - key "key_recipe_id_list" -> JSON 格式的 List<Int>（有序的收藏ID列表）
 *   - key "recipe_{collectId}" -> JSON 格式的单个 RecipeData（如 "recipe_12345"）
 *
 * 排序规则：
 * 收藏列表有序，新保存的配方插入到列表最前面。
 */
object RecipeStore {

    /**
     * 单文件 MMKV 实例，所有操作通过同一个 MMKV 实例管理。
     * 使用 lazy 延迟到首次使用时获取。
     */
    private val m_mmkv by lazy { MMKV.defaultMMKV() }

    /**
     * Gson 序列化器，单例复用避免重复创建。
     */
    private val m_gson by lazy { Gson() }

    /**
     * 收藏ID列表在 MMKV 中的存储 key。
     */
    const val RECIPE_LIST_KEY = "key_recipe_id_list"

    /**
     * 配方数据的 key 前缀，后跟 collectId。
     * 例如：RECIPE_KEY_PREFIX + "12345" 表示 "recipe_12345"
     */
    const val RECIPE_KEY_PREFIX = "recipe_"

    /**
     * 获取所有已收藏的配方列表。
     *
     * 遍历收藏ID列表，根据 ID 从 MMKV 中读取每条配方的 JSON 数据
     * 并通过 Gson 反序列化为 RecipeData 对象，读取不到的 ID 会被跳过。
     * 列表顺序与收藏ID列表一致（最新收藏在前）。
     *
     * @return 所有收藏配方的列表，如果没有收藏则返回空列表
     */
    fun getAllRecipes(): List<RecipeData> {
        val idList = getIdList()
        val recipes = mutableListOf<RecipeData>()
        idList.forEach { id ->
            getRecipe(id)?.let { recipes.add(it) }
        }
        return recipes
    }

    /**
     * 根据收藏ID查询单条配方。
     *
     * 直接通过 "recipe_{id}" 作为 key 从 MMKV 读取 JSON 字符串，
     * 并反序列化为 [RecipeData] 实体类。
     *
     * @param id 收藏记录的唯一标识，对应 [RecipeData.collectId]
     * @return 对应的 [RecipeData] 实例，若不存在返回 null
     */
    fun getRecipe(id: Int): RecipeData? {
        val key = RECIPE_KEY_PREFIX + id
        val json = m_mmkv.getString(key, null) ?: return null
        return m_gson.fromJson(json, RecipeData::class.java)
    }

    /**
     * 将配方实体以 JSON 形式写入 "recipe_{collectId}"，不修改收藏ID列表。
     *
     * @param data 需要保存的配方对象
     */
    fun putRecipe(data: RecipeData) {
        val key = RECIPE_KEY_PREFIX + data.collectId
        val json = m_gson.toJson(data)
        m_mmkv.putString(key, json)
    }

    /**
     * 保存配方，并把它的 collectId 移到收藏列表最前面（已存在时先移除）。
     */
    fun saveAndPromote(recipe: RecipeData) {
        val id = recipe.collectId

        val idList = getIdList().toMutableList()
        idList.remove(id)
        idList.add(0, id)
        saveIds(idList)

        putRecipe(recipe)
    }

    private fun saveIds(ids: List<Int>) {
        m_mmkv.putString(RECIPE_LIST_KEY, m_gson.toJson(ids))
    }

    /**
     * 获取 MMKV 中存储的收藏ID列表。
     *
     * 将 JSON 字符串反序列化为 List<Int>。
     *
     * @return 收藏ID的列表，如果为空返回空列表
     */
    fun getIdList(): List<Int> {
        val json = m_mmkv.getString(RECIPE_LIST_KEY, "") ?: ""
        return if (json.isBlank()) emptyList()
        else {
            val type = object : TypeToken<List<Int>>() {}.type
            m_gson.fromJson(json, type)
        }
    }

    /**
     * 删除指定收藏ID的配方数据。
     *
     * 1. 从收藏ID列表中删除该ID
     * 2. 从 MMKV 中删除对应 key 的配方数据
     * 3. 更新收藏ID列表
     *
     * @param id 需要删除的收藏记录标识
     * @return true 删除成功，false 未找到该ID的配方
     */
    fun removeRecipe(id: Int): Boolean {
        val idList = getIdList().toMutableList()
        if (!idList.remove(id)) return false

        val key = RECIPE_KEY_PREFIX + id
        m_mmkv.removeValueForKey(key)

        saveIds(idList)
        return true
    }

    /**
     * 清空所有收藏记录。
     *
     * 1. 遍历收藏ID列表，逐个删除 MMKV 中对应的配方数据
     * 2. 删除收藏ID列表本身
     */
    fun clearAll() {
        val idList = getIdList()
        idList.forEach { id ->
            val key = RECIPE_KEY_PREFIX + id
            m_mmkv.removeValueForKey(key)
        }
        m_mmkv.removeValueForKey(RECIPE_LIST_KEY)
    }
}
