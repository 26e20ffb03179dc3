package com.selnedex.solo.commons.clockseekbar;

/**
 * 时间范围状态常量
 */
public enum CircularClockSeekBar$ClockRangeStatus {

    // --------- 有效的时间范围 ---------
    VALID_RANGE,
    // --------- 无效的时间范围 ---------
    DIFFERENT_DAY_OF_WEEK, INVALID_RANGE
}
