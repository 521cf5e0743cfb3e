// Stand-in for the city picker library's CustomConfig (com.lljjcoder.citywheel), written from the app's calls: the
// app's own three-level list to pick from, and the title bar's colours and text sizes (colours as hex "RRGGBB").
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {
    public final List<CustomCityData> cityData;
    public final boolean provinceCyclic, cityCyclic, districtCyclic;
    public final String titleBackgroundColor, titleTextColor, cancelTextColor, confirmTextColor;
    public final int cancelTextSize, confirmTextSize, titleTextSize;

    private CustomConfig(Builder b) {
        cityData = b.cityData;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        titleBackgroundColor = b.titleBackgroundColor;
        titleTextColor = b.titleTextColor;
        cancelTextColor = b.cancelTextColor;
        confirmTextColor = b.confirmTextColor;
        cancelTextSize = b.cancelTextSize;
        confirmTextSize = b.confirmTextSize;
        titleTextSize = b.titleTextSize;
    }

    public static class Builder {
        private List<CustomCityData> cityData = new ArrayList<>();
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;
        private String titleBackgroundColor = "E9E9E9", titleTextColor = "585858";
        private String cancelTextColor = "000000", confirmTextColor = "0000FF";
        private int cancelTextSize = 16, confirmTextSize = 16, titleTextSize = 18;

        public Builder setCityData(List<CustomCityData> cityData) {
            this.cityData = cityData;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextSize(int size) {
            cancelTextSize = size;
            return this;
        }

        public Builder confirmTextSize(int size) {
            confirmTextSize = size;
            return this;
        }

        public Builder titleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
