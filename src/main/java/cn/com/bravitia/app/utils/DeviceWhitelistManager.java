/*
 * Keeps a single bound authorization code in a database table and answers whether an incoming
 * serial number matches it. Binding deletes every stored row before inserting the normalized code,
 * so a bind leaves one row. An in-memory copy is filled by the first read or by any bind or clear,
 * and after that reads no longer query the database. isAllowed derives the expected serial from
 * the code through ActivationCodeUtils and compares it with the incoming one.
 */
package cn.com.bravitia.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.DeviceWhitelist;
import cn.com.bravitia.app.db.greendaodemo.db.DeviceWhitelistDao;

import java.util.Date;
import java.util.List;

/**
 * 设备白名单管理工具类
 * 提供便捷的绑定、校验、清除功能
 */
public class DeviceWhitelistManager {
    private static final String TAG = "DeviceWhitelistManager";
    
    private final DeviceWhitelistDao dao;
    private static DeviceWhitelistManager instance;
    
    // 内存缓存
    private String cachedBoundAuthCode;
    /**
     * Separates "not yet loaded" from "loaded and unbound": once true, a null cachedBoundAuthCode
     * means no binding and the database is not queried.
     */
    private boolean cacheInitialized = false;
    
    private DeviceWhitelistManager(Context context) {
        // The application context must be an HKApplication, otherwise this cast throws.
        HKApplication app = (HKApplication) context.getApplicationContext();
        dao = app.getDaoSession().getDeviceWhitelistDao();
    }
    
    public static synchronized DeviceWhitelistManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceWhitelistManager(context);
        }
        return instance;
    }
    
    /**
     * 绑定授权码作为唯一白名单
     * 单设备场景：绑定新授权码会自动清除所有旧记录
     * 用户输入格式可带-，内部自动标准化为无-的大写格式
     * @param authCode 授权码
     */
    public void bindAuthCode(String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            Log.w(TAG, "绑定失败：授权码为空");
            return;
        }
        
        // Validation runs before deleteAll, so a rejected code leaves the existing binding
        // untouched.
        if (!ActivationCodeUtils.isValidAuthCode(authCode)) {
            Log.w(TAG, "绑定失败：授权码格式或校验位错误");
            return;
        }
        
        // 解密授权码获取序列号
        String serialNumber = ActivationCodeUtils.authCodeToSerialNumber(authCode);
        
        // 单设备模式：先删除所有旧记录
        dao.deleteAll();
        
        // 插入新记录（存储标准化授权码：无-的大写格式）
        DeviceWhitelist entry = new DeviceWhitelist();
        // The stored value is the code with dashes removed and upper-cased, kept in the entity's
        // serial-number column; e.g. "ab-cd" becomes "ABCD".
        String normalizedAuthCode = authCode.replace("-", "").toUpperCase();
        entry.setSerialNumber(normalizedAuthCode);
        entry.setBindTime(new Date());
        entry.setIsActive(true);
        
        long id = dao.insert(entry);
        
        // 更新内存缓存
        cachedBoundAuthCode = normalizedAuthCode;
        cacheInitialized = true;
        
        Log.i(TAG, "设备已绑定，ID: " + id + ", 授权码已存储");
    }
    
    /**
     * 绑定设备到白名单（单设备模式）
     * 单设备场景：绑定新设备会自动清除所有旧记录
     * @param serialNumber 设备序列号
     */
    public void bindDevice(String serialNumber) {
        if (TextUtils.isEmpty(serialNumber)) {
            Log.w(TAG, "绑定失败：序列号为空");
            return;
        }
        
        // 生成授权码并绑定
        String authCode = ActivationCodeUtils.generateAuthCode(serialNumber);
        // Routes through bindAuthCode so a generated code passes the same validation,
        // delete-then-insert and cache update as a user-entered one.
        bindAuthCode(authCode);
    }
    
    /**
     * 清除白名单（删除所有记录）
     */
    public void clearWhitelist() {
        dao.deleteAll();
        
        // 更新内存缓存
        cachedBoundAuthCode = null;
        // Marks the cache as loaded with no code, so isDeviceBound returns false without a query.
        cacheInitialized = true;
        
        Log.i(TAG, "白名单已清除");
    }

    
    /**
     * 获取已绑定的授权码
     * 优先使用内存缓存
     * @return 授权码（自动标准化为无-的大写格式），未绑定返回null
     */
    public String getBoundAuthCode() {
        // 如果缓存已初始化，直接返回
        if (cacheInitialized) {
            return cachedBoundAuthCode;
        }
        
        // 首次调用时从数据库加载
        List<DeviceWhitelist> devices = dao.queryBuilder()
                .where(DeviceWhitelistDao.Properties.isActive.eq(Boolean.TRUE))
                .limit(1)
                .list();
        
        // Only the first active row is read; rows with isActive false count as unbound.
        String authCode = devices.isEmpty() ? null : devices.get(0).getSerialNumber();
        
        // 更新缓存
        cachedBoundAuthCode = authCode;
        cacheInitialized = true;
        
        return authCode;
    }
    
    /**
     * 获取已绑定的序列号（从授权码解析）
     * @return 序列号，未绑定或授权码无效返回null
     */
    public String getBoundSerialNumber() {
        String authCode = getBoundAuthCode();
        if (TextUtils.isEmpty(authCode)) {
            return null;
        }
        
        try {
            // Decoding failures are logged and turned into null, so callers see the same result as
            // for no binding.
            return ActivationCodeUtils.authCodeToSerialNumber(authCode);
        } catch (Exception e) {
            Log.e(TAG, "授权码解密失败", e);
            return null;
        }
    }
    
    /**
     * 校验序列号是否被允许（白名单校验）
     * @param currentSerial 当前收到的序列号
     * @return true-允许，false-拒绝
     */
    public boolean isAllowed(String currentSerial) {
        if (TextUtils.isEmpty(currentSerial)) {
            return false;
        }
        
        // 获取已绑定的期望序列号
        String boundSerial = getBoundSerialNumber();
        
        // 数字比较：去除前导0后比较
        boolean allowed;
        try {
            // Numeric comparison ignores leading zeros: "007" and "7" both parse to 7 and match.
            // When nothing is bound, parsing null throws NumberFormatException and the fallback
            // equals(null) gives false. Serials outside int range or not all digits are compared
            // as exact strings.
            int currentNum = Integer.parseInt(currentSerial);
            int boundNum = Integer.parseInt(boundSerial);
            allowed = (currentNum == boundNum);
        } catch (NumberFormatException e) {
            // 回退到字符串比较
            allowed = currentSerial.equals(boundSerial);
        }
        
        Log.d(TAG, "白名单校验: boundSerial=" + boundSerial + ", current=" + currentSerial + ", allowed=" + allowed);
        return allowed;
    }
    
    /**
     * 检查是否已绑定设备
     * @return true-已绑定，false-未绑定
     */
    public boolean isDeviceBound() {
        // 优化：直接使用缓存，避免重复查询数据库
        if (cacheInitialized) {
            return cachedBoundAuthCode != null;
        }
        // 缓存未初始化时才查一次
        return getBoundAuthCode() != null;
    }
}
