package cn.com.bravitia.app.utils;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.entry.BaseUploadData;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 数据上传工厂类
 */
public class UploadDataFactory {

    /**
     * 创建上传数据对象，包含加密签名
     *
     * @param deviceSn 设备名称（可为null，自动获取已连接设备名称）
     * @return 上传数据对象
     */
    public static BaseUploadData createUploadData(String deviceSn) {
        // 1. 生成时间戳
        String dateStr = DateUtils.format(new Date(), DateStyle.YYYY_MM_DD_HH_MM_SS_UN_SEPARATOR);

        // 2. 生成随机4位数
        Random random = new Random();
        // For example, 42 is padded to "0042", so orderId always ends in exactly four digits after
        // the timestamp.
        int randomNum = random.nextInt(10000); // 0-9999
        String randomStr = String.format(Locale.CHINA, "%04d", randomNum);

        // 3. 生成OrderId: 时间戳 + 随机数
        String orderId = dateStr + randomStr;

        // 4. 应用标识与密钥
        String appName = "YOUR_APP_NAME";
        String appKey = "YOUR_APP_KEY";
        String appSecret = "YOUR_APP_SECRET";

        // 5. 拼接明文: appName + orderId + appKey
        String plaintext = appName + orderId + appKey;

        // 6. 用appSecret作为密钥加密
        String appScript = QrContentEncoder.encrypt(plaintext, appSecret);

        // 7. 创建数据对象
        BaseUploadData uploadData = new BaseUploadData(appName, appScript, orderId, "V1.0",deviceSn==null?getConnectedDeviceName():deviceSn);

        return uploadData;
    }

    /**
     * 获取已连接蓝牙设备的名称（类型为 SPP）
     * @return 设备名称
     */
    public static String getConnectedDeviceName() {
        // Returns the first connected device whose name starts with the analyser prefix (any case),
        // or "" when there is no manager or no match.
        BtManager btManager = BtManager.getBtManagerNullable();
        if (btManager != null) {
            for (BtDevice device : btManager.getConnectedDevices()) {
                if(device.getName().toLowerCase().startsWith("a_550_sn_")){
                    return device.getName();
                }
            }
        }
        return "";
    }
}
