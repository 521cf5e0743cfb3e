/*
 * Declares three private fields only; no constructor, getters or setters exist.
 */
package cn.com.bravitia.app.entry;

public class BlueToothData {
    private Long AnalysisId;     //分析ID
    private String 仪器编号;      //仪器编号
    private String AnalysisMode; //分析模式
}
