/*
 * Sets up the whole process at startup: library globals, a greenDAO database copied from assets on
 * first run, map, vibrator and WebView services, crash handling, a thread pool, file logging and
 * default rows. It also feeds an inactivity timer from activity lifecycle and touch events. The
 * order in onCreate matters: the database must exist before seedGasData and the user checks read
 * daoSession, and the static instance is assigned only after the init steps, so getInstance()
 * returns null while they run. Every activity except LoginActivity gets a proxy on its window
 * callback that reports each touch-down to the timer.
 */
package cn.com.bravitia.app.base;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import cn.com.norvotro.utils.CrashHandler;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.bravitia.app.activity.LoginActivity;
import cn.com.bravitia.app.db.SchemaUpgradeHelper;
import cn.com.bravitia.app.db.greendao.entry.GasBaseData;
import cn.com.bravitia.app.db.greendao.entry.GasData;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.DaoMaster;
import cn.com.bravitia.app.db.greendaodemo.db.DaoSession;
import cn.com.bravitia.app.db.greendaodemo.db.GasDataDao;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;
import cn.com.bravitia.app.service.ServiceManager;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import codec.Md5Utils;

import com.baidu.mapapi.SDKInitializer;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.tencent.smtt.sdk.QbSdk;
import com.bradania.library.AppGlobals.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.LogBackupStrategy;

public class HKApplication extends MultiDexApplication {

    public static final String PERIODIC_LOG_WORKER_TAG = "periodic_log_worker_tag";
    /**
     * Set once in onCreate and read through getInstance(); null until that assignment.
     */
    static HKApplication instance;
    /**
     * Created in onCreate as a cached pool, so getExecutor() returns null before that.
     */
    ExecutorService executor = null;
    private SQLiteDatabase database;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the application, so
     * posted work runs on the main thread.
     */
    private Handler handler = new Handler();
    private DaoSession daoSession;
    private DaoMaster daoMaster;
    public ServiceManager serviceManager;
    private static final String TAG = "MyApp";
    public Vibrator vibrator;
    private List<GasBaseData> gasBaseDataList;
    private GasDataDao gasDataDao;
    private InactiveTimeManager userActivityMonitor;
    private UserDataDao userDataDao;

    public static HKApplication getInstance() {
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Obtained first because the lifecycle callbacks registered next call it for every
        // activity.
        userActivityMonitor = InactiveTimeManager.getInstance(this);
        //监听Activity生命周期
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Every activity except LoginActivity gets its touch proxy 500 ms after creation.
                if (activity instanceof LoginActivity) {
                } else {
                    // 延迟初始化触摸监听器
                    postAttachWindowTouch(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // On the login page the timer is paused; any other page makes sure the guard
                // service is running when it starts.
                if (activity instanceof LoginActivity) {
                    userActivityMonitor.pauseTimer();
                } else {
                    userActivityMonitor.ensureGuardService();
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // A non-login page calls resumeTimer on resume and stopTimer on pause, while
                // resuming the login page calls pauseTimer instead.
                if (activity instanceof LoginActivity) {
                    userActivityMonitor.pauseTimer();
                } else {
                    userActivityMonitor.resumeTimer();
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (activity instanceof LoginActivity) {
                } else {
                    userActivityMonitor.stopTimer();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
        // These run in this order before instance is set, so none of them can rely on
        // getInstance().
        initLibrary();
        initDatabase();
        initServices();
        initX5();

        CrashHandler.getInstance().init(this);
        instance = this;

        executor = Executors.newCachedThreadPool();
        // Needs daoSession from initDatabase and seeds GasData only when that table is empty.
        seedGasData();

        //初始化日志记录器
        initLogger();

        // Each default account is inserted only if no row with that name exists, so restarts do
        // not duplicate it; unique() expects at most one row per name. Passwords are stored as
        // Md5Utils.md5 of the plain text, and both accounts get the admin flag.
        userDataDao = daoSession.getUserDataDao();
        //如果表中没有admin用户，系统自动添加
        UserData user = userDataDao.queryBuilder().where(UserDataDao.Properties.Name.eq("admin")).unique();
        if (user == null) {
            user = new UserData();
            user.setName("admin");
            user.setPassword(Md5Utils.md5("admin"));
            user.setIsAdmin(true);
            userDataDao.insert(user);
        }

        //如果表中没有manager用户，系统将manager添加到用户表
        UserData manager = userDataDao.queryBuilder().where(UserDataDao.Properties.Name.eq("manager")).unique();
        if (manager == null) {
            manager = new UserData();
            manager.setName("manager");
            manager.setPassword(Md5Utils.md5("123456"));
            manager.setIsAdmin(true);
            userDataDao.insert(manager);
        }
    }

    /**
     * The asset copy runs before the helper opens the file, so on first install the database
     * starts from the bundled file; the whitelist table is then created on the same connection the
     * DAOs use.
     */
    private void initDatabase() {
        String dbName = "huakong.db";
        //copy 数据库到app databases文件夹
        copyAssetDatabase(this, dbName);
        //设置打印日志
        MigrationHelper.DEBUG = true;

        database = new SchemaUpgradeHelper(this, dbName, null).getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        createWhitelistTable(database);
    }

    private void initServices() {
        serviceManager = new ServiceManager(getApplicationContext());  //使用了getApplicationContext
        vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
        //注意！！！！！注意！！！！初始化百度不用忘记了
        SDKInitializer.initialize(getApplicationContext());
    }


    /**
     * Copies the named asset into the app's databases directory only when no file with that name
     * is there yet, so an existing database is never replaced by the bundled one. The directory is
     * created first because it may be missing on a fresh install. Copying uses a 1024-byte buffer
     * until read returns -1; errors are printed and swallowed, and the caller opens whatever file
     * is present.
     */
    public static void copyAssetDatabase(Context context, String dbName) {
        String dbPath = context.getDatabasePath(dbName).getParent() + "/";
        File dbFile = new File(dbPath + dbName);
        File file = new File(dbPath);
        if (!file.exists()) file.mkdirs();
        if (dbFile.exists()) return;

        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = context.getAssets().open(dbName);
            output = new FileOutputStream(dbFile);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }

            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the GasData table from the GasBaseData reference rows once: if GasData already has
     * any row, nothing is done. Each base row becomes one GasData with names, ids, compound,
     * description and molar mass copied, and its unit conversion stored as the coefficient.
     */
    private void seedGasData() {
        //加载GasData
        gasDataDao = getDaoSession().getGasDataDao();
        if (gasDataDao.loadAll().size() > 0) return;
        //加载GasBaseData
        gasBaseDataList = daoSession.getGasBaseDataDao().loadAll();
        if (gasBaseDataList.size() > 0) {
            for (int i = 0; i < gasBaseDataList.size(); i++) {
                GasData gasData = new GasData();
                GasBaseData gasBaseData = gasBaseDataList.get(i);
                // O2, CO, NO, NO2, NOX, SO2 and CO2 start with isChecked 1; any other compound
                // keeps the entity default. Matching is exact and case-sensitive, so "NOx" would
                // not match.
                if (gasBaseData.getCompound().equals("O2")) {
                    gasData.setIsChecked(1);
                }
                if (gasBaseData.getCompound().equals("CO")) {
                    gasData.setIsChecked(1);
                }
                if (gasBaseData.getCompound().equals("NO")) {
                    gasData.setIsChecked(1);
                }
                if (gasBaseData.getCompound().equals("NO2")) {
                    gasData.setIsChecked(1);
                }
                if (gasBaseData.getCompound().equals("NOX")) {
                    gasData.setIsChecked(1);
                }
                if (gasBaseData.getCompound().equals("SO2")) {
                    gasData.setIsChecked(1);
                }
                if (gasBaseData.getCompound().equals("CO2")) {
                    gasData.setIsChecked(1);
                }
                gasData.setChineseName(gasBaseData.getChineseName());
                gasData.setCoefficient(gasBaseData.getUnitConversion());
                gasData.setIdGas(gasBaseData.getIdGas());
                gasData.setIdGaspc(gasBaseData.getIdGaspc());
                gasData.setGasName(gasBaseData.getGasName());
                gasData.setCompound(gasBaseData.getCompound());
                gasData.setDescription(gasBaseData.getDescription());
                gasData.setMolarmass(gasBaseData.getMolarmass());
                gasDataDao.insert(gasData);
            }
        }

    }


    //创建新表
    private void createWhitelistTable(SQLiteDatabase db) {
        try {
            // IF NOT EXISTS makes this a no-op on later launches; any SQL failure is only logged
            // and startup continues.
            String createSQL = "CREATE TABLE IF NOT EXISTS DEVICE_WHITELIST (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                    "\"SERIAL_NUMBER\" TEXT," +
                    "\"BIND_TIME\" INTEGER," +
                    "\"IS_ACTIVE\" INTEGER NOT NULL " +
                    ");";
            db.execSQL(createSQL);
        } catch (Exception e) {
            Log.w("HKApplication", "DEVICE_WHITELIST 表创建失败或已存在: " + e.getMessage());
        }
    }


    private void initX5() {
        // The callbacks only log the outcome; nothing in startup waits for them.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d("app", " onCoreInitFinished");
            }
        };
        //X5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initGreenDao() {
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(this, "huakong.db").getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // 新建DaoSession
        daoSession = daoMaster.newSession();
    }

    private void initLogger() {
        // Integer.MIN_VALUE as the level lets every log level through. Lines are written under
        // FileExportUtils.LOG_DIR in files named by date, formatted as timestamp, tag and message,
        // with LogBackupStrategy deciding when files are backed up.
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(Integer.MIN_VALUE)  //日志打印等级
                .tag("")
                .build();
        FilePrinter printer = new FilePrinter.Builder(FileExportUtils.LOG_DIR)
                .fileNameGenerator(new DateFileNameGenerator())
                .backupStrategy(new LogBackupStrategy())
                .flattener(new PatternFlattener("{d yyyy-MM-dd HH:mm:ss} {t}{m}"))  //日志格式化
                .build();
        XLog.init(config, printer);
    }

    private void initLibrary() {
        AppState.setApplication(this);
        AppState.setDebug(false);  //不用调试
        AppState.initButterKnife();
    }

    /**
     * 仅绑定根布局
     */
    private boolean onRootTouchOnly(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            userActivityMonitor.onUserActivity(); // 触摸事件通知监听器
        }
        return false;
    }

    /**
     * 只监听 rootView 上的触摸事件，不遍历所有子组件
     */
    private void attachRootTouch(Activity activity) {
        View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (rootView != null) {
            rootView.setOnTouchListener((v, event) -> onRootTouchOnly(v, event));
        }
    }

    /**
     * Reports only ACTION_DOWN, so a whole gesture counts as one activity event; the false result
     * is ignored by the proxy.
     */
    private boolean onRootTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            userActivityMonitor.onUserActivity(); // 触摸事件通知监听器
        }
        return false;
    }

    /**
     * 异步执行
     */
    private void postAttachRootTouch(Activity activity) {
        activity.getWindow().getDecorView().post(() -> {
            attachRootTouch(activity);
        });
    }

    /**
     * Defers attaching by 500 ms through the decor view's message queue, so the proxy is installed
     * after onCreate has returned rather than during it.
     */
    private void postAttachWindowTouch(Activity activity) {
        activity.getWindow().getDecorView().postDelayed(() -> {
            attachWindowTouch(activity);
        }, 500);
    }

    /**
     * 在窗口分发层监听触摸事件，不替换各View自身的监听器
     */
    private void attachWindowTouch(@NonNull Activity activity) {
        // Wraps the window callback present at this moment, so calling this twice on one window
        // would stack two proxies, each reporting the same touch.
        Window window = activity.getWindow();
        Window.Callback original = window.getCallback();
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    // A touch dispatch is reported first; then every call, touch or not, is
                    // forwarded unchanged to the original callback and its result returned.
                    if ("dispatchTouchEvent".equals(method.getName()) && args != null && args[0] instanceof MotionEvent) {
                        onRootTouch(window.getDecorView(), (MotionEvent) args[0]);
                    }
                    try {
                        return method.invoke(original, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the original callback's own exception instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                }));
    }
}
