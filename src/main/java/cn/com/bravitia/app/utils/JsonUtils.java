/*
 * Converts between JSON text, beans, maps and collections through one shared Gson instance. Any
 * request for the exact type HashMap<String, Object> goes through deserializeMap, which turns
 * every primitive value into its string form and keeps nested objects and arrays as Gson tree
 * elements. Bean-to-map, value-to-class and map-to-bean conversions serialize to JSON and parse it
 * back, so they follow Gson's field naming and null handling.
 */
package cn.com.bravitia.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class JsonUtils {

    /**
     * The date pattern applies to Date fields on both write and read. The deserializer is keyed to
     * the same HashMap<String, Object> type that toMap and toHashMap request, which is what routes
     * those two through deserializeMap.
     */
    private static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS")
            .registerTypeAdapter(new TypeToken<HashMap<String, Object>>() {
            }.getType(), (JsonDeserializer<HashMap>) (json, typeOfT, context) -> deserializeMap(json, typeOfT, context))
            .create();

    @NonNull
    public static <T> Map<String, T> toMap(Object bean) {
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // Gson leaves out null fields by default, so a bean field that is null is missing from the
        // map rather than mapped to null.
        return GSON.fromJson(GSON.toJson(bean), type);
    }

    @NonNull
    public static <E, T> T convert(E val, Class<T> cls) {
        return GSON.fromJson(GSON.toJson(val), cls);
    }

    /**
     * 根据JSON串返回所有key
     *
     * @param json json字符串
     * @return keySet
     */
    public static Set<String> getJsonKeys(String json) {
        Log.d("json---", json);
        // getAsJsonObject throws IllegalStateException when the top-level value is an array or a
        // primitive.
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return object.keySet();
    }

    /**
     * 判断是否json格式
     */
    public static boolean isJson(String jsonstr) {
        boolean isJson = true;
        // Null and empty text is rejected first. Other text counts as JSON if org.json accepts it
        // as an object or, failing that, as an array.
        if (TextUtils.isEmpty(jsonstr)) {
            isJson = false;
        } else {
            try {
                new JSONObject(jsonstr);
            } catch (JSONException ex) {
                try {
                    new JSONArray(jsonstr);
                } catch (JSONException ex1) {
                    isJson = false;
                }
            }
        }
        return isJson;

    }

    private static HashMap deserializeMap(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        HashMap<String, Object> hashMap = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // 不需要考虑键为 JsonElement 的情况，所以直接将 entry.getKey() 作为键
            Object value = entry.getValue();
            // Example: {"a":1,"b":true,"c":{"d":2}} gives a="1", b="true", and c kept as a
            // JsonObject. A JSON null is a JsonNull, not a primitive, so it is stored as that
            // element.
            if (value instanceof JsonPrimitive) {
                hashMap.put(entry.getKey(), ((JsonPrimitive) value).getAsString());
            } else {
                hashMap.put(entry.getKey(), value);
            }

        }
        return hashMap;
    }

    @NonNull
    public static <E, T> T fromMap(Map<String, E> map, Class<T> cls) {
        return fromJson(GSON.toJson(map), cls);
    }

    /**
     * json转成list
     */
    public static <T> List<T> toList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonParser jsonParser = new JsonParser();
        // Input that is not an array fails here with IllegalStateException before any element is
        // read. Each element is then deserialized on its own as cls.
        JsonArray jsonArr = jsonParser.parse(gsonString).getAsJsonArray();
        for (JsonElement jsonElement : jsonArr) {
            list.add(GSON.fromJson(jsonElement, cls));
        }
        return list;
    }

    public static <T> Set<T> toSet(String gsonString, Class<T> cls) {
        Set<T> set = new HashSet<>();
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArr = jsonParser.parse(gsonString).getAsJsonArray();
        for (JsonElement jsonElement : jsonArr) {
            // Elements that are equal under cls's equals and hashCode collapse into one entry, so
            // the set can be smaller than the array.
            set.add(GSON.fromJson(jsonElement, cls));
        }
        return set;
    }

    @NonNull
    public static <T> Map<String, T> toHashMap(String jsonString) {
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        return GSON.fromJson(jsonString, type);
    }

    private void preventInstantiation() {
        throw new InstantiationError("Must not instantiate this class");
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    @NonNull
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        return GSON.fromJson(jsonString, clazz);
    }

    @NonNull
    public static <T> List<T> toTypedList(String jsonString) {
        // T is a type variable here, so Gson has no concrete element type. Elements come back in
        // Gson's default form for Object, such as maps, lists, strings and Double numbers.
        return GSON.fromJson(jsonString, new TypeToken<List<T>>() {
        }.getType());
    }

    @NonNull
    public static <T> List<Map<String, T>> toListOfMaps(String jsonString) {
        return GSON.fromJson(jsonString, new TypeToken<List<HashMap<String, T>>>() {
        }.getType());
    }

    @NonNull
    public static <T> Set<T> toTypedSet(String jsonString) {
        return GSON.fromJson(jsonString, new TypeToken<Set<T>>() {
        }.getType());
    }

}
