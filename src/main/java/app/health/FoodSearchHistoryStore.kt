/*
 * Keeps recent food search terms, newest first, as one JSON list in a dedicated MMKV store. Each
 * add reads, reorders and rewrites the whole list, and clearing stores an empty string, which a
 * later read returns as an empty list.
 */
package app.health

import welreTo.AppSetup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

object FoodSearchHistoryStore {
    const val KEY_SEARCH_HISTORY_FOOD = "key_search_history_food"

    /**
     * MMKV is initialized on first access to the store, not when the object loads.
     */
    private val mmkvLazy = lazy<MMKV> {
        MMKV.initialize(AppSetup.application)
        MMKV.mmkvWithID("health_search_food")
    }
    private val mmkv by mmkvLazy

    fun getHistory(): List<String> {
        val json = mmkv.getString(KEY_SEARCH_HISTORY_FOOD, "") ?: ""
        if (json.isEmpty()) return emptyList()
        return try {
            val type: Type = object : TypeToken<List<String>>() {}.getType()
            Gson().fromJson<List<String>>(json, type)
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun addHistory(key: String) {
        val history = getHistory().toMutableList()
        // A repeated term is removed first, so it moves to the front and never appears twice.
        if (history.contains(key)) history.remove(key)
        history.add(0, key)
        // Caps the list at ten, so an eleventh term drops the oldest one from the end.
        if (history.size > 10) history.removeLast()
        val json = Gson().toJson(history)
        mmkv.putString(KEY_SEARCH_HISTORY_FOOD, json)
    }

    fun clearHistory() {
        mmkv.putString(KEY_SEARCH_HISTORY_FOOD, "")
    }
}
