/*
 * Plain mutable record of one login session: id, user name, login and logout times, status and
 * equipment number. It is filled either all at once by the six-argument constructor or field by
 * field through setters after the empty constructor, and every accessor only reads or writes one
 * field.
 */
package cn.com.bravitia.app.entry;

/**
 * 登录 日志实体
 */

public class LoginInLogData {
    /**
     * Boxed Long, so it stays null until an id is assigned.
     */
    private Long id;
    /**
     * 名称
     */
    private String userName;
    /**
     * 登陆时间
     */
    private String loginTime;
    /**
     * 登出时间
     */
    private String logoutTime;
    /**
     * 登陆状态
     */
    private String runStatus;
    /**
     * 设备编号
     */
    private String equipmentNumber;

    /**
     * Arguments go in field order, and the times and status are stored as the given strings with
     * no parsing or checks.
     */
    public LoginInLogData(Long id, String userName, String loginTime, String logoutTime, String runStatus, String equipmentNumber) {
        this.id = id;
        this.userName = userName;
        this.loginTime = loginTime;
        this.logoutTime = logoutTime;
        this.runStatus = runStatus;
        this.equipmentNumber = equipmentNumber;
    }

    /**
     * Leaves every field null.
     */
    public LoginInLogData() {

    }

    public String getEquipmentNumber() {
        return this.equipmentNumber;
    }

    public Long getId() {
        return this.id;
    }

    public String getLoginTime() {
        return this.loginTime;
    }

    public String getLogoutTime() {
        return this.logoutTime;
    }

    public String getRunStatus() {
        return this.runStatus;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setEquipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setLogoutTime(String logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
