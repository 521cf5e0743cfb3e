/*
 * Calls for driving a web page: loading a URL, querying state, and evaluating script with a String
 * or JsValue result delivered to a ValueCallback. It also covers registering and removing handlers
 * by URL and binding Java objects.
 */
package webbridge;

import android.webkit.ValueCallback;

import java.net.URL;

/**
 * Handler
 *
 */
public interface WebViewCallbacks {
    /**
     * 配置H5 页面的地址
     *
     * @param url
     */
    void loadUrl(String url);

    /**
     * 注册状态回调
     *
     * @param callback
     */
    void queryState(ValueCallback<WebInfo> callback);

    void onResult(Object callback);

    void reset();

    void evaluateScript(String url, ValueCallback<String> callback, URL receiverURL);

    void registerHandler(String url, WebViewCallbacks JsValue_listener, String nativeURL);

    void removeHandler(String url);

    void bindObject(Object object, String url);

    void loadWithCallback(String url, ValueCallback<JsValue> callback, URL receiverURL);

    JsValue fetchResponse(String s, URL u);
}
