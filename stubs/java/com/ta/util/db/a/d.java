// Stands in for ThinkAndroid's transient annotation (com.ta.util.db.a.d): the field is no column.
package com.ta.util.db.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface d {
}
