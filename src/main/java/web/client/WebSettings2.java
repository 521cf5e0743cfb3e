/*
 * Declares the settings a web view exposes: mostly boolean or int setters for scripting, storage,
 * zoom, images, cookies, scrolling and file access, plus a few getters that report state. It holds
 * no state or logic itself. An implementation decides how each call takes effect and whether the
 * setters and getters agree, and the interface fixes no order of calls.
 */
package web.client;

import java.util.List;
import java.util.Map;

public interface WebSettings2 {
    void setJavaScriptEnabled(boolean enabled);

    void setAllowFileAccess(boolean allow);

    void setDomStorageEnabled(boolean enabled);

    void setDatabaseEnabled(boolean enabled);

    void setLoadsImagesAutomatically(boolean userLoad);

    void setBlockNetworkImage(boolean choice);

    void setUseWideViewPort(boolean use);

    boolean isSaveFormData();

    void setNeedInitialFocus(boolean val);

    void setJavaScriptCanOpenWindowsAutomatically(boolean flag);

    void setSupportMultipleWindows(boolean support);

    void setHttpHeaders(Map<String, String> headers);

    void setLoadWithOverviewMode(boolean overview);

    void setUseWebViewBackgroundMode(boolean useWebview);

    void setMixedContentMode(boolean mode);

    void setBuiltInZoomControls(boolean enabled);

    void setDisplayZoomControls(boolean visible);

    void setTextZoom(int level);

    void setAppCacheEnabled(boolean flags);

    /**
     * Unlike the other setters this one returns a boolean. The interface does not say what the
     * result signals, so callers must rely on the implementing class.
     */
    boolean setAllowedDomains(List<String> domains);

    void setGeolocationEnabled(boolean enabled);

    void setAllowContentAccess(boolean access);

    void setMediaPlaybackRequiresGesture(boolean require);

    void setAllowUniversalAccess(boolean allow);

    void setAllowFileAccessFromFileUrls(boolean allow);

    boolean isHardwareAccelerated();

    void setSaveFormData(boolean save);

    void setSavePassword(boolean save);

    void setPluginsEnabled(boolean disable);

    boolean isPluginsEnabled();

    boolean isAcceptThirdPartyCookies();

    void setScrollBarStyle(int style);

    void setAcceptThirdPartyCookies(boolean accept);

    /**
     * Passes a flag together with the replacement user-agent string. How the flag changes the
     * handling of that string is left to the implementation.
     */
    void setUserAgentOverride(boolean isNew, String newUA);

    void setSupportOverviewMode(boolean supportOverview);

    void setShowZoomControls(boolean value);

    boolean isNightMode();

    void setPrivateBrowsing(boolean enabled);

    void setVerticalScroll(boolean verticalScroll);

    void setHorizontalScroll(boolean horizontalScroll);

    void setSupportZoom(boolean value);

    void setAllowFileAccessForContent(boolean enabled);

    void setRequireAppCacheEnabled(boolean require);
}
