package cn.com.norvotro.net;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of export values: JsonRecord rows, or the names of a row.
 */
public class JsonRecordArray {

    private final List<Object> items = new ArrayList<>();

    public JsonRecordArray add(Object item) {
        items.add(item);
        return this;
    }

    public JsonRecordArray put(Object item) {
        return add(item);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public int length() {
        return items.size();
    }

    /**
     * JSON array text; rows print as JSON objects.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            Object item = items.get(i);
            if (item instanceof JsonRecord || item instanceof JsonRecordArray || item == null
                    || item instanceof Number || item instanceof Boolean) {
                sb.append(item);
            } else {
                sb.append(com.alibaba.fastjson.JSON.toJSONString(item.toString()));
            }
        }
        return sb.append(']').toString();
    }
}
