/*
 * Builds preconfigured PickerView instances with one, two or three columns. Each factory creates a
 * new picker and applies, in the same order, the title taken from time, the timeSetting value, the
 * option lists, the initial selection and the cyclic flag. The picker is then returned for the
 * caller to show.
 */
package cn.com.bravitia.app.utils;

import android.content.Context;

import com.android.commonweight.pickerview.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * PickerView 工厂类，简化 PickerView 的创建和使用
 */
public class PickerViewFactory {

    private PickerViewFactory() {
        // 私有构造函数，防止实例化
    }

    /**
     * 创建单列滚轮选择器
     *
     * @param mContext        Context 上下文
     * @param list            数据源，传入反显index
     */
    public static PickerView createSinglePicker(Context mContext, String time,
                                                int timeSetting, boolean isCyclic,
                                                List list, int list_setIndex) {
        // The second constructor argument is always false in this class. Each call returns a new
        // picker that is not shared.
        PickerView pvCustomOptions = new PickerView<>(mContext, false);
        pvCustomOptions.setTitle(time);
        pvCustomOptions.setTimeSetting(timeSetting);
        // The raw List is cast to ArrayList, so passing any other List implementation throws
        // ClassCastException here.
        pvCustomOptions.setOptions((ArrayList) list);
        // list_setIndex is passed on as given; this method does not compare it with the list size.
        pvCustomOptions.setSelectedIndex(list_setIndex);
        pvCustomOptions.setCyclic(isCyclic);
        return pvCustomOptions;
    }

    /**
     * 创建三列联动滚轮选择器
     *
     * @param mContext        Context 上下文
     * @param firstList       第一列数据源
     * @param secondList      第二列数据源
     * @param thirdList       第三列数据源
     * @param isLinkage       是否联动
     */
    public static PickerView createLinkagePicker(Context mContext, String time,
                                                 int timeSetting, boolean isCyclic,
                                                 List firstList,
                                                 List secondList,
                                                 List thirdList,
                                                 boolean isLinkage,
                                                 int firstIndex,
                                                 int secondIndex,
                                                 int thirdIndex) {
        PickerView pvCustomOptions = new PickerView<>(mContext, false);
        pvCustomOptions.setTitle(time);
        pvCustomOptions.setTimeSetting(timeSetting);
        // All three lists go through the same ArrayList casts. isLinkage is handed to setOptions
        // without being read here.
        pvCustomOptions.setOptions((ArrayList) firstList,
                (ArrayList) secondList,
                (ArrayList) thirdList, isLinkage);
        // The indices are given in column order: first, second, third, matching the order of the
        // lists above.
        pvCustomOptions.setSelectedIndex(firstIndex, secondIndex, thirdIndex);
        pvCustomOptions.setCyclic(isCyclic);
        return pvCustomOptions;
    }

    /**
     * 创建双列联动滚轮选择器
     *
     * @param mContext        Context 上下文
     * @param firstList       第一列数据源
     * @param secondList      第二列数据源
     * @param isLinkage       是否联动
     */
    public static PickerView createTwoColumnPicker(Context mContext, String time,
                                                   int timeSetting, boolean isCyclic,
                                                   List firstList,
                                                   List secondList,
                                                   boolean isLinkage,
                                                   int firstIndex,
                                                   int secondIndex) {
        PickerView pvCustomOptions = new PickerView<>(mContext, false);
        pvCustomOptions.setTitle(time);
        pvCustomOptions.setTimeSetting(timeSetting);
        // The two-column setOptions overload gets the same ArrayList casts and receives isLinkage
        // as given.
        pvCustomOptions.setOptions((ArrayList)firstList, (ArrayList)secondList, isLinkage);
        pvCustomOptions.setSelectedIndex(firstIndex,secondIndex);
        pvCustomOptions.setCyclic(isCyclic);
        return pvCustomOptions;
    }


}
