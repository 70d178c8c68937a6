/*
 * Builds the session's DAO for the setting table from a shared configuration map. It registers
 * that DAO so session-level entity operations reach it. The config is cloned before its identity
 * scope is set up, so each session keeps its own entity cache instead of sharing one with other
 * sessions built from the same map.
 */
package com.midevan.wsnb.db.gen;

import com.midevan.wsnb.db.data.AnChuSettingData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig anChuSettingDataDaoConfig;

    private final AnChuSettingDataDao anChuSettingDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        anChuSettingDataDaoConfig = daoConfigMap.get(AnChuSettingDataDao.class).clone();
        anChuSettingDataDaoConfig.initIdentityScope(type);

        anChuSettingDataDao = new AnChuSettingDataDao(anChuSettingDataDaoConfig, this);

        registerDao(AnChuSettingData.class, anChuSettingDataDao);
    }
    
    public void clear() {
        anChuSettingDataDaoConfig.clearIdentityScope();
    }

    public AnChuSettingDataDao getAnChuSettingDataDao() {
        return anChuSettingDataDao;
    }

}
