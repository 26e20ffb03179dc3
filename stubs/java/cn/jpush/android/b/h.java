/*
 * Stand-in for JPush's alias callback (TagAliasCallback), under the obfuscated name the code uses.
 */
package cn.jpush.android.b;

import java.util.Set;

public interface h {
	void a(int code, String alias, Set<String> tags);
}
