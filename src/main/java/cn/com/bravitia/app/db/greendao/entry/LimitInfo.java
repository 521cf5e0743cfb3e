/*
 * Holds one region's limits for total hydrocarbons, methane and non-methane hydrocarbons, with
 * creation and update times. updateLimitInfo merges a partial record into this one, treating empty
 * strings, zero limits and a null update time as not provided. The no-argument constructor starts
 * all three limits at that zero value.
 */
package cn.com.bravitia.app.db.greendao.entry;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

/**
 总烃甲烷非甲烷
 */
public class LimitInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across compatible edits of the
     * class. Changing it makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = -2576082824642358034L;

    private Long id;

    private String analysisTyp; //分析类型
    private String provinceCity; //省市
    private String district; //区县

    private float totalHydrocarbonLimit; //总烃限值
    private float methaneLimit; //甲烷限值
    private float unMethaneLimit; //非甲烷限值
    private Date createTime;
    private Date updateTime;

    public LimitInfo(Long id, String analysisTyp, String provinceCity,
            String district, float totalHydrocarbonLimit, float methaneLimit,
            float unMethaneLimit, Date createTime, Date updateTime) {
        this.id = id;
        this.analysisTyp = analysisTyp;
        this.provinceCity = provinceCity;
        this.district = district;
        this.totalHydrocarbonLimit = totalHydrocarbonLimit;
        this.methaneLimit = methaneLimit;
        this.unMethaneLimit = unMethaneLimit;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Copies only provided values: a string if it is not null or empty, a limit if it is not 0,
     * and updateTime if it is not null. id and createTime are never copied. Because of this, a
     * limit cannot be reset to 0 and a text field cannot be cleared through this method. Example:
     * with methaneLimit 2.0 here, an incoming 0 keeps 2.0, while an incoming 3.5 replaces it. A
     * null argument throws NullPointerException on the first getter call.
     */
    public void updateLimitInfo(LimitInfo limitInfo) {
        if (!TextUtils.isEmpty(limitInfo.getAnalysisTyp())){
            this.analysisTyp = limitInfo.getAnalysisTyp();
        }
        if (!TextUtils.isEmpty(limitInfo.getProvinceCity())){
            this.provinceCity = limitInfo.getProvinceCity();
        }
        if (!TextUtils.isEmpty(limitInfo.getDistrict())){
            this.district = limitInfo.getDistrict();
        }
        if (limitInfo.getTotalHydrocarbonLimit() != 0){
            this.totalHydrocarbonLimit = limitInfo.getTotalHydrocarbonLimit();
        }
        if (limitInfo.getMethaneLimit() != 0){
            this.methaneLimit = limitInfo.getMethaneLimit();
        }
        if (limitInfo.getUnMethaneLimit() != 0){
            this.unMethaneLimit = limitInfo.getUnMethaneLimit();
        }
        if (limitInfo.getUpdateTime() != null){
            this.updateTime = limitInfo.getUpdateTime();
        }
    }

    /**
     * The zeros match the Java defaults, but they state that 0 is the unset marker that
     * updateLimitInfo skips.
     */
    public LimitInfo(){
        this.totalHydrocarbonLimit = 0;
        this.methaneLimit = 0;
        this.unMethaneLimit = 0;
    }

    public String getAnalysisTyp() {
        return analysisTyp;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public Long getId() {
        return id;
    }

    public float getMethaneLimit() {
        return methaneLimit;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public float getTotalHydrocarbonLimit() {
        return totalHydrocarbonLimit;
    }

    public float getUnMethaneLimit() {
        return unMethaneLimit;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setAnalysisTyp(String analysisTyp) {
        this.analysisTyp = analysisTyp;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMethaneLimit(float methaneLimit) {
        this.methaneLimit = methaneLimit;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public void setTotalHydrocarbonLimit(float totalHydrocarbonLimit) {
        this.totalHydrocarbonLimit = totalHydrocarbonLimit;
    }

    public void setUnMethaneLimit(float unMethaneLimit) {
        this.unMethaneLimit = unMethaneLimit;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
