/*
 * One row of the greenDAO "setting" table: a key with a text value or a binary value (data).
 */
package com.midevan.wsnb.db.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Maps this class to the "setting" table, so each field below becomes one of its columns.
 */
@Entity(nameInDb = "setting")
public class AnChuSettingData {

    /**
     * A Long rather than a long, so a new row can keep a null id and leave the database to assign
     * one on insert.
     */
    @Id
    private Long id;
    private String key;
    private String value;
    private byte[] data;

    public AnChuSettingData(Long id, String key, String value, byte[] data) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.data = data;
    }

    /**
     * Leaves every field null, including the id.
     */
    public AnChuSettingData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the stored array itself, so writing into it changes this row's data too.
     */
    public byte[] getData() {
        return this.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
