// Stand-in for the city picker library's CityConfig (com.lljjcoder.citywheel), written from the app's calls: the
// app only builds the default configuration.
package com.lljjcoder.citywheel;

public class CityConfig {
    private CityConfig() {
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
