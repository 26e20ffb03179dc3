package com.selnedex.solo.commons.clockseekbar;

/**
 * 字体类型
 */
public enum Utils$FontType {
/**
 * 细字体
 */
LIGHT,
/**
 * 中等字体
 */
MEDIUM,
/**
 * 普通字体
 */
REGULAR,
/**
 * 粗大字体
 */
BOLD;
}
