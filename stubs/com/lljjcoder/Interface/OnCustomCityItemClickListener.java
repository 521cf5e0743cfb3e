// Stand-in for the city picker library's OnCustomCityItemClickListener (com.lljjcoder.Interface): told the three
// levels chosen in a CustomCityPicker (any level may be null when its list is empty).
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public interface OnCustomCityItemClickListener {
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}
