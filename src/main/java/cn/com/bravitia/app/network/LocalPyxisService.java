/*
 * Talks to the instrument over HTTP. getInstance reads the base URL from preferences and returns
 * one cached LocalPyxisService, whose Retrofit-built PyxisApi turns each call into a GET request
 * and parses the JSON reply into an entry type. Most overrides of PyxisService forward their
 * argument unchanged, and a few first build a JSON text from a date, token or fixed values to send
 * as the query value. Each method returns a cold Observable, so no request goes out until it is
 * subscribed. All instances share one OkHttpClient, and a changed URL setting replaces the cached
 * instance on the next getInstance call.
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

import androidx.annotation.NonNull;

import cn.com.norvotro.utils.PreferenceUtils;

import com.bradania.library.AppGlobals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LocalPyxisService extends PyxisService {
    /**
     * Proxy created by Retrofit in the constructor and tied to baseUrl for the life of this
     * instance.
     */
    private final PyxisApi api;
    private static final String BASE_URL = "http://192.168.137.1/";
    /**
     * Preference holding the instrument's base URL; unset, BASE_URL is used.
     */
    public static final String PYXIS_BASE_URL_KEY = "PYXIS_BASE_URL_KEY";
    /**
     * Static, so every instance built by getInstance shares this client's connection pool and
     * threads. The interceptor writes request and response lines, headers and bodies to the log at
     * info level under the tag "http".
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.
            Builder().
            addInterceptor(
                    new HttpLoggingInterceptor(
                            new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(@NonNull String message) {
                                    Log.i("http", message);
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY)).
            build();

    /**
     * Built by getInstance for the base URL it was last asked for.
     */
    private static LocalPyxisService INSTANCE;
    /**
     * getInstance compares this against the current setting to decide whether the cached instance
     * can be reused.
     */
    private final String baseUrl;

    /**
     * Private, so instances come only from getInstance. Retrofit.Builder.baseUrl throws
     * IllegalArgumentException when the URL cannot be parsed or its path does not end in '/', so a
     * bad stored setting fails here.
     */
    private LocalPyxisService(String baseUrl) {
        this.baseUrl = baseUrl;
        // Lenient Gson still parses replies that are not strict JSON, such as unquoted names,
        // instead of failing the Observable.
        Gson gson = new GsonBuilder().setLenient().create();
        api = new Retrofit.
                Builder().
                baseUrl(baseUrl).
                addConverterFactory(GsonConverterFactory.create(gson)).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                client(HTTP_CLIENT).
                build().
                create(PyxisApi.class);
    }

    public static synchronized LocalPyxisService getInstance() {
        // Rebuilt when the PYXIS_BASE_URL_KEY setting has changed since the last call.
        String url = PreferenceUtils.getString2(AppGlobals.getApplication(), PYXIS_BASE_URL_KEY, BASE_URL);
        // The comparison is exact text equality, so the same host written with and without a
        // trailing slash counts as a change and builds a new instance.
        if (INSTANCE == null || !INSTANCE.baseUrl.equals(url)) {
            INSTANCE = new LocalPyxisService(url);
        }
        return INSTANCE;
    }

    @Override
    public Observable<PeakIntegrationResp> getPeakIntegration(String params) {
        return api.getPeakIntegration(params);
    }

    @Override
    public Observable<DayMeasures> getDayMeasures(String params) {
        return api.getDayMeasures(params);
    }

    @Override
    public Observable<DayMeasures> getDayMeasuresOfDate(String date) {
        // For a date D this asks for measures from "D 00:00:00" to "D 23:59:59", with token 1,
        // order DESC, limit "0,500" and the other filters empty. The date is pasted in as given,
        // so it must already be in the form the instrument expects ahead of the time.
        String p = "{\"token\":1,\"mcalib\":0,\"limit\":\"0,500\",\"order\":\"DESC\",\"inidate\":\"" + date +" 00:00:00" + "\",\"enddate\":\"" + date + " 23:59:59" + "\",\"mpoint\":0,\"method\":\"\",\"user\":\"\",\"place\":\"\",\"comment\":\"\",\"desc\":\"\"}";
        return api.getDayMeasuresExt(p);
    }

    @Override
    public Observable<GroupMeasure> getGroupMeasure(int mIndex) {
        return api.getSingleMeasure(mIndex);
    }

    @Override
    public Observable<BasePyxisData> setPeaksCalib(String peaks) {
        return api.setPeaksCalib(peaks);
    }

    @Override
    public Observable<BasePyxisData> deleteMethod(String methodFile) {
        return api.deleteMethod(methodFile);
    }

    @Override
    public Observable<ActiveMethod> getActiveMethod() {
        return api.getActiveMethod();
    }

    @Override
    public Observable<AllDates> getDailyMeasures() {
        return api.getDailyMeasures();
    }

    @Override
    public Observable<CalibrateInfo> getCalibrateInfo(String methodfile) {
        return api.getCalibrateInfo(methodfile);
    }

    @Override
    public Observable<ChromaData> getChromaFile(String filename) {
        return api.getChromaFile(filename);
    }

    @Override
    public Observable<DayContinuousData> getDayContinuousData(String date) {
        // Uses the same day window as getDayMeasuresOfDate but adds "valid":1, leaves out limit,
        // order and desc, and sends the text to GetMeasuresDataExt instead.
        String p = "{\"token\":1,\"valid\":1,\"mcalib\":0,\"inidate\":\"" + date +" 00:00:00" + "\",\"enddate\":\"" + date + " 23:59:59" + "\",\"mpoint\":0,\"method\":\"\",\"user\":\"\",\"place\":\"\",\"comment\":\"\"}";
        return api.getMeasuresDataExt(p);
    }

    @Override
    public Observable<PyxisMethod> getDefaultMethod() {
        return api.getDefaultMethod();
    }

    @Override
    public Observable<DeviceTime> getDeviceTime() {
        return api.getPbDateTime();
    }

    @Override
    public Observable<ChromaData> getChromaFileByIndex(int index) {
        return api.getChromaFileByIndex(index);
    }

    @Override
    public Observable<MeasureResult> getMeasureResult() {
        // Always asks GetMeasureDb for "L", so callers cannot pick another value.
        return api.getMeasureDb("L");
    }

    @Override
    public Observable<PyxisMethod> getMethod(String methodFile) {
        return api.getMethod(methodFile);
    }

    @Override
    public Observable<PyxisMethodList> getMethodList(long token, String which) {
        // With token 42 and which "X", the value becomes {"token":42,"whichmth":"X"}. which is
        // inserted without escaping.
        String p = "{\"token\":" + token + ",\"whichmth\":\"" + which + "\"}";
        return api.getMethodsList(p);
    }

    @Override
    public Observable<RTPidDataPF600> getRtPidDataPf600() {
        return api.getRtPidDataPf600();
    }

    @Override
    public Observable<RTPidData> getRtPidData(int index) {
        return api.getRtPidData(index);
    }

    @Override
    public Observable<RtValues> getRtValues() {
        return api.getRtValues();
    }

    @Override
    public Observable<RtValuesPF600> getRtValuesPf600() {
        return api.getRtValuesPf600();
    }

    @Override
    public Observable<LoginResult> login() {
        // Takes no arguments and sends a fixed JSON text with user and pwd fields as the Login
        // value.
        return api.login("{\"user\":\"Advanced\",\"pwd\":\"YOUR_PASSWORD\"}");
    }

    @Override
    public Observable<BasePyxisData> logout(Long token) {
        // String concatenation turns a null token into {"token":null} instead of throwing.
        String t = "{\"token\":" + token + "}";
        return api.logout(t);
    }

    @Override
    public Observable<BasePyxisData> setActiveMethod(String method) {
        return api.setActiveMethod(method);
    }

    @Override
    public Observable<BasePyxisData> setPbDateTime(String date) {
        return api.setPbDateTime(date);
    }

    @Override
    public Observable<BasePyxisData> setMethodFile(String base64Content) {
        return api.setMethodFile(base64Content);
    }

    @Override
    public Observable<BasePyxisData> startOrStopMeasure(boolean startMeasure) {
        // Chooses the ?StartMeasure or the ?StopMeasure request, and neither carries a parameter.
        return startMeasure?api.startMeasure():api.stopMeasure();
    }

}
