package cn.com.norvotro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import com.bradania.library.develop.utils.other.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

@SuppressWarnings("unused")
public class PreferenceUtils {
    /**
     * Every method here reads and writes this single private preferences file.
     */
    private static final String PREFERENCE_FILE_NAME = "PREFERENCE_NAME";
    /**
     * Process-wide cache for getCached. Only putStringAndClearCache resets it.
     */
    private static String cachedToken;

    /**
     * putBoolean
     *
     * @param context 上下文
     * @param key     标签
     * @param value   保存的值
     */
    public static void putBoolean(Context context, String key, boolean value) {
        Editor editor = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        // apply() writes to disk asynchronously but updates the in-memory values at once, so an
        // immediate read sees the new value.
        editor.apply();
    }

    /**
     * putString
     *
     * @param context 上下文
     * @param key     标签
     * @param value   保存的值
     */
    public static void putString(Context context, String key, String value) {
        Editor editor = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }


    /**
     * Clearing the cache first makes the next getCached re-read the preference and pick up this
     * value.
     */
    public static void putStringAndClearCache(Context context, String key, String value) {
        cachedToken = null;
        putString(context,key,value);
    }
    /**
     * putInt
     *
     * @param context 上下文
     * @param key     标签
     * @param value   保存的值
     */
    public static void putInt(Context context, String key, int value) {
        Editor editor = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }


    /**
     * putFloat
     *
     * @param context 上下文
     * @param key     标签
     * @param value   保存的值
     */
    public static void putFloat(Context context, String key, float value) {
        Editor editor = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * putLong
     *
     * @param context 上下文
     * @param key     标签
     * @param value   保存的值
     */
    public static void putLong(Context context, String key, long value) {
        Editor editor = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }


    /**
     * getBoolean
     *
     * @param context 上下文
     * @param key     标签
     * @return key对应的bool类型
     */
    public static boolean getBoolean2(Context context, String key, boolean devValue) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return preference.getBoolean(key, devValue);
    }

    /**
     * getInt
     *
     * @param context 上下文
     * @param key     标签
     * @return key对应的int类型
     */
    public static int getInt2(Context context, String key, int devValue) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return preference.getInt(key, devValue);
    }

    /**
     * getFloat
     *
     * @param context 上下文
     * @param key     标签
     * @return key对应的float类型
     */
    public static float getFloat2(Context context, String key, float devValue) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return preference.getFloat(key, devValue);
    }

    /**
     * getLong
     *
     * @param context 上下文
     * @param key     标签
     * @return key对应的long类型
     */
    public static long getLong2(Context context, String key, long devValue) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return preference.getLong(key, devValue);
    }

    /**
     * getString
     *
     * @param context 上下文
     * @param key     标签
     * @return key对应的String类型
     */
    public static String getString2(Context context, String key, String devValue) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        return preference.getString(key, devValue);
    }

    /**
     * remove
     *
     * @param key 标签
     */
    public static void remove(Context context, String key) {
        Editor editor = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清空
     */
    public static void clearAll(Context context) {
        Editor editor = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 保存对象
     */
    public static void saveObject(Context context, Object obj) {

        // obj must be Serializable; otherwise the IOException is logged and nothing is stored. The
        // value always goes under the fixed key "oAuth_1".
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(obj);
            os.flush();
            String oAuthBase64 = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            Editor editor = sp.edit();
            editor.putString("oAuth_1", oAuthBase64);
            editor.apply();// 完成提交
        } catch (IOException e) {
            Logger.logException("saveObject", e);
        }
    }

    /**
     * 获取对象
     */
    @SuppressLint("NewApi")
    public static <T> T getObject(Context context, Class<T> clazz) {

        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        // Looks up the fixed key "oAuth_1" written by saveObject. When that key is absent, the empty
        // default decodes to zero bytes, reading the stream header fails, and null is returned.
        String oAuthBase64 = sp.getString("oAuth_1", "");
        ByteArrayInputStream bis = new ByteArrayInputStream(Base64.decode(oAuthBase64.getBytes(), Base64.DEFAULT));
        T oAuth = null;
        try {
            ObjectInputStream is = new ObjectInputStream(bis);
            try {
                // This cast is unchecked. A stored object of another type surfaces as
                // ClassCastException where the caller uses it.
                oAuth = (T) is.readObject();
            } catch (ClassNotFoundException e) {
                Logger.logException("readOAuth", e);
            }
        } catch (StreamCorruptedException e) {
            Logger.logException("readOAuth", e);
        } catch (IOException e) {
            Logger.logException("readOAuth", e);
        }
        // Returns null on any read or decode failure.
        return oAuth;
    }


    /**
     * key对应的bool类型，不存在就返回false
     *
     * @param context 上下文
     */
    public static boolean getBooleanOrFalse(Context context, String key) {
        return getBoolean2(context, key, false);
    }

    /**
     * key对应的int类型，不存在就返回-1
     *
     * @param context 上下文
     */
    public static int getIntOrDefault(Context context, String key) {
        // A stored -1 cannot be told apart from a missing key.
        return getInt2(context, key, -1);
    }


    /**
     * key对应的float类型，不存在就返回-1
     *
     * @param context 上下文
     */
    public static float getFloatOrDefault(Context context, String key) {
        return getFloat2(context, key, -1);
    }

    /**
     * key对应的long类型，不存在就返回-1
     *
     * @param context 上下文
     */
    public static long getLongOrDefault(Context context, String key) {
        return getLong2(context, key, -1);
    }


    /**
     * key对应的String类型，不存在就返回空白字符串
     *
     * @param context 上下文
     */
    public static String getStringOrDefault(Context context, String key) {
        return getString2(context, key, "");
    }

    /**
     * 读取key对应的字符串并缓存，缓存为空时才重新读取
     */
    public static String getCached(Context context, String WAC_TOKEN) {
        // An empty string counts as not cached, so a missing key is re-read on every call. The
        // cache holds one value regardless of key: once filled, it is returned even when a
        // different key is passed.
        if (TextUtils.isEmpty(cachedToken)) {
            cachedToken = getStringOrDefault(context, WAC_TOKEN);
        }
        return cachedToken;
    }
}
