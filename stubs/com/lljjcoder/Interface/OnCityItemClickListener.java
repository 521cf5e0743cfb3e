// Stand-in for the city picker library's OnCityItemClickListener (com.lljjcoder.Interface), written from the
// app's calls: told the province, city and district chosen in a CityPickerView.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public interface OnCityItemClickListener {
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);
}
