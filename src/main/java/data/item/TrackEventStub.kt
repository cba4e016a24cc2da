/*
 * Room entity for one queued track event; Serializable allows it to go through Java serialization.
 */
package data.item

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * opt_extra holds the JSON text of the event's extra data.
 */
@Entity
data class TrackEventStub(@PrimaryKey(autoGenerate = true) val id: Long,
                          val category: String?,
                          val action: String?,
                          val opt_label: String?,
                          val opt_value: Long?,
                          val opt_extra: String?) : Serializable
