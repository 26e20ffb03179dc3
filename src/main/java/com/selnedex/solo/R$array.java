package com.selnedex.solo;

public final class R$array {
    /**
     * 2131492864 is 0x7F0C0000, entry 0 of type 0x0C; the constants rise by one in declaration
     * order, ending at entry 32 for superid_country_group_z.
     */
    public static final int nan = 2131492864;
    public static final int nv = 2131492865;
    public static final int star = 2131492866;
    public static final int like = 2131492867;
    public static final int lifestate = 2131492868;
    public static final int word_earth = 2131492869;
    public static final int word_clock = 2131492870;
    /**
     * The 26 superid_country_group IDs run contiguously in letter order, from 2131492871 (entry 7)
     * for a to 2131492896 (entry 32) for z. Group a plus 25 equals group z here, but any
     * arithmetic over these IDs holds only while the resource table keeps that order.
     */
    public static final int superid_country_group_a = 2131492871;
    public static final int superid_country_group_b = 2131492872;
    public static final int superid_country_group_c = 2131492873;
    public static final int superid_country_group_d = 2131492874;
    public static final int superid_country_group_e = 2131492875;
    public static final int superid_country_group_f = 2131492876;
    public static final int superid_country_group_g = 2131492877;
    public static final int superid_country_group_h = 2131492878;
    public static final int superid_country_group_i = 2131492879;
    public static final int superid_country_group_j = 2131492880;
    public static final int superid_country_group_k = 2131492881;
    public static final int superid_country_group_l = 2131492882;
    public static final int superid_country_group_m = 2131492883;
    public static final int superid_country_group_n = 2131492884;
    public static final int superid_country_group_o = 2131492885;
    public static final int superid_country_group_p = 2131492886;
    public static final int superid_country_group_q = 2131492887;
    public static final int superid_country_group_r = 2131492888;
    public static final int superid_country_group_s = 2131492889;
    public static final int superid_country_group_t = 2131492890;
    public static final int superid_country_group_u = 2131492891;
    public static final int superid_country_group_v = 2131492892;
    public static final int superid_country_group_w = 2131492893;
    public static final int superid_country_group_x = 2131492894;
    public static final int superid_country_group_y = 2131492895;
    public static final int superid_country_group_z = 2131492896;
}
