/*
 * Downloads air-monitoring records for a list of dates from a Pyxis API and stores the new ones in
 * the local greenDAO table, inside a foreground service. onStartCommand reads the start date, end
 * date and date array from the intent and calls startSync. startSync loads the local rows in that
 * range, picks the test API client or the local service by a preference flag, and requests the
 * device's latest measurement, whose time becomes the cut-off. The dates are then fetched one
 * after another, each callback adding merged rows to newRecords, starting the next request and
 * updating the notification's progress. finishSync saves the rows only on success, shows a toast,
 * sends a local broadcast with the result and stops the service; an error from either request ends
 * the run as failed.
 */
package cn.com.bravitia.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.annotation.Nullable;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.db.greendaodemo.db.PyxisDataDao;
import cn.com.bravitia.app.entry.DayContinuousData;
import cn.com.bravitia.app.entry.MeasureResult;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.utils.MeasureReportUtils;

import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 同步固定空气监测设备数据
 */
public class SyncPyxisDataService extends Service {

    /**
     * Action of the local broadcast sent by finishSync, which carries the success flag as a
     * boolean under EXTRA_DOWNLOAD_STATE.
     */
    public static final String ACTION_SYNC_DATA = "action_pyxis_sync_data";
    public static final String EXTRA_DOWNLOAD_STATE = "extra_download_state";
    public static final String EXTRA_START_TIME = "extra_start_time";
    public static final String EXTRA_END_TIME = "extra_end_time";
    /**
     * All three input extras must be present, or onStartCommand stops the service without syncing.
     */
    public static final String EXTRA_SELECTED_DATE_STR_ARR = "extra_selected_date_str_arr";

    private static final int NOTIFICATION_ID = 876543;
    private static final String CHANNEL_ID = "channel_default";

    /**
     * Set by onLatestMeasureLoaded before any day is fetched; day records later than this time are
     * not read.
     */
    private Date lastMeasureDate;
    private String startTime;   // 本地数据库起始时间
    private String endTime;     // 本地数据库截止时间
    private String[] selectedDates; // 所要同步的日期

    // 本地仓库
    private PyxisDataDao pyxisDataDao;
    // 设备相关接口
    private PyxisService apiService;
    private CompositeDisposable disposables;
    // 前台服务通知栏显示
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManagerCompat notificationManager;

    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Day records use a 24-hour format, while the latest measurement uses a US 12-hour format with
     * AM/PM; both formats are used only in callbacks observed on the main thread.
     */
    private final SimpleDateFormat measureDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
    /**
     * Local rows within the requested range, used only to skip timestamps that are already stored.
     */
    private List<PyxisData> pyxisDataList = new ArrayList<>();
    /**
     * Collects rows across all dates and is written to the database only when every date has
     * loaded.
     */
    private List<PyxisData> newRecords = new ArrayList<>();
    /**
     * Index in selectedDates of the date currently being fetched.
     */
    private int currentIndex = 0;

    /**
     * 获取一天的空气监测数据
     *
     * @param date 日期
     */
    private void fetchDayContinuousData(String date) {
        Log.i("getDayContinuousData", date);
        // Every subscription is added to disposables, so startSync and finishSync can dispose of
        // any request still in flight.
        disposables.add(
                apiService.getDayContinuousData(date)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDayDataLoaded, this::onDayDataError));
    }

    /**
     * 获取设备最新的一个数据点
     */
    private void fetchLatestMeasure() {
        disposables.add(
                apiService.getMeasureResult()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLatestMeasureLoaded, this::onLatestMeasureError
                        ));
    }

    /**
     * 完成获取数据：不管设备是否有这一天的数据，都能完成回调，直到循环完毕
     */
    private void onDayDataLoaded(DayContinuousData data) throws Exception {
        /*
         * 每四条记录对应同一个时间点的不同气体，
         * 合并到一条数据中。
         */
        List<PyxisData> list = new ArrayList<>();
        for (int i = 0; i < data.getValues().getRecord().size(); i++) {
            DayContinuousData.Record record = data.getValues().getRecord().get(i);
            Date recordDate = dateTimeFormat.parse(record.getDateaddit());
            // Stops reading the day at the first record later than the device's latest
            // measurement, so every record after it in the list is ignored as well.
            if (recordDate.after(lastMeasureDate)) break;
            // Only indices 0, 4, 8 and so on open a row: that record's time becomes the row time,
            // and records i to i+3 fill the four gases, so eight records give two rows.
            if (i % 4 == 0) {
                // 四个记录为一组
                boolean exist = false;
                // 本地是否已有该数据，有则不操作
                for (PyxisData existData : pyxisDataList) {
                    // A timestamp already in the local range is skipped as a whole group of four.
                    if (existData.getTime().equals(recordDate)) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    PyxisData pyxisData = new PyxisData();
                    list.add(pyxisData);
                    pyxisData.setTime(recordDate);
                    // Name, place and user info are set to "/" because the device data does not
                    // carry them.
                    pyxisData.setName("/");
                    pyxisData.setPlace("/");
                    pyxisData.setUserInfo("/");
                    // 填充各气体的数据
                    for (int j = 0; j < 4; j++) {
                        DayContinuousData.Record r = data.getValues().getRecord().get(i + j);
                        // The concentration is turned into a string, so a NaN reading leaves that
                        // gas's fields unset.
                        if (!(r.getConc() + "").equals("NaN")) {
                            double conc = MeasureReportUtils.round3(r.getConc());
                            // Gas names must match exactly; any other name fills nothing.
                            switch (r.getGasname()) {
                                case "Benzene":
                                    pyxisData.setBenzeneConc(conc);
                                    pyxisData.setBenzeneConcMgM3(MeasureReportUtils.scaleDoubleBy3487(conc));
                                    break;
                                case "Toluene":
                                    pyxisData.setTolueneConc(conc);
                                    pyxisData.setTolueneConcMgM3(MeasureReportUtils.scaleDoubleBy4113(conc));
                                    break;
                                case "Ethylbenzene":
                                    pyxisData.setEthylbenzeneConc(conc);
                                    pyxisData.setEthylbenzeneConcMgM3(MeasureReportUtils.scaleDoubleByFactor4739(conc));
                                    break;
                                case "Xylene":
                                    pyxisData.setXyleneConc(conc);
                                    pyxisData.setXyleneConcMgM3(MeasureReportUtils.scaleDoubleBy4739(conc));
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // A day with no usable records adds nothing but still moves the loop forward.
        newRecords.addAll(list);
        // Pre-increment: with four dates, the first callback sets currentIndex to 1 and fetches
        // the second date; after the fourth, 4 is not less than 4, so the sync finishes.
        if (++currentIndex < selectedDates.length) {
            fetchDayContinuousData(selectedDates[currentIndex]);
            // Progress uses integer math over finished dates, so four dates show 25, 50 and 75;
            // the notification is cancelled before any 100 would be shown.
            notificationBuilder.setContentText(getString(R.string.notify_syncing, currentIndex * 100 / selectedDates.length));
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        } else {
            finishSync(true);  // 通知结束页面
        }
    }

    private void onDayDataError(Throwable throwable) throws Exception {
        Log.e("getDayContinuousData", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            // Only connection, timeout and unknown-host errors add the device-request toast; every
            // error still ends in finishSync(false).
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
        finishSync(false);
    }

    private void onLatestMeasureLoaded(MeasureResult result) throws Exception {
        // 获取到设备最新数据点的时间
        lastMeasureDate = measureDateFormat.parse(result.getValues().getMeasure().getDateaddit());
        // selectedDates needs at least one entry here; the day chain starts at index 0 and
        // continues from currentIndex.
        fetchDayContinuousData(selectedDates[0]);
    }

    private void onLatestMeasureError(Throwable throwable) throws Exception {
        Log.e("getLatestMeasure", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
        finishSync(false);
    }

    private void startSync() {
        if (disposables != null) {
            // Disposing the previous run's requests lets a new start command restart the whole
            // sync from scratch.
            disposables.dispose();
        }
        currentIndex = 0;
        newRecords = new ArrayList<>();
        pyxisDataList = new ArrayList<>();
        pyxisDataDao = ((HKApplication)getApplication()).getDaoSession().getPyxisDataDao();
        QueryBuilder qb = pyxisDataDao.queryBuilder();
        // If either bound is empty, pyxisDataList stays empty and no downloaded timestamp is
        // treated as already stored.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // 截止时间需要设置为23:59:59
            Date startDate = DateUtils.parseDate(startTime, DateStyle.YYYY_MM_DD);
            Date endDate = DateUtils.parseDate(endTime, DateStyle.YYYY_MM_DD);
            // The end date is parsed as midnight, so it is moved to 23:59:59 to keep that day's
            // later records inside the between range.
            endDate.setHours(23);
            endDate.setMinutes(59);
            endDate.setSeconds(59);
            qb = qb.where(PyxisDataDao.Properties.time.between(startDate, endDate));
            pyxisDataList = qb.orderAsc(PyxisDataDao.Properties.id).build().list();
        }
        // The preference flag chooses the test API client; when it is unset or false, the local
        // service is used.
        apiService = PreferenceUtils.getBooleanOrFalse(this, "PYXIS_ENABLE_TEST_API_KEY")
                ? PyxisApiClient.getInstance() : LocalPyxisService.getInstance();
        disposables = new CompositeDisposable();
        // The latest-measurement request must come first, because the day callbacks compare
        // against lastMeasureDate.
        fetchLatestMeasure();
    }

    private void startForegroundSync() {
        // Both onCreate and onStartCommand call this method, and the builder check makes the
        // channel setup and startForeground run once per instance.
        if (notificationBuilder != null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            // Removing the sound keeps the default-importance channel from playing a sound on each
            // progress update.
            channel.setSound(null, null);
            channel.setDescription(getString(R.string.notify_channel_description));
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notify_start_sync))
                .setPriority(0)
                .setOngoing(true);
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
        // Kept for the progress updates in onDayDataLoaded and for the cancel in finishSync.
        notificationManager = NotificationManagerCompat.from(this);
    }

    private void finishSync(boolean success) {
        if (success) {
            // Writes all new rows in one transaction; rows whose key already exists are replaced.
            pyxisDataDao.insertOrReplaceInTx(newRecords); // 保存到仓库
            ToastUtils.showTextToastLongTime(getString(R.string.sync_successfully));
        } else {
            ToastUtils.showTextToastLongTime(getString(R.string.sync_failed));
        }
        Intent intent = new Intent(ACTION_SYNC_DATA).putExtra(EXTRA_DOWNLOAD_STATE, success);
        // Pages waiting for the result receive ACTION_SYNC_DATA through this in-app local
        // broadcast.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        notificationManager.cancel(NOTIFICATION_ID);
        // Disposing here drops any request still in flight, so no callback runs after the service
        // stops.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundSync();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundSync();
        // A sticky restart delivers a null intent, which falls to the else branch and stops the
        // service.
        if (intent != null
                && intent.getStringExtra(EXTRA_START_TIME) != null
                && intent.getStringExtra(EXTRA_END_TIME) != null
                && intent.getStringArrayExtra(EXTRA_SELECTED_DATE_STR_ARR) != null) {
            startTime = intent.getStringExtra(EXTRA_START_TIME);
            endTime = intent.getStringExtra(EXTRA_END_TIME);
            selectedDates = intent.getStringArrayExtra(EXTRA_SELECTED_DATE_STR_ARR);
            Toast.makeText(this, "开始同步……", Toast.LENGTH_SHORT).show();
            startSync();
        } else {
            stopSelf();
            // START_NOT_STICKY keeps the system from recreating the service after an invalid
            // start.
            return START_NOT_STICKY;
        }
        // For a valid start, START_STICKY lets the system recreate the service if it is killed;
        // that restart arrives with a null intent and ends in the stop branch above.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
