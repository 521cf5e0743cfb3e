// Stand-in for SmartTable's @SmartTable (com.bin.david.form.annotation), written from the app's calls: marks a
// class whose fields are table columns.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SmartTable {
}
