/*
 * Holds a three-level tree read from JSON: a region name, its cities, and for each city a name and
 * a list of area names.
 */
package cn.com.bravitia.app.entry;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RegionBean {
    private String name;


    /**
     * fastjson fills this field from the JSON key "city", not "cityList", so the field can be
     * renamed only while this annotation stays.
     */
    @JSONField(name = "city")
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        private String name;

        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
