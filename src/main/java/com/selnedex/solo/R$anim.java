/*
 * Maps each animation resource name to the integer ID the app's packaged resource table gives that
 * animation. Callers pass these constants to resource-loading calls instead of file paths, and the
 * framework resolves the ID at runtime. The fields hold no animation data, so a value that no
 * longer matches the table fails the lookup rather than silently loading something else.
 */
package com.selnedex.solo;

/**
 * Every field is a static final int compile-time constant, so code that reads one embeds the
 * number when it is compiled; changing a value here only reaches callers that are compiled again.
 */
public final class R$anim {
    /**
     * IDs follow the standard package/type/entry layout: 2130968576 is 0x7F040000, with 0x7F for
     * the app package, 0x04 for this resource type and entry index 0. Each following constant adds
     * one, so test at 2130968614 is entry 38 of 39.
     */
    public static final int abc_fade_in = 2130968576;
    public static final int abc_fade_out = 2130968577;
    public static final int abc_slide_in_bottom = 2130968578;
    public static final int abc_slide_in_top = 2130968579;
    public static final int abc_slide_out_bottom = 2130968580;
    public static final int abc_slide_out_top = 2130968581;
    public static final int alpha = 2130968582;
    public static final int alpha_in = 2130968583;
    public static final int alpha_out = 2130968584;
    public static final int alpha_scale_in = 2130968585;
    public static final int base_slide_remain = 2130968586;
    public static final int base_slide_right_in = 2130968587;
    public static final int base_slide_right_out = 2130968588;
    public static final int cycle_7 = 2130968589;
    public static final int donot_move = 2130968590;
    public static final int food_backimage_ratotion = 2130968591;
    public static final int food_backimage_rotation2 = 2130968592;
    public static final int img_big = 2130968593;
    public static final int img_small = 2130968594;
    public static final int listview = 2130968595;
    public static final int loading = 2130968596;
    public static final int loading_progress = 2130968597;
    public static final int push_bottom_in = 2130968598;
    public static final int push_bottom_out = 2130968599;
    public static final int push_left_in = 2130968600;
    public static final int push_left_out = 2130968601;
    public static final int push_right_in = 2130968602;
    public static final int push_right_out = 2130968603;
    public static final int right_in_left_out = 2130968604;
    public static final int rotate = 2130968605;
    public static final int scale_index = 2130968606;
    public static final int secen_circle = 2130968607;
    public static final int shake = 2130968608;
    public static final int slide_donot_move = 2130968609;
    public static final int slide_in_from_bottom = 2130968610;
    public static final int slide_in_from_top = 2130968611;
    public static final int slide_out_to_bottom = 2130968612;
    public static final int slide_out_to_top = 2130968613;
    public static final int test = 2130968614;
}
