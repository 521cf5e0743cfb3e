/*
 * Defines, as an abstract class, the operations the app performs on the instrument: reading
 * measures, chromatograms, methods, calibration and live diagnostic values, and sending commands.
 * Those commands include setting the active method or clock, starting or stopping a measure, and
 * logging in or out. Each method returns an RxJava Observable that emits the parsed reply, so
 * callers choose threads and error handling when they subscribe. LocalPyxisService is the
 * HTTP-backed implementation in this document.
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

/**
 * Holds no state and no shared behavior, so a subclass must supply every method. login takes no
 * credentials, which leaves the account choice to the implementation, and logout takes a boxed
 * Long that admits null.
 */
public abstract class PyxisService {
    /**
     * 获取全部当日测量点名
     *
     * @return
     */
    public abstract Observable<AllDates> getDailyMeasures();

    /**
     * 获取全部所有测量点名
     *
     * @return
     */
    public abstract Observable<DayMeasures> getDayMeasures(String date);

    /**
     * Reads the measures of one day. In LocalPyxisService the argument becomes both ends of a
     * midnight-to-23:59:59 window, so only the day part should be passed.
     */
    public abstract Observable<DayMeasures> getDayMeasuresOfDate(String date);

    /**
     * Reads time-series data for one day over the same window as getDayMeasuresOfDate.
     * LocalPyxisService also filters on the valid flag.
     */
    public abstract Observable<DayContinuousData> getDayContinuousData(String date);

    /**
     * 获取单组测量结果
     *
     * @param mIndex
     * @return
     */
    public abstract Observable<GroupMeasure> getGroupMeasure(int mIndex);

    /**
     * 获取校准组分信息
     *
     * @return
     */
    public abstract Observable<CalibrateInfo> getCalibrateInfo(String methodfile);

    /**
     * 获取活动控制方法
     *
     * @return
     */
    public abstract Observable<ActiveMethod> getActiveMethod();

    /**
     * 获取控制方法列表
     *
     * @return
     */
    public abstract Observable<PyxisMethodList> getMethodList(long token, String which);

    /**
     * 获取未知组份峰积分信息
     *
     * @return
     */
    public abstract Observable<PeakIntegrationResp> getPeakIntegration(String request);

    /**
     * 获取默认测量方法
     *
     * @return
     */
    public abstract Observable<PyxisMethod> getDefaultMethod();

    /**
     * 获取最新的测量结果
     *
     * @return
     */
    public abstract Observable<MeasureResult> getMeasureResult();

    /**
     * 读取实时色谱文件
     *
     * @return
     */
    public abstract Observable<ChromaData> getChromaFile(String filename);

    /**
     * 读取色谱文件根据之前测量结果的索引
     *
     * @param index
     * @return
     */
    public abstract Observable<ChromaData> getChromaFileByIndex(int index);

    /**
     * 获取实时诊断数据
     *
     * @return
     */
    public abstract Observable<RtValues> getRtValues();

    /**
     * 获取PF-600实时诊断数据
     *
     * @return
     */
    public abstract Observable<RtValuesPF600> getRtValuesPf600();

    /**
     * 读取RTPID 文件
     *
     * @param index
     * @return
     */
    public abstract Observable<RTPidData> getRtPidData(int index);

    /**
     * 获取RTPID PF-600数据
     *
     * @return
     */
    public abstract Observable<RTPidDataPF600> getRtPidDataPf600();

    /**
     * 获取设备时间
     *
     * @return
     */
    public abstract Observable<DeviceTime> getDeviceTime();


    /**
     * 设置活动控制方法
     *
     * @return
     */
    public abstract Observable<BasePyxisData> setActiveMethod(String method);

    /**
     * 设置控制方法及文件 SetMethodFileExt
     *
     * @return
     */
    public abstract Observable<BasePyxisData> setMethodFile(String base64Content);

    /**
     * 设置峰积分校准系数
     *
     * @return
     */
    public abstract Observable<BasePyxisData> setPeaksCalib(String peaks);

    /**
     * 设置系统时间
     *
     * @return
     */
    public abstract Observable<BasePyxisData> setPbDateTime(String date);

    /**
     * 启动或停止测量
     *
     * @return
     */
    public abstract Observable<BasePyxisData> startOrStopMeasure(boolean startMeasure);

    /**
     * 登录
     *
     * @return
     */
    public abstract Observable<LoginResult> login();

    /**
     * 注销
     *
     * @return
     */
    public abstract Observable<BasePyxisData> logout(Long token);

    /**
     * 删除控制方法
     *
     * @return
     */
    public abstract Observable<BasePyxisData> deleteMethod(String methodFile);

    /**
     * 获取控制方法
     *
     * @return
     */
    public abstract Observable<PyxisMethod> getMethod(String methodFile);
}
