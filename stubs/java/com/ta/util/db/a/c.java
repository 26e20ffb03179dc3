// Stands in for ThinkAndroid's table name annotation (com.ta.util.db.a.c): a = table name.
package com.ta.util.db.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface c {
	String a();
}
