/*
 * A JavaScript value as seen from Java: type checks, calling it as a function or constructor with
 * Java arguments, and conversions to Java objects, numbers, strings and buffers. Converter pairs
 * wrap and convert under a name.
 */
package webbridge;

import java.nio.ByteBuffer;

/**
 * js 对应的原生数据类型
 *
 */

public interface JsValue{

    boolean isBoolean();

    boolean isNumber();

    boolean isString();

    boolean isInteger();

    boolean isNull();

    boolean isUndefined();

    boolean isFunction();

    boolean isObject();

    boolean isDate();

    boolean isArray();

    boolean isRegExp();

    boolean isError();

    boolean isPromise();

    JsValue call(Object... argument);

    JsValue construct(Object... argument);

    Object toJavaObject();

    ByteBuffer toByteBuffer();

    Number toNumber();

    String toString();

    int getLength();

    void setProperty(Object key, boolean value);

    interface Converter {

        String getName();

        JsValue wrap(Object object);

        Object convert(JsValue jsValue);

    }

    <T> T as(Class<T> type);
}
