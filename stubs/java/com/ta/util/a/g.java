// Stands in for a ThinkAndroid bitmap type (com.ta.util.a.g) that the app names only as a
// parameter type and passes as null.
package com.ta.util.a;

public class g {
}
