/*
 * A JSONObject that keeps its keys in the order they were first inserted. Every put overload leads
 * into put(String, Object), which stores into a private LinkedHashMap; toString serialises that
 * map, so keys appear in insertion order. Values pass a finiteness check on the way in and go
 * through valueToJsonString on the way out. Putting a null value removes the key.
 */
package cn.com.norvotro.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 有序的 Json 对象
 */
public class OrderedJsonObject extends JSONObject {
    /**
     * The map that put, remove and toString all use. Putting an existing key again replaces its
     * value but keeps its position: putting b, then a, then b again serialises as b first, then a.
     */
    private LinkedHashMap<Object, Object> orderedMap = new LinkedHashMap();

    /**
     * Rejects NaN and infinite Double or Float values, which JSON cannot represent; all other
     * types pass.
     */
    static void checkFiniteNumber(Object o) throws JSONException {
        if (o != null)
            if ((o instanceof Double)) {
                Double d = (Double) o;
                if ((d.isInfinite()) || (d.isNaN()))
                    throw new JSONException("JSON does not allow non-finite numbers.");
            } else if ((o instanceof Float)) {
                Float f = (Float) o;
                if ((f.isInfinite()) || (f.isNaN()))
                    throw new JSONException("JSON does not allow non-finite numbers.");
            }
    }

    /**
     * Encode an object into a JSON string. This method will perform a
     * check on whether or not the object is of a proper type.
     * <p>The object must be a: <blockquote>
     * <p>JSONObject, a JSONArray, a String, a Boolean, a Integer, a Long, a
     * Double or null.
     */
    static String valueToJsonString(Object o) throws JSONException {
        // o.equals(null) is true for JSONObject.NULL, so that sentinel is also written as null.
        if ((o == null) || (o.equals(null)))
            return "null";

        if ((o instanceof JSONStringer)) {
            String result;
            try {
                result = ((JSONStringer) o).toString();
            } catch (Exception ex) {
                throw new JSONException(ex.getMessage());
            }

            if ((result instanceof String)) return result;
            throw new JSONException("Bad value from toJSONString: " + result);
        }

        // Numbers go through JSONObject.numberToString, and maps and collections are wrapped in
        // new JSON containers. Anything else is written as its quoted toString.
        if((o instanceof Number)) return numberToString((Number) o);
        if (((o instanceof Boolean)) || ((o instanceof JSONObject)) || ((o instanceof JSONArray)))
            return o.toString();
        if ((o instanceof Map)) return new JSONObject((Map) o).toString();
        if ((o instanceof Collection)) return new JSONArray((Collection) o).toString();
        return quote(o.toString());
    }

    @Override
    public JSONObject put(String s, boolean b) throws JSONException {
        // The primitive overloads box their value and delegate, so every value passes the same
        // null and finiteness checks.
        return put(s, (Object) b);
    }

    @Override
    public String toString() {
        try {
            Iterator keys = orderedMap.keySet().iterator();

            StringBuffer sb = new StringBuffer("{");

            while (keys.hasNext()) {
                // A length above one means a pair has already been written, so a comma goes before
                // every pair except the first.
                if (sb.length() > 1)
                    sb.append(',');
                Object o = keys.next();
                sb.append(quote(o.toString()));
                sb.append(':');
                sb.append(valueToJsonString(orderedMap.get(o)));
            }
            return sb.append('}').toString();
        } catch (Exception ex) {
        }

        // Any serialisation error makes toString return null instead of throwing.
        return null;
    }

    @Override
    public JSONObject put(String s, double v) throws JSONException {
        return put(s, (Object) v);
    }

    @Override
    public JSONObject put(String s, int i) throws JSONException {
        return put(s, (Object) i);
    }

    @Override
    public JSONObject put(String s, long l) throws JSONException {
        return put(s, (Object) l);
    }

    @Override
    public JSONObject put(String key, Object value) throws JSONException {
        if (key == null) {
            throw new JSONException("Null key.");
        } else if (value != null) {
            checkFiniteNumber(value);
            orderedMap.put(key, value);
        } else {
            // A null value removes the key, as JSONObject does.
            remove(key);
        }
        return this;
    }

    @Override
    public Object remove(String name) {
        return orderedMap.remove(name);
    }
}
