/*
 * Builds the Room database that stores queued track events, taking the application context from
 * AppSettings and the database name from SqlText.combine.
 */
package data.item

import androidx.room.Room
import app.analytics2.AppSettings
import cn.solroto.api.db.TrackEventStubDB
import codec.SqlText

internal object DatabaseFactory : () -> TrackEventStubDB {

    override fun invoke(): TrackEventStubDB {
        // If the schema version changes without a migration, Room drops and recreates the tables,
        // so stored events are lost instead of the build failing.
        return Room.databaseBuilder(
            AppSettings.instance.context,
            TrackEventStubDB::class.java,
            SqlText.combine(byteArrayOf(), byteArrayOf())
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
