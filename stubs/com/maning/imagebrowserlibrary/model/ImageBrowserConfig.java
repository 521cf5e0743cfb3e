// Stand-in for MNImageBrowser's ImageBrowserConfig (com.maning.imagebrowserlibrary.model), written from the
// app's calls: the indicator kinds and screen orientations the browser can be asked for.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {
    public enum IndicatorType {
        Indicator_Circle, Indicator_Number
    }

    public enum ScreenOrientationType {
        Screenorientation_Default, Screenorientation_Landscape
    }
}
