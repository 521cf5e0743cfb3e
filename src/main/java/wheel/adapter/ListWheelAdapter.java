/*
 * Wheel adapter backed by a List. A position maps to the list element, or, when a property name is
 * set, to the text returned by that element's public getter, found by reflection. Item count and
 * index lookup come straight from the list.
 */
package wheel.adapter;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * 適用於列表的wheel adapter
 */
public class ListWheelAdapter<T> implements WheelAdapter {

    public static final int DEFAULT_VISIBLE_COUNT = 4;

    /**
     * 项目
     */
    private List<T> items;

    /**
     * 实体属性名
     */
    private String propertyName;

    /**
     * 建立 wheel adapter
     *
     * @param items        滾輪數據與範圍 項目
     */
    public ListWheelAdapter(List<T> items,int length) {
        this.items = items;
    }

    public ListWheelAdapter(List<T> items) {
        this(items, DEFAULT_VISIBLE_COUNT);
    }

    /**
     * 建立 wheel adapter
     *
     * @param items        滾輪數據與範圍 項目
     * @param propertyName 要显示的项目实体属性名
     */
    public ListWheelAdapter(List<T> items, String propertyName,int length) {
        this.items = items;
        this.propertyName = propertyName;
    }

    public ListWheelAdapter(List<T> items, String propertyName) {
        // Delegates to the two-argument constructor, then sets the property name that constructor
        // does not take.
        this(items, DEFAULT_VISIBLE_COUNT);
        this.propertyName = propertyName;
    }


    @Override
    public Object getItem(int index) {
        // Out-of-range positions yield an empty string instead of an exception.
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);

            if(!TextUtils.isEmpty(propertyName)) {
                try {
                    // Looks up a public no-argument method named get plus propertyName, so
                    // propertyName Title calls getTitle(). A non-null result is returned as its
                    // toString text.
                    Object value = item.getClass().getMethod("get"+propertyName).invoke(item);
                    if (value != null) {
                        return value.toString();
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }

            // Reached with no property name, a null getter result, or a caught reflection failure;
            // the element itself is returned.
            return item;
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        // Uses the list's equals-based lookup, giving -1 when absent.
        return items.indexOf(o);
    }

}
