/*
 * Declares the full contract of a web view: loading content (URLs, POST bodies, raw data with a
 * base URL), history and navigation, JavaScript evaluation, drawing and screenshots, scrolling and
 * zoom, caches and storage, and view-level settings. It ties the package together. getWebSettings
 * hands out a WebSettings2, setWebViewEventListener and getWebViewEvents hold a WebViewEvents, and
 * setWebViewCallback and getWebViewCallback hold a WebUiCallback, several of whose methods take a
 * WebViewProvider back as their first argument. Its signatures mix Android framework types with
 * com.tencent.smtt SDK types, so an implementation works with both.
 */
package web.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.DownloadListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.IX5WebViewClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.export.external.interfaces.IX5WebHistoryItem;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface WebViewProvider {
    void addView(View child, ViewGroup.LayoutParams params);

    boolean canScrollToEdge(int direction);

    void setTitle(CharSequence providerTitle);

    Point getTouchPoint();

    void setHorizontalScrollbar(boolean enabled);

    void setScrollPosition(int x, int y);

    void clearCache();

    void setOverScrollModeValue(int overscrollMode);

    String getUrl();

    void reload();

    void scrollBy(int deltaY, int velocityY, boolean contentsChanged);

    void setSubtitle(CharSequence providerSubtitle);

    int getContentHeight();

    int getScrollY();

    void clearFocus();

    Object invokeCommand(String command, Bundle args);

    boolean isFocused();

    void setWebChromeClient(IX5WebChromeClient client);

    void drawContent(Canvas canvas, boolean drawSolidColor, boolean ignoreViewSize, boolean background, boolean unpremultClipping);

    boolean canGoForward();

    int getProgress();

    /**
     * This is the read-side counterpart of setWebViewEventListener. The interface itself does not
     * require that the object returned is the one last set.
     */
    WebViewEvents getWebViewEvents();

    void setFocusState(boolean focused, int speed);

    void loadJs(String content);

    boolean isPaused();

    void requestLayout();

    void setInitialScale(int scale);

    void setLayerType(int windowRect);

    void setNetworkAvailable(boolean networkUp);

    void resumeTimers();

    /**
     * Returns void, so any script result reaches the caller only through the ValueCallback, as a
     * String.
     */
    void evaluateJs(String script, boolean retval, int timestamp, ValueCallback<String> callback);

    void reportHistory(String method, List<String> path, boolean isUserGesture);

    void stopLoadingPage();

    /**
     * Takes a base URL, a history URL and extra headers besides the data. loadDataAsync takes the
     * same arguments without the encoding and the history URL.
     */
    void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl, Map<String, String> headers);

    void setVerticalScrollbar(boolean explicitWidth);

    void setOriginalUrl(String originalUrl);

    void updateTitle();

    boolean hasTransientState();

    void zoomIn();

    void setInputEnabled(boolean enabled);

    /**
     * postUrl, postLoadUrl and postWebData share this four-argument shape ending in a Message. In
     * postWebData the third argument is named as a method rather than a body string.
     */
    void postUrl(String url, String postData, String postBodyString, Message resp);

    WebStorage getWebStorage();

    void flingScroll();

    void captureScreenshot(Bitmap capturedContent, boolean canvasFromBitmap, boolean drawChildren, boolean drawViewChildren, boolean includeScrollOffset, float translateOffset, float itemSpacing, Runnable callback);

    void scrollTo(int x, int y);

    boolean isSaveEnabled();

    /**
     * Entry point to WebSettings2. Whether each call returns the same instance is up to the
     * implementation.
     */
    WebSettings2 getWebSettings();

    void pageDown();

    void setScrollBounds(int minX, int maxX);

    void setDownloadListener(String schedWorkType, boolean triggerImmediateForeground);

    void onCreateWindow(Message resultMsg);

    Drawable getDefaultFavicon(int fadingEdgeLength, boolean useBuiltInZoomControls);

    void setScrollEnabled(boolean value);

    void setPageZoom(String pluginRectString, int zoomLevel, int shiftLevel);

    void setWebViewListener(IX5WebViewClient listener);

    boolean canGoBack();

    void setDownloadDelegate(DownloadListener delegate);

    IX5WebViewBase.HitTestResult getHitTestResult();

    boolean isLoading();

    void setBackgroundColor(int color);

    void setOverlayVisibility(int visibility);

    String getOriginalUrl();

    void setTextSize(int textZoom);

    void clearHistory();

    boolean isPrivateBrowsing();

    void active();

    boolean isDestroyed();

    void addJavascriptInterface(String name, String type);

    String getUserAgentString();

    void setScrollOffset(int left, int top);

    void drawWithTiles(Canvas canvas, boolean width, boolean height);

    void clearFormData();

    Bundle getStateBundle();

    void setFontSize(int screenHeight);

    void clearMatches();

    void setWebViewEventListener(WebViewEvents listener);

    int getContentWidth();

    void pauseTimers();

    void setFocusableInTouchMode(boolean focusable);

    void invalidateAll();

    void setDrawingCacheEnabled(boolean drawingCacheEnabled);

    void setRendererPriority(int priority);

    void init(Context context);

    void resumeWebView();

    int getScrollX();

    /**
     * Pairs with setWebViewCallback below. The returned WebUiCallback's methods, such as
     * destroyWebView, take a WebViewProvider as their first argument.
     */
    WebUiCallback getWebViewCallback();

    void requestNodeFocus(Message resultMsg);

    void handleDownload(String url, int contentLength, String contentDisposition, String packageName);

    boolean isReady();

    void getLocationInfo(int flags, boolean[] values);

    void setVerticalScrollRange(int range);

    void setWebViewCallback(WebUiCallback callback);

    void setHorizontalScrollbarOverlay(boolean listener);

    void setMeasuredSize(int width, int height);

    String getCurrentUrl();

    void clearSslPreferences();

    void loadUrlWithMessage(String javaScriptUri, Message message);

    void invalidateLayout();

    IX5WebHistoryItem getPageInfo(int index);

    void refreshPage();

    boolean drawSelection(Canvas canvas, boolean drawSelection);

    void setBackgroundDrawable(Drawable background);

    int getScrollRange();

    boolean isScrollable();

    void saveWebArchiveMessage(String basename, Message msg);

    void setPageIcon(Drawable icon);

    void setCustomUserAgent(String url, String userAgent, String acceptLanguage, String javaScriptBridgeName, String appScheme);

    void clearAllCaches();

    void setVerticalFading(boolean verticalFadingEdgeEnabled);

    boolean createBitmapFromConfig(Bitmap.Config destConfig, String encoding, boolean isURL, int scale, int viewScrollY);

    void postWebData(String url, String postData, String method, Message resp);

    void loadDataAsync(String baseUrl, String data, String mimeType, Map<String, String> headers);

    boolean isDocumentFinished();

    boolean isAnimating();

    void reloadPage();

    void loadUrlWithPost(String url, int flags, int i, Map<String, String> headers);

    int getVisibleHeight();

    void mergeBitmap(Bitmap leftPart, Bitmap rightPart, int width, int kAlphaMask);

    int getScrollEnd();

    void postLoadUrl(String url, String postData, String postBodyString, Message message);

    Bitmap getBitmapForIndex(int index);

    boolean isBackgroundTransparent();

    /**
     * Returns the concrete ArrayList type rather than List, so implementations must build an
     * ArrayList.
     */
    ArrayList<IX5WebViewBase.ImageInfo> getCachedResources();

    boolean isZoomEnabled();

    void setFontFamily(String fontFamily);

    int getLayerType();

    void setCoverImage(Drawable coverImage);

    void detachFromWindow();

    void setDefaultTextEncoding(String defaultTextEncodingName);

    void setForegroundColor(int color);

    void pageUp();

    void setSmoothScroll(boolean smoothScroll);

    void setMaxScrollbarSize(int maxScrollbarSize);

    void setTopOffset(int topOffset);

    void setDefaultIcon(Drawable icon);

    boolean isInTouchMode();

    void sendMessage(Message msg);

    /**
     * Takes nine positional arguments, six of them ints, so a swapped pair still compiles. Callers
     * must follow the parameter order exactly.
     */
    void setThumbnail(int customBannerSize, int top, int right, int displayedHeight, int totalHeight, int minScrollHeight, Drawable mediumIcon, Drawable smallIcon, Drawable extraSmallIcon);

    void setMinimumWidth(int minimumWidth);

    Drawable applyAlphaFilter(Drawable source, int alpha, Bitmap.Config colorSpaceName);

    void setEnableFlash(boolean mEnablePlugins);

    /**
     * Four groups of int constants, named SCROLL_, DRAW_MODE_, LOAD_ and LAYER_, are each numbered
     * 0 to 2. Values repeat across groups, so a value alone does not say which group it belongs
     * to. As interface fields they are implicitly public static final.
     */
    int SCROLL_NONE = 0;
    int SCROLL_HORIZONTAL = 1;
    int SCROLL_VERTICAL = 2;
    int DRAW_MODE_NORMAL = 0;
    int DRAW_MODE_SCALE = 1;
    int DRAW_MODE_TILE = 2;
    /**
     * LOAD_DEFAULT shares 0 with SCROLL_NONE, DRAW_MODE_NORMAL and LAYER_NONE, so a
     * zero-initialised int field reads as the first constant of every group.
     */
    int LOAD_DEFAULT = 0;
    int LOAD_CACHE = 1;
    int LOAD_NETWORK = 2;
    /**
     * setLayerType and getLayerType take and return a plain int, so nothing ties them to the
     * LAYER_ values. The compiler accepts any int.
     */
    int LAYER_NONE = 0;
    int LAYER_SOFTWARE = 1;
    int LAYER_HARDWARE = 2;
}
