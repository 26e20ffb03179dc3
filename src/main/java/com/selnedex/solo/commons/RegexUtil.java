package com.selnedex.solo.commons;

import java.util.regex.Pattern;

/**
 * <b>功能描述：</b> 简化正则表达式的<br>
 *
 */
public final class RegexUtil {
	/**
	 * 简化的 构建 m次-n次重复匹配的表达式<br>
	 */
	private static String expandQuantifier(String pattern, int m, int n) {
		// Every "+" becomes {m,n}. For example, "\\d+" with m=2 and n=4 gives "\\d{2,4}".
		return pattern.replace("+", "{" + m + "," + n + "}");
	}

	/**
	 * 简化的 重复m次-n次匹配<br>
	 *
	 * @param content
	 *            要匹配的字符串
	 * @param pattern
	 *            +为匹配多次的重复项
	 * @return boolean 是否能够正确匹配
	 */
	public static boolean matchesRepeat(String content, String pattern, int m,
			int n) {
		String newPattern = expandQuantifier(pattern, m, n);
		// matches() needs the whole content to match, not just part of it. The pattern is compiled
		// again on every call.
		return Pattern.compile(newPattern).matcher(content).matches();
	}
}
