/*
 * Room DAO over the TrackEventStub queue: take reads up to count rows with the lowest ids, which
 * deleteById or deleteAll can then remove; insert adds a row and count gives the queue size.
 */
package data.item;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** Room access to the queued track events (TrackEventStub rows). */
@Dao
public interface TrackEventDao {
    @Query("SELECT * FROM TrackEventStub ORDER BY id LIMIT :count")
    List<TrackEventStub> take(int count);

    @Query("DELETE FROM TrackEventStub WHERE id = :id")
    void deleteById(long id);

    @Delete
    int deleteAll(List<TrackEventStub> events);

    @Insert
    void insert(TrackEventStub item);

    @Query("SELECT COUNT(*) FROM TrackEventStub")
    int count();
}
