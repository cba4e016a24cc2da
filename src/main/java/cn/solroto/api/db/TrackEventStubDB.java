/*
 * Declares a Room database at schema version 1 with the single entity TrackEventStub and no
 * exported schema file; getTrackEventDao supplies its DAO.
 */
package cn.solroto.api.db;

import data.item.TrackEventStub;
import data.item.TrackEventDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

@Database(entities = {TrackEventStub.class}, version = 1, exportSchema = false)
public abstract class TrackEventStubDB extends RoomDatabase {
    @NotNull
    public abstract TrackEventDao getTrackEventDao();
}
