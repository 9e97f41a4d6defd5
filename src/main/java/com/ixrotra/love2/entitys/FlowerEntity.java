/*
 * Room row for the flower table, with getter and setter pairs Room uses to read and fill each
 * field; being Serializable lets a row travel in an Intent extra.
 */
package com.ixrotra.love2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A flower with its picture, its meaning (花语) and its proverb (花语箴言).
 */
@Entity(tableName = "flower")
public class FlowerEntity implements Serializable {
    /**
     * Left at 0 before insert, the id is assigned by the database; a nonzero id is stored as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String flower;
    private String img;
    private String meaning;
    private String proverb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlower() {
        return flower;
    }

    public void setFlower(String flower) {
        this.flower = flower;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getProverb() {
        return proverb;
    }

    public void setProverb(String proverb) {
        this.proverb = proverb;
    }
}
