/*
 * Key-value settings store on the greenDAO setting table, reached through the shared session from
 * DBManager. Each key maps to one row with two independent columns. The text value is written by
 * put(String, Object) and read by the typed getters. The byte blob is written by put(String,
 * byte[]) and read by getBytes.
 */
package com.midevan.wsnb.db;

import com.midevan.wsnb.db.data.AnChuSettingData;
import com.midevan.wsnb.db.gen.AnChuSettingDataDao;
import com.midevan.wsnb.db.gen.DaoSession;

/**
 * description ：设置表管理
 */
public class SettingManager {

    private AnChuSettingDataDao dao;

    private static class Holder {
        static SettingManager instance = new SettingManager();
    }

    public static SettingManager getInstance() {
        return Holder.instance;
    }

    private SettingManager() {
        DaoSession daoSession = DBManager.getInstance().getDaoSession();
        dao = daoSession.getAnChuSettingDataDao();
    }

    /**
     * unique returns null when no row matches. The table has no unique constraint on KEY, so the
     * put methods keep one row per key by updating an existing row before they ever insert.
     */
    private AnChuSettingData get(String key) {
        return dao.queryBuilder().where(AnChuSettingDataDao.Properties.Key.eq(key)).unique();
    }

    public void put(String key, Object value) {
        AnChuSettingData anChuSettingData = get(key);
        if (anChuSettingData != null) {
            // Values are stored as their toString text. For example, 42 is saved as "42" and read
            // back by getInt through Integer.parseInt.
            anChuSettingData.setValue(value.toString());
            dao.update(anChuSettingData);
        } else {
            anChuSettingData = new AnChuSettingData();
            anChuSettingData.setKey(key);
            anChuSettingData.setValue(value.toString());
            dao.insert(anChuSettingData);
        }
    }

    public void put(String key, byte[] value) {
        AnChuSettingData anChuSettingData = get(key);
        if (anChuSettingData != null) {
            anChuSettingData.setData(value);
            dao.update(anChuSettingData);
        } else {
            anChuSettingData = new AnChuSettingData();
            anChuSettingData.setKey(key);
            anChuSettingData.setData(value);
            dao.insert(anChuSettingData);
        }
    }

    public int getInt(String key, int defValue) {
        AnChuSettingData anChuSettingData = get(key);
        // Integer.parseInt throws NumberFormatException if the stored text is not a decimal int.
        // This includes a row written only through the byte[] put, whose value column is null.
        return anChuSettingData == null ? defValue : Integer.parseInt(anChuSettingData.getValue());
    }

    public String getString(String key) {
        AnChuSettingData anChuSettingData = get(key);
        // Returns "" when the key has no row, but null when the row exists with only blob data.
        return anChuSettingData == null ? "" : anChuSettingData.getValue();
    }

    public boolean getBoolean(String key, boolean defValue) {
        AnChuSettingData anChuSettingData = get(key);
        return anChuSettingData == null ? defValue : Boolean.parseBoolean(anChuSettingData.getValue());
    }

    public long getLong(String key, long defValue) {
        AnChuSettingData anChuSettingData = get(key);
        return anChuSettingData == null ? defValue : Long.parseLong(anChuSettingData.getValue());
    }

    public byte[] getBytes(String key) {
        AnChuSettingData anChuSettingData = get(key);
        return anChuSettingData == null ? null : anChuSettingData.getData();
    }

}
