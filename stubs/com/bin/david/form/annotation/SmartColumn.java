// Stand-in for SmartTable's @SmartColumn (com.bin.david.form.annotation), written from the app's calls: a field
// shown as a table column, with its order id, header name and kind.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id() default 0;

    String name() default "";

    ColumnType type() default ColumnType.Default;
}
