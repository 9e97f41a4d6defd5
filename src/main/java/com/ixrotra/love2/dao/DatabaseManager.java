/*
 * Single Room database over the wallpaper, flower and sentence tables, with one DAO per table;
 * getInstance builds it on the first call and returns that same object afterwards.
 */
package com.ixrotra.love2.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.love2.entitys.FlowerEntity;
import com.ixrotra.love2.entitys.SentenceEntity;
import com.ixrotra.love2.entitys.WallpaperEntity;

/**
 * The app's one database. The screens query it on the main thread.
 */
@Database(entities = {WallpaperEntity.class, FlowerEntity.class, SentenceEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    // Synchronized so two threads calling first at once cannot build two databases; the
    // application context keeps the singleton from holding on to an activity.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "love2.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract WallpaperDao getWallpaperDao();

    public abstract FlowerDao getFlowerDao();

    public abstract SentenceDao getSentenceDao();
}
