/*
 * Logging helpers for the TCP layer. printStatus reads the connection manager and task scheduler
 * singletons and logs a snapshot of both, the two log methods tag single events, and
 * describeConnectionError maps raw error text to a readable hint with checklist steps.
 */
package cn.com.bravitia.app.utils;

import android.util.Log;

/**
 * TCP 调试辅助工具类
 * 用于解决调试时的常见问题
 */
public class TcpDebugHelper {
    private static final String TAG = "TcpDebugHelper";
    
    /**
     * 检查并记录 TCP 连接状态
     */
    public static void printStatus() {
        TcpConnectionManager manager = TcpConnectionManager.getInstance();
        TcpTaskScheduler scheduler = TcpTaskScheduler.getInstance();
        
        Log.d(TAG, "==================== TCP 状态 ====================");
        Log.d(TAG, "连接状态: " + (manager.isConnected() ? "已连接" : "未连接"));
        Log.d(TAG, "数据模式: " + manager.getDataMode());
        Log.d(TAG, "活跃任务: " + scheduler.getCurrentTask());
        Log.d(TAG, "普通数据任务运行中: " + scheduler.isTaskRunning(TcpTaskScheduler.TaskType.NORMAL_DATA));
        Log.d(TAG, "校准日志任务运行中: " + scheduler.isTaskRunning(TcpTaskScheduler.TaskType.CALIBRATION_LOG));
        Log.d(TAG, "================================================");
    }
    
    /**
     * 记录监听器事件
     */
    public static void logListenerEvent(String event, String details) {
        Log.d(TAG, "[监听器] " + event + " - " + details);
    }
    
    /**
     * 记录任务调度事件
     */
    public static void logTaskEvent(TcpTaskScheduler.TaskType type, String action) {
        Log.d(TAG, "[任务调度] " + type + " - " + action);
    }
    
    /**
     * 解释连接错误
     */
    public static String describeConnectionError(String errorMessage) {
        // A null message gets a fixed unknown-error text, which also avoids calling contains on
        // null.
        if (errorMessage == null) {
            return "未知错误";
        }
        
        // The checks run in this order and the first match wins, using case-sensitive substring
        // search. A message containing both "ECONNREFUSED" and "timeout" gets the refused text.
        if (errorMessage.contains("ECONNREFUSED")) {
            return "设备拒绝连接：\n" +
                   "1. 检查设备是否开机\n" +
                   "2. 检查是否连接到同一 WiFi\n" +
                   "3. 检查设备 IP 地址是否为 192.168.4.1\n" +
                   "4. 检查设备端口是否为 5001";
        }
        
        // The English word and its Chinese counterpart are both matched, so timeout messages in
        // either language land here.
        if (errorMessage.contains("timeout") || errorMessage.contains("超时")) {
            return "连接超时：\n" +
                   "1. 检查网络信号强度\n" +
                   "2. 检查设备是否在线\n" +
                   "3. 尝试增加连接超时时间";
        }
        
        if (errorMessage.contains("Broken pipe")) {
            return "连接断开：\n" +
                   "1. 设备主动断开连接\n" +
                   "2. 网络不稳定\n" +
                   "3. 将自动尝试重连";
        }
        
        if (errorMessage.contains("服务器主动断开")) {
            return "服务器断开：\n" +
                   "1. 可能是设备进入休眠\n" +
                   "2. 可能是设备重启\n" +
                   "3. 将自动尝试重连";
        }
        
        // Any text that matches nothing, including an empty string, is returned unchanged behind a
        // generic label.
        return "连接错误: " + errorMessage;
    }
}
