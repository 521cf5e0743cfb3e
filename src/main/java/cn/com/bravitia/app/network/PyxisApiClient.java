/*
 * Turns each PyxisService call into an HTTP GET on one of four Retrofit PyxisApi proxies, all
 * sharing one static OkHttp client. Each method passes a fixed relative path or identifier string
 * to its proxy and returns the resulting Observable. The base URL of every proxy is a fixed host
 * unless the PYXIS_TEST_API_URL_KEY preference holds a value, in which case all four proxies point
 * at that one URL. getInstance builds the client lazily and replaces it whenever that preference
 * differs from the value the current instance was built with.
 */
package cn.com.bravitia.app.network;

import android.util.Log;

import cn.com.bravitia.app.entry.ActiveMethod;
import cn.com.bravitia.app.entry.AllDates;
import cn.com.bravitia.app.entry.BasePyxisData;
import cn.com.bravitia.app.entry.CalibrateInfo;
import cn.com.bravitia.app.entry.ChromaData;
import cn.com.bravitia.app.entry.DayContinuousData;
import cn.com.bravitia.app.entry.DayMeasures;
import cn.com.bravitia.app.entry.DeviceTime;
import cn.com.bravitia.app.entry.GroupMeasure;
import cn.com.bravitia.app.entry.MeasureResult;
import cn.com.bravitia.app.entry.PeakIntegrationResp;
import cn.com.bravitia.app.entry.RTPidData;
import cn.com.bravitia.app.entry.RTPidDataPF600;
import cn.com.bravitia.app.entry.RtValues;
import cn.com.bravitia.app.entry.RtValuesPF600;
import cn.com.bravitia.app.entry.pyxis.LoginResult;
import cn.com.bravitia.app.entry.pyxis.PyxisMethod;
import cn.com.bravitia.app.entry.pyxis.PyxisMethodList;

import cn.com.norvotro.utils.PreferenceUtils;

import com.bradania.library.AppGlobals;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pyxis设备API 客户提供类，提供api实例
 */
public class PyxisApiClient extends PyxisService {
    private static final String MOCKAPI_URL_PRIMARY = "https://MOCKAPI_PROJECT_ID_1.mockapi.io/";
    private static final String MOCKAPI_URL_SECONDARY = "https://MOCKAPI_PROJECT_ID_2.mockapi.io/";
    private static final String MOCKAPI_URL_TERTIARY = "https://MOCKAPI_PROJECT_ID_3.mockapi.io/";

    private static final String MOCKY_URL = "https://run.mocky.io/v3/";

    /**
     * Static, so every instance, including ones rebuilt by getInstance, shares one OkHttp client
     * and its connection pool. BASIC level logs only the request and response lines, not headers
     * or bodies, under the "http" tag.
     */
    private static OkHttpClient httpClient =
            new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor(
                    new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(@androidx.annotation.NonNull String message) {
                            Log.i("http", message);
                        }
                    }).setLevel(HttpLoggingInterceptor.Level.BASIC)).build();


    /**
     * Built by getInstance for the setting below. The private constructor makes getInstance() the
     * only way to reach it.
     */
    private static PyxisApiClient instance;

    /**
     * Preference holding one base URL for all four test hosts below; unset, the fixed hosts are
     * used.
     */
    public static final String PYXIS_TEST_API_URL_KEY = "PYXIS_TEST_API_URL_KEY";
    /**
     * Java runs field initializers in declaration order, so this field must stay above the four
     * proxy fields that read it. If it moved below them, they would see null and fail with a
     * NullPointerException during construction.
     */
    private final String testApiUrl = testApiUrl();

    /**
     * Retrofit rejects a base URL whose path does not end in "/". A test URL stored in the
     * preference must therefore end with a slash, or building this proxy throws
     * IllegalArgumentException.
     */
    private PyxisApi apiMain =
            (new Retrofit.Builder())
                    .baseUrl(testApiUrl.isEmpty() ? MOCKAPI_URL_PRIMARY : testApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(PyxisApi.class);

    private PyxisApi apiSecondary =
            (new Retrofit.Builder())
                    .baseUrl(testApiUrl.isEmpty() ? MOCKAPI_URL_SECONDARY : testApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(PyxisApi.class);

    private PyxisApi apiPyxis =
            (new Retrofit.Builder())
                    .baseUrl(testApiUrl.isEmpty() ? MOCKAPI_URL_TERTIARY : testApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(PyxisApi.class);

    /**
     * Calls through this proxy pass identifier strings as the relative path, so with a test URL
     * set they are resolved against that URL instead of the fixed host.
     */
    private PyxisApi apiMocky =
            (new Retrofit.Builder())
                    .baseUrl(testApiUrl.isEmpty() ? MOCKY_URL : testApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build()
                    .create(PyxisApi.class);


    private PyxisApiClient() {
    }

    /**
     * Read through the application context, so it works before any activity exists. It is called
     * once per getInstance call and once per construction.
     */
    private static String testApiUrl() {
        return PreferenceUtils.getString2(AppGlobals.getApplication(), PYXIS_TEST_API_URL_KEY, "");
    }

    /**
     * Synchronized so two threads cannot both see a stale instance and build two clients. An
     * instance keeps the URL it was built with, so a caller that cached an older instance keeps
     * using the old hosts.
     */
    public static synchronized PyxisApiClient getInstance() {
        // Rebuilt when the PYXIS_TEST_API_URL_KEY setting has changed since the last call.
        if (instance == null || !instance.testApiUrl.equals(testApiUrl())) {
            instance = new PyxisApiClient();
        }
        return instance;
    }

    @Override
    public Observable<AllDates> getDailyMeasures() {
        // The RxJava2 adapter returns a cold Observable: no request is sent until it is
        // subscribed, and each subscription sends a new request.
        return apiMain.getAllDatesPath("GetDailyMeasures");
    }

    @Override
    public Observable<CalibrateInfo> getCalibrateInfo(String path) {
        return apiMain.getCalibrateInfo("GetMethod");
    }

    @Override
    public Observable<ChromaData> getChromaFile(String id) {
        return apiMain.getChromaFile("GetChromaFile");
    }

    @Override
    public Observable<ChromaData> getChromaFileByIndex(int index) {
        return apiMain.getChromaFile("GetChromaFile");
    }

    @Override
    public Observable<DayContinuousData> getDayContinuousData(String id) {
        return apiMocky.getDayContinuousPath("f919c435-4bd0-4874-9bf7-022ec0b45f81");
    }

    @Override
    public Observable<DayMeasures> getDayMeasures(String id) {
        return apiSecondary.getDayMeasures("GetDayMeasures");
    }

    @Override
    public Observable<DayMeasures> getDayMeasuresOfDate(String path) {
        return apiSecondary.getDayMeasures("GetDayMeasures");
    }

    @Override
    public Observable<DeviceTime> getDeviceTime() {
        return apiMocky.getDeviceTimePath("3aa2cade-3346-4eb3-b357-eed0bf57723a");
    }

    @Override
    public Observable<GroupMeasure> getGroupMeasure(int index) {
        return apiSecondary.getGroupMeasurePath("GetSingleMeasure");
    }

    @Override
    public Observable<MeasureResult> getMeasureResult() {
        return apiSecondary.getMeasureResultPath("GetMeasureDb");
    }

    @Override
    public Observable<PeakIntegrationResp> getPeakIntegration(String body) {
        // Peak integration, calibration writes, real-time values and measurement control go
        // through the third proxy, while device time, login and method lookups use the fourth.
        return apiPyxis.getPeakIntegration("PeakIntegration");
    }

    @Override
    public Observable<PyxisMethodList> getMethodList(long id, String body) {
        return apiMocky.getMethodsListPath("4687aa62-b0af-4b9c-9688-c8d808ba7a0a");
    }

    @Override
    public Observable<PyxisMethod> getDefaultMethod() {
        return apiMocky.getPyxisMethodPath("01ad6d4a-5300-4811-b57f-7e5c2b3dbf2e");
    }

    @Override
    public Observable<PyxisMethod> getMethod(String id) {
        return apiMocky.getPyxisMethodPath("ec1924e6-6db7-4055-aebd-109a60bdcc6c");
    }

    @Override
    public Observable<RTPidDataPF600> getRtPidDataPf600() {
        return null;
    }

    @Override
    public Observable<RTPidData> getRtPidData(int index) {
        return apiSecondary.getRtPidDataPath("GetRTPidData");
    }

    @Override
    public Observable<RtValuesPF600> getRtValuesPf600() {
        return null;
    }

    @Override
    public Observable<RtValues> getRtValues() {
        return apiPyxis.getRtValuesPath("GetRtValues");
    }

    @Override
    public Observable<LoginResult> login() {
        return apiMocky.getLoginPath("6854c5e7-d08c-4436-a5e3-ac18e606c569");
    }

    @Override
    public Observable<BasePyxisData> logout(Long id) {
        return apiMocky.sendCommand("6854c5e7-d08c-4436-a5e3-ac18e606c569");
    }

    @Override
    public Observable<BasePyxisData> deleteMethod(String id) {
        return apiMocky.deleteMethod("");
    }

    @Override
    public Observable<BasePyxisData> setPeaksCalib(String body) {
        return apiPyxis.setPeaksCalib("SetPeaksCalib");
    }

    @Override
    public Observable<BasePyxisData> setPbDateTime(String body) {
        return apiMocky.setPbDateTime("");
    }

    @Override
    public Observable<BasePyxisData> setActiveMethod(String body) {
        return apiMocky.setActiveMethod("");
    }

    @Override
    public Observable<ActiveMethod> getActiveMethod() {
        return apiMocky.getActiveMethodPath("7e9d15ec-22fa-4673-950f-f5288c354760");
    }

    @Override
    public Observable<BasePyxisData> setMethodFile(String id) {
        return apiMocky.setMethodFile("");
    }

    @Override
    public Observable<BasePyxisData> startOrStopMeasure(boolean start) {
        // The flag only selects the path, so start true sends "StartMeasure" and false sends
        // "StopMeasure" on the same proxy.
        if (start) {
            return apiPyxis.sendPathCommand("StartMeasure");
        } else {
            return apiPyxis.sendPathCommand("StopMeasure");
        }
    }


}
