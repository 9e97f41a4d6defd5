/*
 * Room DAO for the flower table.
 */
package com.ixrotra.love2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.love2.entitys.FlowerEntity;

import java.util.List;

@Dao
public interface FlowerDao {
    @Query("SELECT COUNT(*) FROM flower")
    int count();

    @Query("SELECT * FROM flower")
    List<FlowerEntity> queryAll();

    /**
     * Rows left with id 0 get generated keys; under Room's default abort strategy a duplicate id
     * fails the insert.
     */
    @Insert
    void insert(List<FlowerEntity> list);
}
