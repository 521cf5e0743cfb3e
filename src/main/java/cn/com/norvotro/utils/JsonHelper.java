package cn.com.norvotro.utils;

import java.util.List;

/**
 * Same conversions as JsonUtils.
 */
public class JsonHelper {

    private JsonHelper() {
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return JsonUtils.parseList(json, clazz);
    }

    public static String toJsonString(Object object) {
        return JsonUtils.toJsonString(object);
    }
}
