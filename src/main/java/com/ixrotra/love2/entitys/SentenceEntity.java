/*
 * Room row for the sentence table; unlike the flower and wallpaper rows it is not Serializable, so
 * it cannot go in an Intent extra as is.
 */
package com.ixrotra.love2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sentence")
public class SentenceEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
