/*
 * Room DAO for the wallpaper table, where every read filters on kind by exact string match.
 */
package com.ixrotra.love2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.love2.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Query("SELECT COUNT(*) FROM wallpaper WHERE kind = :kind")
    int countByKind(String kind);

    /**
     * limit comes before kind here; a negative limit makes SQLite return all matching rows.
     */
    @Query("SELECT * FROM wallpaper WHERE kind = :kind LIMIT :limit")
    List<WallpaperEntity> queryByKind(int limit, String kind);

    @Query("SELECT * FROM wallpaper WHERE type = :type AND kind = :kind LIMIT :limit")
    List<WallpaperEntity> queryByTypeAndKind(int limit, String type, String kind);

    @Insert
    void insert(List<WallpaperEntity> list);

    /**
     * Same effect as insert.
     */
    @Insert
    void insertAll(List<WallpaperEntity> list);
}
