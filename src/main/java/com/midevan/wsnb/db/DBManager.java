/*
 * Opens the database file wsnbh.db once, when the class loads, and hands out the single greenDAO
 * session built on it. The eager static field runs the constructor at that moment, so the AnChuApp
 * application must already exist.
 */
package com.midevan.wsnb.db;

import com.midevan.wsnb.app.AnChuApp;
import com.midevan.wsnb.db.gen.DaoMaster;
import com.midevan.wsnb.db.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * description ：数据库管理
 */
public class DBManager {
    private static DBManager instance = new DBManager();
    private static DaoSession daoSession;

    public static DBManager getInstance() {
        return instance;
    }

    private DBManager(){
        // Not DevOpenHelper, which drops every table, and the stored data with them, on upgrade.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(AnChuApp.Companion.getApp(), "wsnbh.db") {};
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }
    public DaoSession getDaoSession() {
        return daoSession;
    }

}
