// Stand-in for the city picker library's CityPickerView (com.lljjcoder.style.citypickerview), written from the
// app's calls: picks a province, city and district. The list is read from the app's asset
// "china_city_data.json" (a JSON array of {"name", "cityList": [{"name", "cityList": [{"name"}]}]}); without
// that asset the wheels are empty.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    static final String ASSET = "china_city_data.json";

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        try (Reader r = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
            List<ProvinceBean> list = new Gson().fromJson(r, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (list != null) {
                provinces = list;
            }
        } catch (IOException e) {
            provinces = new ArrayList<>();
        }
    }

    /**
     * The config is only stored here and showCityPicker never reads it, unlike the library's
     * CityPickerView, which builds its picker's title, wheels and colours from the CityConfig it
     * is given.
     */
    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the three wheels; confirm reports the chosen province, city and district. */
    public void showCityPicker() {
        List<CustomCityData> data = new ArrayList<>();
        for (ProvinceBean p : provinces) {
            CustomCityData pd = new CustomCityData(null, p.getName());
            for (CityBean c : p.getCityList()) {
                CustomCityData cd = new CustomCityData(null, c.getName());
                for (DistrictBean d : c.getCityList()) {
                    cd.getList().add(new CustomCityData(null, d.getName()));
                }
                pd.getList().add(cd);
            }
            data.add(pd);
        }
        CustomCityPicker picker = new CustomCityPicker(context);
        picker.setCustomConfig(new CustomConfig.Builder().setCityData(data).build());
        picker.setOnCustomCityItemClickListener((province, city, district) -> {
            if (listener == null || province == null) {
                return;
            }
            ProvinceBean p = provinces.get(data.indexOf(province));
            CityBean c = city == null ? null : p.getCityList().get(province.getList().indexOf(city));
            DistrictBean d = district == null || c == null ? null : c.getCityList().get(city.getList().indexOf(district));
            listener.onSelected(p, c, d);
        });
        picker.showCityPicker(true);
    }
}
