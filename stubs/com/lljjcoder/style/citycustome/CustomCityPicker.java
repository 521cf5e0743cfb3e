// Stand-in for the city picker library's CustomCityPicker (com.lljjcoder.style.citycustome), written from the app's
// calls: a dialog with three wheels (province, city, district) filled from the CustomConfig's list; confirm tells
// the listener the three items chosen.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCustomCityItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.Collections;
import java.util.List;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityItemClickListener listener;
    private Dialog dialog;
    private NumberPicker provinceWheel, cityWheel, districtWheel;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityItemClickListener(OnCustomCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the picker on the first item of each level; cancelable lets a touch outside close it. */
    public void showCityPicker(boolean cancelable) {
        // This stub shows the picker as a Dialog with platform NumberPicker wheels, whereas the
        // library shows it in a PopupWindow with its own wheel views.
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(cancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(parse(config.titleBackgroundColor));
        Button cancel = button(android.R.string.cancel, config.cancelTextColor, config.cancelTextSize);
        Button confirm = button(android.R.string.ok, config.confirmTextColor, config.confirmTextSize);
        titleBar.addView(cancel);
        titleBar.addView(new LinearLayout(context), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(config.provinceCyclic);
        cityWheel = wheel(config.cityCyclic);
        districtWheel = wheel(config.districtCyclic);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);

        fill(provinceWheel, config.cityData);
        refreshCities();
        provinceWheel.setOnValueChangedListener((p, o, n) -> refreshCities());
        cityWheel.setOnValueChangedListener((p, o, n) -> refreshDistricts());

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            CustomCityData province = pick(config.cityData, provinceWheel);
            CustomCityData city = pick(children(province), cityWheel);
            CustomCityData district = pick(children(city), districtWheel);
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(province, city, district);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void refreshCities() {
        fill(cityWheel, children(pick(config.cityData, provinceWheel)));
        refreshDistricts();
    }

    private void refreshDistricts() {
        fill(districtWheel, children(pick(children(pick(config.cityData, provinceWheel)), cityWheel)));
    }

    private static List<CustomCityData> children(CustomCityData d) {
        return d == null || d.getList() == null ? Collections.<CustomCityData>emptyList() : d.getList();
    }

    private static CustomCityData pick(List<CustomCityData> list, NumberPicker wheel) {
        return list == null || list.isEmpty() ? null : list.get(Math.min(wheel.getValue(), list.size() - 1));
    }

    private static void fill(NumberPicker wheel, List<CustomCityData> list) {
        String[] names = new String[Math.max(1, list == null ? 0 : list.size())];
        names[0] = "";
        for (int i = 0; list != null && i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private NumberPicker wheel(boolean cyclic) {
        NumberPicker p = new NumberPicker(context);
        p.setWrapSelectorWheel(cyclic);
        return p;
    }

    private Button button(int text, String color, int sizeSp) {
        Button b = new Button(context);
        b.setText(text);
        b.setTextColor(parse(color));
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return b;
    }

    private static int parse(String hex) {
        try {
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
