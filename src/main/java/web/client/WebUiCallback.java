/*
 * Declares what a host answers for a web view: loading URLs with extra headers, opening and
 * destroying windows, pausing and resuming, custom views, file choosers, geolocation prompts and
 * JavaScript dialogs. Several methods take a WebViewProvider as their first argument, so one
 * callback object can be told which provider a call concerns.
 */
package web.client;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

import java.util.HashMap;

public interface WebUiCallback {
    void loadUrlWithHeaders(WebViewProvider provider, HashMap<String, String> headers);

    void destroyWebView(WebViewProvider provider);

    Context getContext();

    boolean postRunnable(Runnable runnable);

    void stopLoading();

    void loadUrlInNewWindow(WebViewProvider provider, HashMap<String, String> headers);

    Object getViewHolder();

    Object handleExtraCommand(String command, Bundle args);

    void setScrollState(int state);

    void onResume();

    void onPause();

    void onLoadCompleted(WebViewProvider provider, IX5WebViewBase.HitTestResult result);

    boolean handleCreateWindow(String url, String type, String postData, boolean isUserGesture, Message resultMsg);

    void onRestoreState(WebViewProvider provider, IX5WebViewBase.HitTestResult result, Bundle state);

    void setExtraHeaders(HashMap<String, String> headers);

    View getContentView();

    void onDetach();

    void setTimeoutDelay(long delay);

    void onReceivedTitle(String title);

    void openFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture);

    void hideCustomView();

    void addCustomView(View view, ViewGroup.LayoutParams layoutParams);

    boolean requestGeolocationPermission(String origin, long requestedFeatures, GeolocationPermissionsCallback callback);

    void showCustomView();

    void onFullScreenExit();

    void setCookieUrl(String url);

    void onWebViewAttached(WebViewProvider provider);

    /**
     * Unlike openFileChooser, this variant returns a boolean and its callback takes a String
     * rather than a Uri array. Implementations therefore answer the two through different callback
     * types.
     */
    boolean showFileChooser(ValueCallback<String> filePathCallback, String title, String acceptType, String mediaType, String permissionType, String capture, boolean allowMultiple);

    boolean onJsDialog(WebViewProvider provider, String url, String message, JsResult result);

    /**
     * These are three negative result codes, -3 to -1. As interface fields they are implicitly
     * public static final, and nothing in this interface refers to them.
     */
    int RESULT_FAILED = -3;
    int RESULT_REJECTED = -2;
    int RESULT_CANCELLED = -1;
}
