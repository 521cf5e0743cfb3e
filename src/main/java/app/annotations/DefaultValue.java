/*
 * Kept in class files but not visible to reflection at run time; otherwise defaults to LEVEL_2,
 * that is 2.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DefaultValue {

    int LEVEL_2 = 2;

    int LEVEL_3 = 3;

    int LEVEL_4 = 4;

    int LEVEL_5 = 5;

    int otherwise() default LEVEL_2;
}
