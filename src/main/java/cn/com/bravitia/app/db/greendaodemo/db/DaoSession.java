/*
 * Holds one DAO for each table, all tied to the same database and identity scope. The constructor
 * takes the DaoConfig map DaoMaster built and, for each DAO, clones the config and gives the clone
 * this session's identity scope type. It then builds the DAO on that config and registers the DAO
 * under its entity class so the base class can route entity-level calls. The getters return those
 * same DAO objects for the session's lifetime; nothing is created later.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.com.bravitia.app.db.greendao.entry.DeviceWhitelist;
import cn.com.bravitia.app.db.greendao.entry.GasBaseData;
import cn.com.bravitia.app.db.greendao.entry.GasData;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;
import cn.com.bravitia.app.db.greendao.entry.NameOrPlace;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.db.greendao.entry.QcGroupData;
import cn.com.bravitia.app.db.greendao.entry.Recipient;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.entry.CalibrationLogData;
import cn.com.bravitia.app.entry.LoginInLogData;

/**
 * One session over huakong.db: a DAO per table, sharing the session's identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of DaoMaster's configs; each carries this session's identity scope, so
     * sessions do not share cached entities.
     */
    private final DaoConfig pF300DataDaoConfig;
    private final DaoConfig pF550DataDaoConfig;
    private final DaoConfig pyxisDataDaoConfig;
    private final DaoConfig userDataDaoConfig;
    private final DaoConfig loginInLogDataDaoConfig;
    private final DaoConfig calibrationLogDataDaoConfig;
    private final DaoConfig gasDataDaoConfig;
    private final DaoConfig gasBaseDataDaoConfig;
    private final DaoConfig limitInfoDaoConfig;
    private final DaoConfig nameOrPlaceDaoConfig;
    private final DaoConfig recipientDaoConfig;
    private final DaoConfig qcGroupDataDaoConfig;
    private final DaoConfig deviceWhitelistDaoConfig;

    /**
     * Built once in the constructor and returned unchanged by the getters, so every caller of a
     * getter on one session shares one DAO and its cache.
     */
    private final PF300DataDao pF300DataDao;
    private final PF550DataDao pF550DataDao;
    private final PyxisDataDao pyxisDataDao;
    private final UserDataDao userDataDao;
    private final LoginInLogDataDao loginInLogDataDao;
    private final CalibrationLogDataDao calibrationLogDataDao;
    private final GasDataDao gasDataDao;
    private final GasBaseDataDao gasBaseDataDao;
    private final LimitInfoDao limitInfoDao;
    private final NameOrPlaceDao nameOrPlaceDao;
    private final RecipientDao recipientDao;
    private final QcGroupDataDao qcGroupDataDao;
    private final DeviceWhitelistDao deviceWhitelistDao;

    /**
     * Each config must have its identity scope before its DAO is built, since the DAO reads the
     * scope when it is constructed; the DAOs must exist before registerDao maps them.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone keeps DaoMaster's shared config untouched when this session sets its scope. get
        // returns null if PF300DataDao was not registered in DaoMaster, and clone then throws a
        // NullPointerException.
        pF300DataDaoConfig = daoConfigMap.get(PF300DataDao.class).clone();
        // With IdentityScopeType.Session, a scope is created for this copy. With None, the DAO
        // works without one and every load builds a new entity.
        pF300DataDaoConfig.initIdentityScope(type);

        pF550DataDaoConfig = daoConfigMap.get(PF550DataDao.class).clone();
        pF550DataDaoConfig.initIdentityScope(type);

        pyxisDataDaoConfig = daoConfigMap.get(PyxisDataDao.class).clone();
        pyxisDataDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        loginInLogDataDaoConfig = daoConfigMap.get(LoginInLogDataDao.class).clone();
        loginInLogDataDaoConfig.initIdentityScope(type);

        calibrationLogDataDaoConfig = daoConfigMap.get(CalibrationLogDataDao.class).clone();
        calibrationLogDataDaoConfig.initIdentityScope(type);

        gasDataDaoConfig = daoConfigMap.get(GasDataDao.class).clone();
        gasDataDaoConfig.initIdentityScope(type);

        gasBaseDataDaoConfig = daoConfigMap.get(GasBaseDataDao.class).clone();
        gasBaseDataDaoConfig.initIdentityScope(type);

        limitInfoDaoConfig = daoConfigMap.get(LimitInfoDao.class).clone();
        limitInfoDaoConfig.initIdentityScope(type);

        nameOrPlaceDaoConfig = daoConfigMap.get(NameOrPlaceDao.class).clone();
        nameOrPlaceDaoConfig.initIdentityScope(type);

        recipientDaoConfig = daoConfigMap.get(RecipientDao.class).clone();
        recipientDaoConfig.initIdentityScope(type);

        qcGroupDataDaoConfig = daoConfigMap.get(QcGroupDataDao.class).clone();
        qcGroupDataDaoConfig.initIdentityScope(type);

        deviceWhitelistDaoConfig = daoConfigMap.get(DeviceWhitelistDao.class).clone();
        deviceWhitelistDaoConfig.initIdentityScope(type);

        // this is passed so each DAO can reach its session; the scope it uses comes from the
        // config set just above.
        pF300DataDao = new PF300DataDao(pF300DataDaoConfig, this);
        pF550DataDao = new PF550DataDao(pF550DataDaoConfig, this);
        pyxisDataDao = new PyxisDataDao(pyxisDataDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);
        loginInLogDataDao = new LoginInLogDataDao(loginInLogDataDaoConfig, this);
        calibrationLogDataDao = new CalibrationLogDataDao(calibrationLogDataDaoConfig, this);
        gasDataDao = new GasDataDao(gasDataDaoConfig, this);
        gasBaseDataDao = new GasBaseDataDao(gasBaseDataDaoConfig, this);
        limitInfoDao = new LimitInfoDao(limitInfoDaoConfig, this);
        nameOrPlaceDao = new NameOrPlaceDao(nameOrPlaceDaoConfig, this);
        recipientDao = new RecipientDao(recipientDaoConfig, this);
        qcGroupDataDao = new QcGroupDataDao(qcGroupDataDaoConfig, this);
        deviceWhitelistDao = new DeviceWhitelistDao(deviceWhitelistDaoConfig, this);

        // Keys are entity classes. AbstractDaoSession's insert, update, delete and load calls find
        // the DAO by the class of the object or class given, so an entity type not registered here
        // cannot go through the session.
        registerDao(PF300Data.class, pF300DataDao);
        registerDao(PF550Data.class, pF550DataDao);
        registerDao(PyxisData.class, pyxisDataDao);
        registerDao(UserData.class, userDataDao);
        // LoginInLogData and CalibrationLogData come from cn.com.bravitia.app.entry, not the
        // greendao.entry package. The class registered must be the one the DAO maps, or lookups by
        // the other class fail.
        registerDao(LoginInLogData.class, loginInLogDataDao);
        registerDao(CalibrationLogData.class, calibrationLogDataDao);
        registerDao(GasData.class, gasDataDao);
        registerDao(GasBaseData.class, gasBaseDataDao);
        registerDao(LimitInfo.class, limitInfoDao);
        registerDao(NameOrPlace.class, nameOrPlaceDao);
        registerDao(Recipient.class, recipientDao);
        registerDao(QcGroupData.class, qcGroupDataDao);
        registerDao(DeviceWhitelist.class, deviceWhitelistDao);
    }

    /**
     * Returns the instance built in the constructor; repeated calls give the same DAO, with this
     * session's scope.
     */
    public PF300DataDao getPF300DataDao() {
        return pF300DataDao;
    }

    public PF550DataDao getPF550DataDao() {
        return pF550DataDao;
    }

    /**
     * Same DAO as {@link #getPF550DataDao()}; both spellings are used by callers.
     */
    public PF550DataDao getPf550DataDao() {
        return pF550DataDao;
    }

    public PyxisDataDao getPyxisDataDao() {
        return pyxisDataDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

    public LoginInLogDataDao getLoginInLogDataDao() {
        return loginInLogDataDao;
    }

    /**
     * Same instance the session registered for CalibrationLogData, so queries made here and
     * session-level loads of that class share one identity scope.
     */
    public CalibrationLogDataDao getCalibrationLogDataDao() {
        return calibrationLogDataDao;
    }

    public GasDataDao getGasDataDao() {
        return gasDataDao;
    }

    public GasBaseDataDao getGasBaseDataDao() {
        return gasBaseDataDao;
    }

    public LimitInfoDao getLimitInfoDao() {
        return limitInfoDao;
    }

    public NameOrPlaceDao getNameOrPlaceDao() {
        return nameOrPlaceDao;
    }

    public RecipientDao getRecipientDao() {
        return recipientDao;
    }

    public QcGroupDataDao getQcGroupDataDao() {
        return qcGroupDataDao;
    }

    public DeviceWhitelistDao getDeviceWhitelistDao() {
        return deviceWhitelistDao;
    }

}
