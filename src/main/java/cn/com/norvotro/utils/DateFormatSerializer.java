/*
 * A fastjson ObjectSerializer that writes a Date as a string in the pattern given to the
 * constructor, and writes a null value as JSON null.
 */
package cn.com.norvotro.utils;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatSerializer implements ObjectSerializer {

    private final String dateFormat;

    public DateFormatSerializer(String dateFormat){
        this.dateFormat = dateFormat;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if(object == null){
            serializer.getWriter().writeNull();
        }else{
            Date date = (Date)object;
            // A new SimpleDateFormat for each call keeps this non-thread-safe formatter unshared.
            // The default locale and time zone apply.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            serializer.write(sdf.format(date));
        }
    }
}
