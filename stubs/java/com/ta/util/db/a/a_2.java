// Stands in for ThinkAndroid's column annotation (com.ta.util.db.a.a_2): a = column name.
package com.ta.util.db.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {
	String a() default "";
}
