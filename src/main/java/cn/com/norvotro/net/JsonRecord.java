package cn.com.norvotro.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row of an export: named values kept in insertion order, which is the column order that
 * names() gives. A null value is kept under its name.
 */
public class JsonRecord {

    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * @throws JSONException for a null name
     */
    public JsonRecord put(String name, Object value) {
        if (name == null) {
            throw new JSONException("Null key.");
        }
        values.put(name, value);
        return this;
    }

    public JsonRecord putString(String name, String value) {
        return put(name, value);
    }

    /**
     * @throws JSONException for NaN or an infinite value
     */
    public JsonRecord putNumber(String name, double value) {
        checkFinite(value);
        return put(name, value);
    }

    /**
     * Kept as a float, so it prints as written (0.1 rather than 0.10000000149011612).
     */
    public JsonRecord putNumber(String name, float value) {
        checkFinite(value);
        return put(name, value);
    }

    private static void checkFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new JSONException("JSON does not allow non-finite numbers.");
        }
    }

    /**
     * The value under name, or null if there is none.
     */
    public Object getValue(String name) {
        return values.get(name);
    }

    /**
     * True when name is absent or holds null.
     */
    public boolean isNull(String name) {
        return values.get(name) == null;
    }

    /**
     * The names in insertion order.
     */
    public JsonRecordArray names() {
        JsonRecordArray names = new JsonRecordArray();
        for (String name : values.keySet()) {
            names.add(name);
        }
        return names;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(values, SerializerFeature.WriteMapNullValue);
    }
}
