// Stand-in for the city picker library's DistrictBean (com.lljjcoder.bean), written from the app's calls.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
