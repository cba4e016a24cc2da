/*
 * Keeps the basket list in memory and mirrors it to MMKV as one JSON string under foodListKey. The
 * list is read once, when the object is first accessed, and each mutating method edits it and then
 * calls save to rewrite the whole list. Edits replace an entry with a copy that keeps id and
 * createTime and stamps a new updateTime.
 */
package app.basket

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object BasketFoodManager {
    const val foodListKey = "key_food_list"
    val mmkv = MMKV.defaultMMKV()
    val gson = Gson()

    /**
     * Changes made to this list only reach storage when save runs.
     */
    var foods: MutableList<BasketFoodBean> = mutableListOf()

    init {
        load()
    }

    fun addFood(food: BasketFoodBean) {
        foods.add(food)
        save()
    }

    fun updateFood(foodId: String, newName: String, newCount: String) {
        // Unlike the other id-based methods, an empty id is rejected here; an unknown id leaves
        // the list unchanged and nothing is saved.
        if (foodId.isEmpty()) return

        val index = foods.indexOfFirst { it.id == foodId }
        if (index != -1) {
            val original = foods[index]
            val updated = original.copy(
                name = newName,
                count = newCount,
                updateTime = System.currentTimeMillis()
            )
            foods[index] = updated
            save()
        }
    }

    fun setFoodPurchased(foodId: String, purchased: Boolean) {
        val index = foods.indexOfFirst { it.id == foodId }
        if (index != -1) {
            val original = foods[index]
            val updated = original.copy(
                isPurchased = purchased,
                updateTime = System.currentTimeMillis()
            )
            foods[index] = updated
            save()
        }
    }

    fun updateCount(foodId: String, newCount: String) {
        val index = foods.indexOfFirst { it.id == foodId }
        if (index != -1) {
            val original = foods[index]
            val updated = original.copy(
                count = newCount,
                updateTime = System.currentTimeMillis()
            )
            foods[index] = updated
            save()
        }
    }

    fun removeFood(foodId: String) {
        // Only the first matching entry is removed
        val index = foods.indexOfFirst { it.id == foodId }
        if (index != -1) {
            foods.removeAt(index)
        }
        // Runs even when no entry matched, rewriting the stored JSON unchanged.
        save()
    }

    fun removeFoods(foodIds: List<String>) {
        if (foodIds.isEmpty()) return
        // Removes every entry whose id is in foodIds, duplicates included.
        foods.removeAll { it.id in foodIds }
        save()
    }

    fun clear() {
        foods.clear()
        save()
    }

    /**
     * The foods property getter already takes the JVM name getFoods, so this method needs another
     * one; it returns a copy so callers cannot alter the stored list.
     */
    @JvmName("getFoodsCopy")
    fun getFoods(): List<BasketFoodBean> {
        return foods.toList()
    }

    fun save() {
        val json = gson.toJson(foods)
        mmkv.putString(foodListKey, json)
    }

    fun load() {
        val json = mmkv.getString(foodListKey, "")
        if (json.isNullOrEmpty()) {
            foods = mutableListOf()
        } else {
            // TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // BasketFoodBean objects.
            val type = object : TypeToken<List<BasketFoodBean>>() {}.type
            val loadedFoods: List<BasketFoodBean>? = gson.fromJson(json, type)
            // A null parse result, such as from stored JSON null, falls back to an empty list.
            foods = loadedFoods?.toMutableList() ?: mutableListOf()
        }
    }
}
