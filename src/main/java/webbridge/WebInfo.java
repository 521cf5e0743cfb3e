/*
 * A name and a string value; queryState in WebViewCallbacks delivers one to its callback.
 */
package webbridge;

public interface WebInfo {

    String getValue();

    String getName();
}
