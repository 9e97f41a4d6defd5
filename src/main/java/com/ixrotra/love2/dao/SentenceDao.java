/*
 * Room DAO for the sentence table; its count returns a long where the flower DAO's count returns
 * an int.
 */
package com.ixrotra.love2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.love2.entitys.SentenceEntity;

import java.util.List;

@Dao
public interface SentenceDao {
    @Query("SELECT COUNT(*) FROM sentence")
    long count();

    @Query("SELECT * FROM sentence")
    List<SentenceEntity> queryAll();

    @Insert
    void insertAll(List<SentenceEntity> list);
}
