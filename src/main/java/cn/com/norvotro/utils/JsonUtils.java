package cn.com.norvotro.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * fastjson helpers. parseList throws com.alibaba.fastjson.JSONException on text that is not a
 * JSON array of the given type.
 */
public class JsonUtils {

    private JsonUtils() {
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
