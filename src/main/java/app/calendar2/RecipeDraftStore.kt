/*
 * Persists recipe drafts as one JSON array under a single MMKV key, so every write loads the whole
 * list, edits it in memory and re-encodes it. Drafts are keyed by an id (the one given or a random
 * UUID) and carry both epoch millis and a formatted time; loads return them newest first. Callers
 * reach it through a lazily created shared instance.
 */
package app.calendar2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrato.hb.net.RecipeParams
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * 菜谱草稿存储管理类。
 *
 * 负责将菜谱编辑状态保存到本地（MMKV）。
 *
 * 核心功能：
 * 1. 使用单一草稿列表键（[draftListKey]）以 JSON 列表形式保存全部草稿。
 * 2. 提供插入、查询、删除、清空等功能。
 * 3. 草稿中保存的参数为 [RecipeParams]。
 *
 * 该类为单例实现，通过 [getInstance] 获取实例。
 */
class RecipeDraftStore {

    companion object {
        /**
         * 单例实例，延迟初始化。
         */
        @Volatile
        private var instance: RecipeDraftStore? = null
        fun getInstance(): RecipeDraftStore {
            return instance ?: synchronized(this) {
                RecipeDraftStore().also { instance = it }
            }
        }
    }

    /**
     * 默认 MMKV 实例，用于键值存储。
     */
    private val mmkv by lazy { MMKV.defaultMMKV() }

    /**
     * Gson 用于对象与 JSON 字符串之间的序列化与反序列化。
     */
    private val gson by lazy { Gson() }

    /**
     * 时间格式化器（yyyy-MM-dd HH:mm:ss），首次使用时初始化。
     */
    private val timeFormatter by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA) }

    /**
     * 草稿列表唯一存储键，用于存储所有草稿的 JSON 列表。
     * - 存储格式：List<RecipeDraft>
     */
    private val draftListKey = "key_recipe_draft_list"

    /**
     * 查询指定草稿数据。
     * - 若草稿不存在则返回 null。
     */
    fun findDraft(draftId: String): RecipeDraft? {
        return loadDrafts().find { it.draftId == draftId }
    }

    /**
     * 加载草稿列表数据，按保存时间从新到旧排序。
     * - 若未存储或解析结果为空则返回空列表
     */
    fun loadDrafts(): List<RecipeDraft> {
        val json = mmkv.decodeString(draftListKey, "") ?: ""
        if (json.isEmpty()) return emptyList()
        val type = object : TypeToken<List<RecipeDraft>>() {}.type
        // A stored JSON null decodes to null and yields an empty list; order in storage does not
        // matter because every load re-sorts by saveTime.
        return gson.fromJson<List<RecipeDraft>>(json, type)?.sortedByDescending { it.saveTime } ?: emptyList()
    }

    /**
     * 保存草稿列表数据。
     */
    private fun saveDrafts(list: List<RecipeDraft>) {
        val json = gson.toJson(list)
        mmkv.encode(draftListKey, json)
    }

    /**
     * 删除指定草稿数据。
     * @return 是否有草稿被删除。
     */
    fun removeDraft(draftId: String): Boolean {
        val drafts = loadDrafts().toMutableList()
        val size = drafts.size
        drafts.removeAll { it.draftId == draftId }
        // Comparing sizes before and after means only a real removal writes back; an unknown id
        // leaves storage untouched and returns false.
        return if (drafts.size != size) {
            saveDrafts(drafts)
            true
        } else false
    }

    /**
     * 插入草稿数据。
     * 将草稿保存到草稿列表中，同编号的已有草稿会被替换。
     * 草稿携带保存时间戳，列表按该时间排序。
     * @param draftId 草稿唯一编号，若不指定则生成新编号。
     * @return 草稿编号。
     */
    fun saveDraft(recipeParams: RecipeParams, draftId: String? = null): String {
        // Passing an existing id overwrites that draft, while passing null creates a new entry
        // under a fresh UUID.
        val id = draftId ?: UUID.randomUUID().toString()
        val timeMilli = System.currentTimeMillis()
        val draft = RecipeDraft(id, recipeParams, timeMilli, timeFormatter.format(Date(timeMilli)))
        val list = loadDrafts().toMutableList()
        // 先移除已有同 id 数据，便于更新
        list.removeAll { it.draftId == id }
        // The new draft sits last in storage but comes first on load, since loads sort by saveTime
        // and this one carries the current time.
        list.add(draft)
        saveDrafts(list)
        return id
    }

    /**
     * 清空所有草稿数据。
     * - 移除草稿列表键对应的存储数据。
     */
    fun clearDrafts() {
        // Once the key is removed, the next load reads an empty string and returns an empty list.
        mmkv.removeValueForKey(draftListKey)
    }
}
