/*
 * Keeps recent sport history entries, newest first, as one JSON list in an MMKV store with ID
 * "health_search". It uses the same read, reorder and rewrite scheme as the food search history,
 * but with its own key and store.
 */
package app.health

import welreTo.AppSetup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object SportHistoryStore {
    const val KEY_SPORT_HISTORY = "key_sport_history"
    /**
     * The store opens lazily, initializing MMKV on the first history call.
     */
    private val mmkvLazy = lazy<MMKV> {
        MMKV.initialize(AppSetup.application)
        MMKV.mmkvWithID("health_search")
    }
    private val mmkv by mmkvLazy

    fun getHistory(): List<String> {
        val json = mmkv.getString(KEY_SPORT_HISTORY, "") ?: ""
        if (json.isEmpty()) return emptyList()
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(json, type)
        } catch (e: Throwable) {
            // Unreadable stored JSON gives an empty history rather than an exception.
            e.printStackTrace()
            emptyList()
        }
    }

    fun addHistory(key: String) {
        val history = getHistory().toMutableList()
        // Removing an existing entry first moves it to the front instead of duplicating it.
        if (history.contains(key)) {
            history.remove(key)
        }
        history.add(0, key)
        // Keeps at most ten entries, dropping the oldest at the end.
        if (history.size > 10) {
            history.removeLast()
        }
        val json = Gson().toJson(history)
        mmkv.putString(KEY_SPORT_HISTORY, json)
    }

    fun clearHistory() {
        mmkv.putString(KEY_SPORT_HISTORY, "")
    }
}
