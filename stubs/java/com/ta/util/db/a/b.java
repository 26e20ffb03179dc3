// Stands in for ThinkAndroid's primary key annotation (com.ta.util.db.a.b): a = column name,
// b = auto increment.
package com.ta.util.db.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b {
	String a() default "";

	boolean b() default false;
}
