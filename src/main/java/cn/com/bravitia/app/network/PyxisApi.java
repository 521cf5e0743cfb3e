/*
 * Declares the instrument's HTTP interface for Retrofit. Every method is a GET, and the command
 * name travels in the query string rather than the path. Methods marked @GET(".") send the base
 * URL plus "?Name=value", taking the value from their single @Query argument, while those whose
 * annotation already holds the query send a fixed request with no arguments. The {path} methods
 * instead take the relative path itself from their argument. Some keys are shared: GetMethod backs
 * both getCalibrateInfo and getMethod, and GetChromaFile backs getChromaFile and
 * getChromaFileByIndex. GetRTPidData backs getRtPidData and its PF600 form, which sends the key
 * without a value. Each reply is parsed into that method's own type.
 */
package cn.com.bravitia.app.network;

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

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PyxisApi {
    /**
     * 获取全部所有测量点名
     *
     * @return
     */
    @GET(".")
    Observable<DayMeasures> getDayMeasures(@Query(value = "GetDayMeasures", encoded = true) String params);

    /**
     * 按条件获取测量点名
     *
     * @param params
     * @return
     */
    @GET(".")
    Observable<DayMeasures> getDayMeasuresExt(@Query(value = "GetDayMeasuresExt", encoded = true) String params);


    /**
     * encoded is left at its default here, so Retrofit percent-encodes reserved characters in the
     * value, and a JSON text can be passed as plain text.
     */
    @GET(".")
    Observable<PeakIntegrationResp> getPeakIntegration(@Query("PeakIntegration") String params);


    /**
     * The argument replaces {path}. With encoded = true, '/' and existing '%' escapes pass through
     * unchanged, so the value may span several path segments.
     */
    @GET("{path}")
    Observable<DayMeasures> getDayMeasuresPath(@Path(value="path",encoded = true) String path);

    /**
     * 获取全部当日测量点名
     *
     * @return
     */
    @GET("?GetDailyMeasures")
    Observable<AllDates> getDailyMeasures();

    /**
     * 获取单组测量结果
     *
     * @param mpoint
     * @return
     */
    @GET(".")
    Observable<GroupMeasure> getSingleMeasure(@Query(value = "GetSingleMeasure", encoded = true) int mpoint);

    /**
     * Also encoded = true, so a multi-segment path can be given in one string.
     */
    @GET("{path}")
    Observable<GroupMeasure> getGroupMeasurePath(@Path(value = "path", encoded = true) String path);

    /**
     * 获取校准组分信息
     *
     * @param methodfile
     * @return
     */
    @GET(".")
    Observable<CalibrateInfo> getCalibrateInfo(@Query("GetMethod") String methodfile);

    /**
     * Default encoding, so a '/' in the value is sent as %2F and stays within one segment.
     */
    @GET("{path}")
    Observable<CalibrateInfo> getCalibratePath(@Path("path") String path);

    /**
     * 获取活动控制方法
     *
     * @return
     */
    @GET("?GetActiveMethod")
    Observable<ActiveMethod> getActiveMethod();

    /**
     * Plain single-segment path request, with the reply parsed as ActiveMethod.
     */
    @GET("{path}")
    Observable<ActiveMethod> getActiveMethodPath(@Path("path") String path);

    /**
     * The query key is spelled GetMEthodsListExt exactly as shown, and
     * LocalPyxisService.getMethodList builds the JSON value for it.
     */
    @GET(".")
    Observable<PyxisMethodList> getMethodsList(@Query("GetMEthodsListExt") String params);

    /**
     * Single-segment path form, with the reply parsed as PyxisMethodList.
     */
    @GET("{path}")
    Observable<PyxisMethodList> getMethodsListPath(@Path("path") String path);

    /**
     * 获取默认测量方法
     *
     * @return
     */
    @GET("?GetDefaultMethod=")
    Observable<PyxisMethod> getDefaultMethod();

    /**
     * 获取最新的测量结果
     *
     * @return
     */
    @GET(".")
    Observable<MeasureResult> getMeasureDb(@Query(value = "GetMeasureDb", encoded = false) String params);

    /**
     * encoded = false is written out but matches the default: '/' and other reserved characters in
     * the value are escaped.
     */
    @GET("{path}")
    Observable<MeasureResult> getMeasureResultPath(@Path(value = "path", encoded = false) String path);

    /**
     * 读取实时色谱文件
     *
     * @param fileName
     * @return
     */
    @GET(".")
    Observable<ChromaData> getChromaFile(@Query(value = "GetChromaFile") String fileName);

    /**
     * 读取色谱文件根据之前测量结果的索引
     *
     * @return
     */
    @GET(".")
    Observable<ChromaData> getChromaFileByIndex(@Query(value = "GetChromaFile", encoded = true) int index);

    @GET("{path}")
    Observable<ChromaData> getChromaPath(@Path("path") String path);

    /**
     * 获取实时诊断数据
     *
     * @return
     */
    @GET("?GetRtValues")
    Observable<RtValues> getRtValues();

    /**
     * 获取pf-600实时诊断数据
     *
     * @return
     */
    @GET("?getrtvalues")
    Observable<RtValuesPF600> getRtValuesPf600();

    /**
     * Parses the reply as RtValues. No PF600 path form is declared here.
     */
    @GET("{path}")
    Observable<RtValues> getRtValuesPath(@Path("path") String path);

    /**
     * 读取RTPID 文件
     *
     * @return
     */
    @GET(".")
    Observable<RTPidData> getRtPidData(@Query(value = "GetRTPidData", encoded = false) int index);

    /**
     * encoded = false is stated explicitly, which is the same as the default escaping.
     */
    @GET("{path}")
    Observable<RTPidData> getRtPidDataPath(@Path(value = "path", encoded = false) String path);

    /**
     * 获取rtpid-600
     *
     * @return
     */
    @GET("?GetRTPidData")
    Observable<RTPidDataPF600> getRtPidDataPf600();

    /**
     * 获取设备时间
     *
     * @return
     */
    @GET("?GetPBDateTime")
    Observable<DeviceTime> getPbDateTime();


    /**
     * Path form whose reply is parsed as DeviceTime.
     */
    @GET("{path}")
    Observable<DeviceTime> getDeviceTimePath(@Path("path") String path);

    /**
     * 设置活动控制方法
     *
     * @return
     */
    @GET(".")
    Observable<BasePyxisData> setActiveMethod(@Query("SetActiveMethod") String method);

    /**
     * 设置控制方法
     *
     * @return
     */
    @GET(".")
    Observable<BasePyxisData> setMethodFile(@Query("SetMethodFileExt") String content);

    /**
     * 设置峰积分校准系数
     *
     * @return
     */
    @GET(".")
    Observable<BasePyxisData> setPeaksCalib(@Query("SetPeaksCalib") String peaks);

    /**
     * This method and the path methods after it, down to sendPathQuery, all issue the same GET to
     * a caller-given single-segment path and parse BasePyxisData. Only their names tell them
     * apart, and postPathCommand is a GET as well.
     */
    @GET("{path}")
    Observable<BasePyxisData> sendCommand(@Path("path") String path);


    @GET("{path}")
    Observable<BasePyxisData> postPathCommand(@Path("path") String path);


    @GET("{path}")
    Observable<BasePyxisData> sendPathCommand(@Path("path") String path);


    @GET("{path}")
    Observable<BasePyxisData> sendPathRequest(@Path("path") String path);


    @GET("{path}")
    Observable<BasePyxisData> sendPathReset(@Path("path") String path);

    @GET("{path}")
    Observable<BasePyxisData> sendPathStatus(@Path("path") String path);

    @GET("{path}")
    Observable<BasePyxisData> sendPathUpdate(@Path("path") String path);


    @GET("{path}")
    Observable<BasePyxisData> sendPathQuery(@Path("path") String path);



    /**
     * 启动测量
     *
     * @return
     */
    @GET("?StartMeasure")
    Observable<BasePyxisData> startMeasure();

    /**
     * 停止测量
     *
     * @return
     */
    @GET("?StopMeasure")
    Observable<BasePyxisData> stopMeasure();

    /**
     * 设置系统时间
     *
     * @param params
     * @return
     */
    @GET(".")
    Observable<BasePyxisData> setPbDateTime(@Query("SetPBDateTime") String params);

    /**
     * 登录
     *
     * @return
     */
    @GET(".")
    Observable<LoginResult> login(@Query("Login") String params);

    /**
     * 注销
     *
     * @return
     */
    @GET(".")
    Observable<BasePyxisData> logout(@Query("Logout") String params);

    /**
     * 删除控制文件
     *
     * @return
     */
    @GET(".")
    Observable<BasePyxisData> deleteMethod(@Query("DeleteMethod") String methodFile);

    /**
     * 获取控制方法文件
     *
     * @return
     */
    @GET("{path}")
    Observable<PyxisMethod> getMethodByPath(@Path("path") String path);

    /**
     * 按路径获取控制方法
     *
     * @return
     */
    @GET("{path}")
    Observable<PyxisMethod> getPyxisMethodPath(@Path("path") String path);

    /**
     * 获取控制方法文件
     *
     * @return
     */
    @GET(".")
    Observable<PyxisMethod> getMethod(@Query("GetMethod") String path);

    /**
     * 登录
     *
     * @return
     */
    @GET("{path}")
    Observable<LoginResult> getLoginPath(@Path("path") String params);


    /**
     * 获取PID随时间变化数据
     *
     * @param params
     * @return
     */
    @GET(".")
    Observable<DayContinuousData> getMeasuresDataExt(@Query("GetMeasuresDataExt") String params);

    /**
     * Path form whose reply is parsed as DayContinuousData.
     */
    @GET("{path}")
    Observable<DayContinuousData> getDayContinuousPath(@Path("path") String path);

    /**
     * Path form whose reply is parsed as PeakIntegrationResp.
     */
    @GET("{path}")
    Observable<PeakIntegrationResp> getPeakPath(@Path("path") String path);


    /**
     * Path form whose reply is parsed as AllDates.
     */
    @GET("{path}")
    Observable<AllDates> getAllDatesPath(@Path("path") String path);
}
