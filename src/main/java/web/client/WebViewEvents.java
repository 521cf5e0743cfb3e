/*
 * Declares the listener a WebViewProvider reports to, stored through setWebViewEventListener and
 * read back with getWebViewEvents. It covers page loading and progress, downloads, scrolling,
 * touch, fullscreen, permissions, dialogs and layout. Most methods return void. The boolean ones,
 * such as shouldInterceptRequest, onLoadUrlPrepare and the touch handlers, let the listener hand a
 * result back to the caller. The integer constants at the end name a set of element types numbered
 * 0 to 11.
 */
package web.client;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public interface WebViewEvents {
    boolean shouldInterceptRequest(String url, WebResourceRequest request);

    void onDownloadStart(int contentLength, String url, String contentDisposition, int flags);

    /**
     * Takes a method name, a Bundle and four untyped Object arguments and returns Object. Callers
     * and implementations must agree on the argument types outside the compiler's checks.
     */
    Object invokeMiscMethod(String method, Bundle arg, Object first, Object second, Object third, Object fourth);

    void onProgressChanged(int progress);

    void onPageStarted(WebViewProvider provider, String url);

    void setOverScroll(boolean enabled);

    void onRequestPermissionsResult(String[] permissions, int[] results, int[] deniedCodes, int requestCode);

    void onStartScroll();

    void onStopScroll();

    void onReceivedError(String description);

    void onScrollBegin();

    boolean isFocusableInTouchMode();

    boolean onLoadUrlPrepare(WebViewProvider provider, String url);

    void onFindResult(int activeMatchOrdinal, int numberOfMatches, String search);

    void onVisibilityChanged(int visibility);

    void onEnterFullscreen();

    boolean onPermissionRequest(String origin, String[] resources, ValueCallback<Boolean> callback, boolean existingPermissions);

    void onExitFullscreen();

    void onRefresh();

    void onRelease();

    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onLayoutComplete();

    void setOverScrollMode(boolean horizontal, boolean vertical);

    void onPageEvent(WebResourceRequest request, WebResourceResponse response, int code);

    void onCancel();

    void onLongPress(int x, int y, boolean handled, boolean consumed, View v);

    /**
     * Receives the touch details as separate ints rather than a MotionEvent, unlike onTouchDown,
     * onTouchMove and onTouchUp below.
     */
    boolean onTouchEventConsume(int action, int x, int y, int rawX, int rawY, int eventTime, int metaState, int pressure, boolean dispatch, View target);

    void onHitTest(int action, int x, int rawX, int rawY, View target);

    Object onInvokeCommand(String command, Bundle args);

    boolean onTouchDown(MotionEvent event, View v);

    boolean onTouchMove(MotionEvent event, View v);

    boolean onTouchUp(MotionEvent event, View v);

    void onViewAttached(View parent);

    void onFormSubmit(String url, String formId, boolean isPost, String formData);

    void onAlert(int flag, String exceeded);

    void onBackPressed();

    void onDraw();

    void onDownloadComplete(String url, String contentDisposition, String mimeType, int value);

    void onConsoleMessage(int min, int max, String s, boolean value);

    void onMeasure(int widthSpec, int heightSpec);

    void onTitleChanged(String title, String url);

    boolean onConfirm(String file, String exceeded);

    void onSelectionChange(int start, String finish);

    void onPromptConfirm(int x, String y);

    void onBeforeUnload();

    void onSizeChanged(int left, int top, int right);

    void onResumeEvents();

    void onQuotaExceeded(String url, boolean quota, long space, String blocked, int id);

    void onStopEvents();

    void onPermissionsGranted(String[] permissions, int[] results, int[] priorities, int[] priorities2);

    /**
     * Constants 0 through 11 form one numbering. As interface fields they are implicitly public
     * static final compile-time constants, so switch statements can use them.
     */
    int UNKNOWN_TYPE = 0;
    int ANCHOR_TYPE = 1;
    int IMAGE_ANCHOR_TYPE = 2;
    int IMAGE_TYPE = 3;
    int EDIT_TEXT_TYPE = 4;
    int PHONE_TYPE = 5;
    int MAIL_TYPE = 6;
    int GEO_TYPE = 7;
    int MAP_TYPE = 8;
    int SRC_TYPE = 9;
    int SRC_IMAGE_TYPE = 10;
    int SRC_ANCHOR_IMAGE_TYPE = 11;
    /**
     * DEFAULT_TYPE is an alias for ANCHOR_TYPE, so it equals 1 and not UNKNOWN_TYPE's 0. Code that
     * tests for the default therefore also matches anchors.
     */
    int DEFAULT_TYPE = ANCHOR_TYPE;
}
