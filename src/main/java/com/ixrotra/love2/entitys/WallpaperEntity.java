package com.ixrotra.love2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A wallpaper or an avatar: kind tells the two apart ("WALLPAPER", "AVATAR"), type is the
 * wallpaper's category (动漫, 风景, 唯美, 萌宠).
 */
@Entity(tableName = "wallpaper")
public class WallpaperEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String imgUrl;
    private String type;
    private String kind;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
