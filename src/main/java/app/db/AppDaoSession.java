/*
 * Builds one greenDAO session over a database and owns one DAO per entity table. The constructor
 * clones each DAO's configuration from a shared map, gives the clone an identity scope of the
 * requested type, builds the DAO on it, and registers the DAO under an entity class. Entities such
 * as GroupItem and PhotoRecord keep this session and call its getters to reach related DAOs when
 * loading their lazy lists.
 */
package app.db;

import app.dao.AiCartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.HistoryDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppDaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO; each holds that DAO's identity scope, which
     * clearAllIdentityScopes empties.
     */
    private final DaoConfig cartoonHistoryConfig;
    private final DaoConfig photoRecordConfig;
    private final DaoConfig locationBeanConfig;
    private final DaoConfig groupItemConfig;
    private final DaoConfig profileItemConfig;
    private final DaoConfig settingsConfig;
    private final DaoConfig rareBeanConfig;
    private final DaoConfig itemDetailConfig;

    private final AiCartoonHistoryDao cartoonHistoryDao;
    private final CountObjectHistoryDao photoRecordDao;
    private final CountObjectLocationDao locationBeanDao;
    private final HistoryDao groupItemDao;
    private final IdentifyAuditHistoryDao profileItemDao;
    private final IdentifyRecordDao settingsDao;

    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao itemDetailDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes; a missing key makes get
     * return null, and the clone call on it then throws NullPointerException.
     */
    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own configuration, so the identity scope is attached to
        // the copy rather than to the entry in the shared map.
        cartoonHistoryConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        cartoonHistoryConfig.initIdentityScope(type);

        photoRecordConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        photoRecordConfig.initIdentityScope(type);

        locationBeanConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationBeanConfig.initIdentityScope(type);

        groupItemConfig = daoConfigMap.get(HistoryDao.class).clone();
        groupItemConfig.initIdentityScope(type);

        profileItemConfig = daoConfigMap.get(IdentifyAuditHistoryDao.class).clone();
        profileItemConfig.initIdentityScope(type);

        settingsConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        settingsConfig.initIdentityScope(type);

        rareBeanConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanConfig.initIdentityScope(type);

        itemDetailConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        itemDetailConfig.initIdentityScope(type);

        // DAOs are built only after every configuration has its identity scope, since each DAO
        // takes its configured clone and this session.
        cartoonHistoryDao = new AiCartoonHistoryDao(cartoonHistoryConfig, this);
        photoRecordDao = new CountObjectHistoryDao(photoRecordConfig, this);
        locationBeanDao = new CountObjectLocationDao(locationBeanConfig, this);
        groupItemDao = new HistoryDao(groupItemConfig, this);
        profileItemDao = new IdentifyAuditHistoryDao(profileItemConfig, this);
        settingsDao = new IdentifyRecordDao(settingsConfig, this);

        rareBeanDao = new RareBeanDao(rareBeanConfig, this);
        itemDetailDao = new ResultBeanDao(itemDetailConfig, this);

        // Keys each DAO by entity class so the base session's entity-typed calls can find it; the
        // key classes are used as named and do not follow the DAO names.
        registerDao(CartoonHistory.class, cartoonHistoryDao);
        registerDao(PhotoRecord.class, photoRecordDao);
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(GroupItem.class, groupItemDao);
        registerDao(ProfileItem.class, profileItemDao);
        registerDao(IdentifyRecord.class, settingsDao);

        registerDao(RareBean.class, rareBeanDao);
        registerDao(ItemDetail.class, itemDetailDao);
    }

    /**
     * Drops cached entity instances for all eight configurations, so later loads read from the
     * database instead of returning objects cached earlier; the DAOs themselves stay usable.
     */
    public void clearAllIdentityScopes() {
        cartoonHistoryConfig.clearIdentityScope();
        photoRecordConfig.clearIdentityScope();
        locationBeanConfig.clearIdentityScope();
        groupItemConfig.clearIdentityScope();
        profileItemConfig.clearIdentityScope();
        settingsConfig.clearIdentityScope();

        rareBeanConfig.clearIdentityScope();
        itemDetailConfig.clearIdentityScope();
    }

    /**
     * Returns the single instance made in the constructor; no getter creates a DAO.
     */
    public AiCartoonHistoryDao getCartoonHistoryDao() {
        return cartoonHistoryDao;
    }

    public CountObjectHistoryDao getPhotoRecordDao() {
        return photoRecordDao;
    }
    public CountObjectLocationDao getLocationBeanDao() {
        return locationBeanDao;
    }
    public HistoryDao getGroupItemDao() {
        return groupItemDao;
    }
    public IdentifyAuditHistoryDao getProfileItemDao() {
        return profileItemDao;
    }
    public IdentifyRecordDao getSettingsDao() {
        return settingsDao;
    }



    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public ResultBeanDao getItemDetailDao() {
        return itemDetailDao;
    }
}
