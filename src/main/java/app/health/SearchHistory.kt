/*
 * Keeps a most-recent-first list of up to ten search strings as one JSON array in an MMKV store.
 * addSearch reads the list through getHistory, moves or inserts the key at the front, trims the
 * list and writes it back. clearHistory stores an empty string, which getHistory reads as an empty
 * list.
 */
package app.health

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import welreTo.AppSetup

object SearchHistory {
    const val SEARCH_HISTORY_KEY = "key_search_history"
    /**
     * On first access only, MMKV is initialized with the application before the named store is
     * opened.
     */
    val mmkv: MMKV by lazy {
        MMKV.initialize(AppSetup.application)
        MMKV.mmkvWithID("health_search")
    }

    fun getHistory(): List<String> {
        val json = mmkv.getString(SEARCH_HISTORY_KEY, "") ?: ""
        if (json.isEmpty()) {
            return emptyList()
        }
        // Stored JSON that cannot be parsed yields an empty list instead of an exception.
        val list = try {
            val gson = Gson()
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(json, type)
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList<String>()
        }
        return list
    }

    fun addSearch(key: String) {
        val history = getHistory().toMutableList()
        
        // Remove existing to avoid duplicates and move to top
        if (history.contains(key)) {
            history.remove(key)
        }
        
        // Add to top
        history.add(0, key)
        
        // Limit size
        if (history.size > 10) {
            history.removeLast()
        }
        
        val gson = Gson()
        mmkv.putString(SEARCH_HISTORY_KEY, gson.toJson(history))
    }

    fun clearHistory() {
        mmkv.putString(SEARCH_HISTORY_KEY, "")
    }
}
