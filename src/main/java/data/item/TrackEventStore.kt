/*
 * Opens the event database lazily on first use and runs each DAO call under one shared mutex, so
 * reads, inserts and deletes happen one at a time. Each suspend operation logs any failure and
 * returns an empty list, 0 or nothing, so database exceptions from those calls do not reach
 * callers.
 */
package data.item

import cn.solroto.api.db.TrackEventStubDB
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TrackEventStore {

    // Serialises all access to the event database.
    private val dbMutex = Mutex()

    /**
     * The default synchronized lazy runs DatabaseFactory only once, on the first getDatabase call.
     */
    private val databaseLazy = lazy(DatabaseFactory)

    fun getDatabase(): TrackEventStubDB {
        return databaseLazy.value
    }

    /**
     * This does not take dbMutex, so direct DAO use is not serialised with the store's methods.
     */
    fun getDao(): TrackEventDao {
        return getDatabase()
            .trackEventDao
    }

    suspend fun loadRecent(count: Int): List<TrackEventStub> = dbMutex.withLock {
        runCatching {
            getDao()
                .take(count)
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(emptyList())
    }

    suspend fun delete(item: TrackEventStub) {
        dbMutex.withLock {
            runCatching {
                getDao().deleteById(item.id)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * A result of 0 can mean either that nothing was deleted or that the delete threw.
     */
    suspend fun deleteAll(event: List<TrackEventStub>): Int = dbMutex.withLock {
        runCatching {
            getDao().deleteAll(event)
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(0)
    }

    suspend fun insert(item: TrackEventStub) {
        dbMutex.withLock {
            runCatching {
                getDao()
                    .insert(item)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    suspend fun count(): Int = dbMutex.withLock {
        runCatching {
            getDao().count()
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(0)
    }
}
