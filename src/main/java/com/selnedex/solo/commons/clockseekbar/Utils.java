/*
 * Helpers for the clock seek bar: angle arithmetic that chooses the shorter way round a 360-degree
 * circle for touch tracking, three Joda-Time hour and half-day formatters, and an enum-keyed map
 * from font styles to font file names plus a font cache map.
 */
package com.selnedex.solo.commons.clockseekbar;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.EnumMap;
import java.util.Map;

public class Utils {

    /**
     * Tells whether the shorter way from A to B is clockwise: 10 to 20 is, and 350 to 10 is too
     * because the 340-degree gap flips the sign. A gap of exactly 180 counts as the long way.
     */
    public static boolean isClockwise(final int angleA, final int angleB) {
        final int diff = Math.abs(angleB - angleA);
        final int sign = angleA < angleB ? 1 : -1;
        return (diff < 180 ? sign : -sign) == 1;
    }

    public static final DateTimeFormatter hour12Formatter = DateTimeFormat.forPattern("h");
    public static final DateTimeFormatter amPmFormatter   = DateTimeFormat.forPattern("a");
    public static final DateTimeFormatter hour24Formatter = DateTimeFormat.forPattern("H");

    /**
     * Signed degrees along the shorter way, positive when clockwise: 350 to 10 gives 360 - 350 +
     * 10 = 20, and 10 to 350 gives -(360 - 340) = -20.
     */
    public static int shortestArcDelta(final int origin, final int target) {
        final boolean clockwise = isClockwise(origin, target);
        final int arcDelta = (target - origin) % 360;
        return clockwise ? Math.abs(arcDelta) > 180 ? 360 - origin + target : target - origin : Math.abs(arcDelta) > 180 ? (-(360 - (target - origin))) : target - origin;
    }

    public static int safeArcDelta(final int origin, final int target) {
        // Treats 0 and 360 as the same point and returns 0 for those pairs and for 0 to 0, so a
        // touch at twelve o'clock does not count as a full turn.
        return origin == 360 && target == 0 || target == 360 && origin == 0 || origin == 0 && target == 0 ? 0 : shortestArcDelta(origin, target);
    }

    private static final Map fontFiles = new EnumMap(FontType.class);
    static {
        fontFiles.put(FontType.LIGHT, "Roboto-Light.ttf");
        fontFiles.put(FontType.MEDIUM, "Roboto-Medium.ttf");
        fontFiles.put(FontType.REGULAR, "Roboto-Regular.ttf");
        fontFiles.put(FontType.BOLD, "Roboto-Bold.ttf");
    }
    private static final Map fontCache = new EnumMap(FontType.class);

    /**
     * 字体类型
     */
    public enum FontType {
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
}
