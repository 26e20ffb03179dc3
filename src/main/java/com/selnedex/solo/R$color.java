package com.selnedex.solo;

/**
 * The declaration order does not follow the numbers: abc_search_url_text_holo is entry 135 but is
 * listed fourth. A field's position therefore says nothing about its ID. As compile-time
 * constants, these values are embedded in callers when they are compiled.
 */
public final class R$color {
    /**
     * abc_search_url_text_normal is 2131034123, that is 0x7F05000B: package 0x7F, type 0x05, entry
     * 11. selected and pressed follow as entries 12 and 13.
     */
    public static final int abc_search_url_text_normal = 2131034123;
    public static final int abc_search_url_text_selected = 2131034124;
    public static final int abc_search_url_text_pressed = 2131034125;
    public static final int abc_search_url_text_holo = 2131034247;
    /**
     * actionbar_Stacked keeps its capital S, and resource names are case-sensitive, so it must be
     * referenced exactly as spelled. It is entry 31, just after actionbar_trans at entry 30.
     */
    public static final int actionbar_trans = 2131034142;
    public static final int actionbar_Stacked = 2131034143;
    public static final int app_background = 2131034126;
    /**
     * The custom_ colors span entries 83 to 89 (2131034195 to 2131034201), in the order
     * header_text, selected, background, background_today, background_disabled, text_selected,
     * text_inactive. transparent follows at entry 90.
     */
    public static final int custom_background = 2131034197;
    public static final int custom_selected = 2131034196;
    public static final int custom_header_text = 2131034195;
    public static final int custom_background_disabled = 2131034199;
    public static final int custom_background_today = 2131034198;
    public static final int custom_text_selected = 2131034200;
    public static final int custom_text_inactive = 2131034201;
    public static final int transparent = 2131034202;
    /**
     * white holds the ID 2131034129, not the color white. Passing it where a color int is
     * expected, as with Paint.setColor, paints a color built from the ID's bits; it must be
     * resolved through the resources first.
     */
    public static final int white = 2131034129;
    /**
     * The eleven calendar_ colors are entries 0 to 10 (2131034112 to 2131034122), the lowest IDs
     * in this class.
     */
    public static final int calendar_active_month_bg = 2131034112;
    public static final int calendar_bg = 2131034113;
    public static final int calendar_divider = 2131034114;
    public static final int calendar_inactive_month_bg = 2131034115;
    public static final int calendar_selected_day_bg = 2131034116;
    public static final int calendar_highlighted_day_bg = 2131034117;
    public static final int calendar_selected_range_bg = 2131034118;
    public static final int calendar_text_inactive = 2131034119;
    public static final int calendar_text_active = 2131034120;
    public static final int calendar_text_selected = 2131034121;
    public static final int calendar_text_unselectable = 2131034122;
    public static final int bg_white = 2131034132;
    public static final int bg_white_centre = 2131034133;
    public static final int black = 2131034134;
    public static final int list_empty = 2131034135;
    public static final int menu = 2131034137;
    public static final int black_name = 2131034136;
    public static final int black_deep = 2131034138;
    public static final int white_gray = 2131034139;
    public static final int line_gray = 2131034140;
    public static final int white_title = 2131034141;
    public static final int list_divider = 2131034144;
    public static final int setting_interest = 2131034148;
    public static final int setting_list_divider = 2131034147;
    public static final int setting_name = 2131034146;
    public static final int setting_background = 2131034145;
    public static final int setting_head_border = 2131034149;
    public static final int setting_list_text = 2131034150;
    public static final int blue_light = 2131034165;
    public static final int bg_douban_iv = 2131034152;
    public static final int floralwhite = 2131034153;
    public static final int dimgrey = 2131034151;
    public static final int black_keyboard = 2131034154;
    public static final int btn_keyboard = 2131034249;
    public static final int black_light = 2131034155;
    public static final int black_progress = 2131034156;
    public static final int gray = 2131034157;
    public static final int text_gray = 2131034158;
    public static final int gray_douban = 2131034159;
    public static final int index_text = 2131034160;
    public static final int blue = 2131034161;
    public static final int green_tv = 2131034162;
    public static final int green_coin = 2131034163;
    public static final int green_btn_unpress = 2131034164;
    public static final int card_title = 2131034171;
    public static final int gray_tab = 2131034178;
    public static final int guide_title = 2131034166;
    public static final int sceneContent = 2131034170;
    public static final int guide_content = 2131034167;
    public static final int guide_text_selected = 2131034168;
    public static final int guide_bottom = 2131034169;
    public static final int translucence = 2131034172;
    public static final int grey = 2131034176;
    public static final int green_btn = 2131034177;
    public static final int translucence_min = 2131034173;
    public static final int translucence_50 = 2131034174;
    public static final int translucence_50_white = 2131034175;
    public static final int line = 2131034179;
    public static final int line_black = 2131034180;
    public static final int red = 2131034181;
    public static final int red_number = 2131034182;
    public static final int red_delete = 2131034183;
    public static final int green_light = 2131034184;
    public static final int press = 2131034185;
    public static final int btn_circle = 2131034186;
    public static final int month_clicked_background_color = 2131034187;
    public static final int mini_month_today_outline_color = 2131034188;
    public static final int top_bottom_container_background = 2131034189;
    public static final int main_theme_color = 2131034190;
    public static final int divider_color = 2131034191;
    public static final int sunday_or_saturday_color = 2131034192;
    public static final int month_day_divider_color = 2131034193;
    public static final int month_other_day_color = 2131034194;
    /**
     * press_default is entry 16 and white_keyboard entry 15. With app_background (14), white (17),
     * white_circle (18) and white_swim (19), they form the run 2131034126 to 2131034131.
     */
    public static final int press_default = 2131034128;
    public static final int white_keyboard = 2131034127;
    public static final int white_circle = 2131034130;
    public static final int white_swim = 2131034131;
    public static final int bg_title = 2131034204;
    public static final int theme = 2131034203;
    public static final int green_calendar = 2131034205;
    public static final int navpage = 2131034206;
    public static final int bg_text_gray = 2131034207;
    public static final int bg_share = 2131034208;
    public static final int item_single = 2131034209;
    public static final int item_double = 2131034210;
    public static final int gradient_text_color = 2131034211;
    public static final int gray_empty = 2131034212;
    public static final int click_card = 2131034213;
    /**
     * holo_orange_dark, holo_red_dark and holo_red_light belong to this package (0x7F prefix,
     * entries 102 to 104). They are different resources from the framework colors of the same
     * names, which have their own IDs in the android package.
     */
    public static final int holo_orange_dark = 2131034214;
    public static final int holo_red_dark = 2131034215;
    public static final int holo_red_light = 2131034216;
    public static final int pressed = 2131034217;
    public static final int light_blue_500 = 2131034218;
    public static final int setting_list_text_press = 2131034219;
    public static final int bg_homepage = 2131034220;
    public static final int bg_home_word = 2131034221;
    public static final int food_button = 2131034222;
    public static final int food_button_text = 2131034223;
    /**
     * The 23 s_color_ entries run from 2131034224 to 2131034246, entries 112 to 134, rising by one
     * in declaration order.
     */
    public static final int s_color_background_main = 2131034224;
    public static final int s_color_background_cell = 2131034225;
    public static final int s_color_background_bar = 2131034226;
    public static final int s_color_background_view = 2131034227;
    public static final int s_color_background_green = 2131034228;
    public static final int s_color_background_view_input = 2131034229;
    public static final int s_color_background_view_touch = 2131034230;
    public static final int s_color_border = 2131034231;
    public static final int s_color_border_hightlight = 2131034232;
    public static final int s_color_font_main = 2131034233;
    public static final int s_color_font_vice = 2131034234;
    public static final int s_color_font_contant = 2131034235;
    public static final int s_color_font_tips = 2131034236;
    public static final int s_color_font_hint = 2131034237;
    public static final int s_color_font_hightlight = 2131034238;
    public static final int s_color_font_green = 2131034239;
    public static final int s_color_font_hightlight_disable = 2131034240;
    public static final int s_color_faceloginloadbg = 2131034241;
    public static final int s_color_camera_shade = 2131034242;
    public static final int s_color_font_ligthbule = 2131034243;
    public static final int s_color_font_darkbule = 2131034244;
    public static final int s_color_barbtn_press = 2131034245;
    public static final int s_color_nofacetips = 2131034246;
    /**
     * Entries 135 to 150 are numbered in alphabetical name order, from abc_search_url_text_holo
     * (135) through btn_gray_color (136) and btn_keyboard (137) to text_see at 2131034262 (150),
     * the highest ID here. Lower entries do not follow that order.
     */
    public static final int calendar_text_selector = 2131034250;
    public static final int btn_gray_color = 2131034248;
    public static final int card_time = 2131034251;
    public static final int card_week = 2131034252;
    public static final int chb_green_gray = 2131034253;
    public static final int custom_calendar_text_selector = 2131034254;
    public static final int guide_textcolor = 2131034255;
    public static final int index_item = 2131034256;
    public static final int mm_style_one_btn_text = 2131034257;
    public static final int selector_checkbox = 2131034258;
    public static final int selector_green = 2131034259;
    public static final int selector_slide_title = 2131034260;
    public static final int text_gray_light = 2131034261;
    public static final int text_see = 2131034262;
}
