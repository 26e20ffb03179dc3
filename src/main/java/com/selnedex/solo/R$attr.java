package com.selnedex.solo;

/**
 * These are compile-time constants, so any class that reads them embeds the numbers when it is
 * compiled; if the values here change, callers compiled earlier keep the old IDs and look up the
 * wrong attribute.
 */
public final class R$attr {
    /**
     * Capitalised names sort before lowercase ones, which is why this group comes first.
     * SlideColor is 2130772142, that is 0x7F0100AE: package 0x7F, type 0x01, entry 174.
     */
    public static final int SlideColor = 2130772142;
    public static final int StringToShow = 2130772139;
    public static final int SwipeBackLayoutStyle = 2130772096;
    /**
     * TextColor (2130772141) and textColor (2130772126) are different attributes, as are TextSize
     * (2130772140) and textSize (2130772127). Attribute names are case-sensitive, so setting one
     * in XML leaves the other unset.
     */
    public static final int TextColor = 2130772141;
    public static final int TextSize = 2130772140;
    /**
     * The action bar and action mode attributes fill low entries out of alphabetical order. For
     * example, actionBarSize is 2130771995, which is 0x7F01001B or entry 27, while
     * actionBarDivider one line above is entry 28.
     */
    public static final int actionBarDivider = 2130771996;
    public static final int actionBarItemBackground = 2130771997;
    public static final int actionBarSize = 2130771995;
    public static final int actionBarSplitStyle = 2130771993;
    public static final int actionBarStyle = 2130771992;
    public static final int actionBarTabBarStyle = 2130771989;
    public static final int actionBarTabStyle = 2130771988;
    public static final int actionBarTabTextStyle = 2130771990;
    public static final int actionBarWidgetTheme = 2130771994;
    public static final int actionButtonStyle = 2130772003;
    public static final int actionDropDownStyle = 2130772052;
    public static final int actionLayout = 2130772059;
    public static final int actionMenuTextAppearance = 2130771998;
    public static final int actionMenuTextColor = 2130771999;
    public static final int actionModeBackground = 2130772041;
    public static final int actionModeCloseButtonStyle = 2130772040;
    public static final int actionModeCloseDrawable = 2130772043;
    public static final int actionModeCopyDrawable = 2130772045;
    public static final int actionModeCutDrawable = 2130772044;
    public static final int actionModeFindDrawable = 2130772049;
    public static final int actionModePasteDrawable = 2130772046;
    public static final int actionModePopupWindowStyle = 2130772051;
    public static final int actionModeSelectAllDrawable = 2130772047;
    public static final int actionModeShareDrawable = 2130772048;
    public static final int actionModeSplitBackground = 2130772042;
    public static final int actionModeStyle = 2130772039;
    public static final int actionModeWebSearchDrawable = 2130772050;
    public static final int actionOverflowButtonStyle = 2130771991;
    public static final int actionProviderClass = 2130772061;
    public static final int actionViewClass = 2130772060;
    public static final int activityChooserViewStyle = 2130772089;
    public static final int allowWidthFull = 2130772180;
    public static final int animateMarkersOnStillHighlight = 2130772193;
    /**
     * The seven arc_ attributes use the contiguous IDs 2130772197 to 2130772203, entries 229 to
     * 235. arc_origin is the first of them and arc_angle the last.
     */
    public static final int arc_angle = 2130772203;
    public static final int arc_axisRadius = 2130772200;
    public static final int arc_color = 2130772198;
    public static final int arc_freeAngle = 2130772201;
    public static final int arc_origin = 2130772197;
    public static final int arc_radius = 2130772199;
    public static final int arc_reverseAngle = 2130772202;
    public static final int background = 2130772028;
    public static final int backgroundSplit = 2130772030;
    public static final int backgroundStacked = 2130772029;
    public static final int barColor = 2130772116;
    public static final int barWidth = 2130772119;
    /**
     * behindOffset, behindWidth and behindScrollScale are entries 198 to 200. Together with mode,
     * viewAbove, viewBehind, touchModeAbove, touchModeBehind, shadowDrawable, shadowWidth,
     * fadeEnabled, fadeDegree, selectorEnabled and selectorDrawable, they form the unbroken run
     * 195 to 208, spread across this list by the alphabetical order.
     */
    public static final int behindOffset = 2130772166;
    public static final int behindScrollScale = 2130772168;
    public static final int behindWidth = 2130772167;
    public static final int bgDN = 2130772143;
    public static final int border_color = 2130772184;
    public static final int border_width = 2130772183;
    public static final int buttonBarButtonStyle = 2130772005;
    public static final int buttonBarStyle = 2130772004;
    public static final int cText = 2130772185;
    public static final int cTextColor = 2130772187;
    public static final int cTextSize = 2130772186;
    public static final int centerBackgroundColor = 2130772188;
    public static final int centerDrawable = 2130772189;
    public static final int circleColor = 2130772118;
    public static final int clockImageSrc = 2130772107;
    public static final int customNavigationLayout = 2130772031;
    public static final int dayBackground = 2130771969;
    public static final int dayTextColor = 2130771970;
    public static final int disableChildrenWhenDisabled = 2130772065;
    public static final int disableTensileSlidingBlock = 2130772182;
    public static final int disableViewPager = 2130772181;
    public static final int displayHeader = 2130771972;
    public static final int displayOptions = 2130772021;
    public static final int divider = 2130772027;
    /**
     * dividerColor at 2130771968 (0x7F010000) is entry 0, the lowest ID in this class. It is
     * separate from divider (2130772027) and from dividerHorizontal and dividerVertical.
     */
    public static final int dividerColor = 2130771968;
    public static final int dividerHorizontal = 2130772008;
    public static final int dividerPadding = 2130772067;
    public static final int dividerVertical = 2130772007;
    public static final int drawHighlightedMarkerOnTop = 2130772191;
    public static final int dropDownListViewStyle = 2130772014;
    public static final int dropdownListPreferredItemHeight = 2130772053;
    public static final int edge_flag = 2130772092;
    public static final int edge_size = 2130772091;
    public static final int editMode_markerCount = 2130772195;
    public static final int editMode_markerRadius = 2130772196;
    public static final int expandActivityOverflowButtonDrawable = 2130772088;
    public static final int fadeDegree = 2130772174;
    public static final int fadeEnabled = 2130772173;
    public static final int fitToCircle = 2130772194;
    /**
     * handCenterWidthScale (2130772105, entry 137) starts a run of sixteen consecutive IDs that
     * ends at interval (2130772120, entry 152). The run includes clockImageSrc, the hand sizes,
     * scale, the week, wheel and bar attributes, text, spinSpeed and circleColor.
     */
    public static final int handCenterHeightScale = 2130772106;
    public static final int handCenterWidthScale = 2130772105;
    public static final int headerTextColor = 2130771973;
    public static final int height = 2130772019;
    public static final int highlightedDegree = 2130772192;
    public static final int homeAsUpIndicator = 2130772000;
    public static final int homeLayout = 2130772032;
    public static final int hourHandSize = 2130772109;
    public static final int icon = 2130772025;
    public static final int iconifiedByDefault = 2130772071;
    public static final int indeterminateProgressStyle = 2130772034;
    /**
     * The eight index_ attributes take consecutive IDs 2130772097 to 2130772104 (entries 129 to
     * 136). Their order is index_bg, index_earth, index_cloud, index_textColor, index_calendar,
     * index_explore, index_btn_calendar, index_earth_bg.
     */
    public static final int index_bg = 2130772097;
    public static final int index_btn_calendar = 2130772103;
    public static final int index_calendar = 2130772101;
    public static final int index_cloud = 2130772099;
    public static final int index_earth = 2130772098;
    public static final int index_earth_bg = 2130772104;
    public static final int index_explore = 2130772102;
    public static final int index_textColor = 2130772100;
    public static final int initialActivityCount = 2130772087;
    public static final int interval = 2130772120;
    public static final int isLightTheme = 2130772070;
    public static final int itemPadding = 2130772036;
    public static final int listChoiceBackgroundIndicator = 2130772057;
    public static final int listPopupWindowStyle = 2130772015;
    public static final int listPreferredItemHeight = 2130772009;
    public static final int listPreferredItemHeightLarge = 2130772011;
    public static final int listPreferredItemHeightSmall = 2130772010;
    public static final int listPreferredItemPaddingLeft = 2130772012;
    public static final int listPreferredItemPaddingRight = 2130772013;
    public static final int logo = 2130772026;
    /**
     * markerStartingPoint (2130772190) through editMode_markerRadius (2130772196) are seven
     * consecutive IDs, entries 222 to 228. The run also holds drawHighlightedMarkerOnTop,
     * highlightedDegree, animateMarkersOnStillHighlight, fitToCircle and editMode_markerCount.
     */
    public static final int markerStartingPoint = 2130772190;
    public static final int max = 2130772128;
    public static final int minuteHandSize = 2130772108;
    public static final int mode = 2130772163;
    public static final int navigationMode = 2130772020;
    /**
     * overscroll_translation and overscroll_animation_duration (entries 209 and 210) are followed
     * directly by slidingBlock, allowWidthFull, disableViewPager and disableTensileSlidingBlock,
     * entries 211 to 214.
     */
    public static final int overscroll_animation_duration = 2130772178;
    public static final int overscroll_translation = 2130772177;
    public static final int paddingEnd = 2130772038;
    public static final int paddingStart = 2130772037;
    public static final int panelMenuListTheme = 2130772056;
    public static final int panelMenuListWidth = 2130772055;
    public static final int popupMenuStyle = 2130772054;
    public static final int popupPromptView = 2130772064;
    public static final int progressBarPadding = 2130772035;
    public static final int progressBarStyle = 2130772033;
    public static final int progressCorlor = 2130772122;
    public static final int progressWidth = 2130772121;
    public static final int prompt = 2130772062;
    /**
     * The ptr attributes fill the 19 IDs from 2130772144 (ptrRefreshableViewBackground, entry 176)
     * to 2130772162 (ptrDrawableBottom, entry 194) with no gap.
     */
    public static final int ptrAdapterViewBackground = 2130772160;
    public static final int ptrAnimationStyle = 2130772156;
    public static final int ptrDrawable = 2130772150;
    public static final int ptrDrawableBottom = 2130772162;
    public static final int ptrDrawableEnd = 2130772152;
    public static final int ptrDrawableStart = 2130772151;
    public static final int ptrDrawableTop = 2130772161;
    public static final int ptrHeaderBackground = 2130772145;
    public static final int ptrHeaderSubTextColor = 2130772147;
    public static final int ptrHeaderTextAppearance = 2130772154;
    public static final int ptrHeaderTextColor = 2130772146;
    public static final int ptrListViewExtrasEnabled = 2130772158;
    public static final int ptrMode = 2130772148;
    public static final int ptrOverScroll = 2130772153;
    public static final int ptrRefreshableViewBackground = 2130772144;
    public static final int ptrRotateDrawableWhilePulling = 2130772159;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130772157;
    public static final int ptrShowIndicator = 2130772149;
    public static final int ptrSubHeaderTextAppearance = 2130772155;
    public static final int queryHint = 2130772072;
    /**
     * The riv_ attributes are entries 163 to 170, starting with riv_corner_radius at 2130772131.
     * riv_tile_mode, riv_tile_mode_x and riv_tile_mode_y are the last three, from 2130772136 to
     * 2130772138.
     */
    public static final int riv_border_color = 2130772133;
    public static final int riv_border_width = 2130772132;
    public static final int riv_corner_radius = 2130772131;
    public static final int riv_mutate_background = 2130772134;
    public static final int riv_oval = 2130772135;
    public static final int riv_tile_mode = 2130772136;
    public static final int riv_tile_mode_x = 2130772137;
    public static final int riv_tile_mode_y = 2130772138;
    /**
     * roundColor, roundProgressColor and roundWidth (entries 155 to 157) sit between progressWidth
     * and progressCorlor (153 and 154) and textColor, textSize, max, textIsDisplayable and style
     * (158 to 162).
     */
    public static final int roundColor = 2130772123;
    public static final int roundProgressColor = 2130772124;
    public static final int roundWidth = 2130772125;
    public static final int scale = 2130772110;
    /**
     * The search attributes occupy entries 105 to 118 (2130772073 to 2130772086). The same range
     * holds searchResultListItemHeight, textAppearanceSearchResultTitle,
     * textAppearanceSearchResultSubtitle and textColorSearchUrl, which sort elsewhere in this
     * list.
     */
    public static final int searchDropdownBackground = 2130772073;
    public static final int searchResultListItemHeight = 2130772082;
    public static final int searchViewAutoCompleteTextView = 2130772086;
    public static final int searchViewCloseIcon = 2130772074;
    public static final int searchViewEditQuery = 2130772078;
    public static final int searchViewEditQueryBackground = 2130772079;
    public static final int searchViewGoIcon = 2130772075;
    public static final int searchViewSearchIcon = 2130772076;
    public static final int searchViewTextField = 2130772080;
    public static final int searchViewTextFieldRight = 2130772081;
    public static final int searchViewVoiceIcon = 2130772077;
    public static final int selectableItemBackground = 2130772006;
    public static final int selectorDrawable = 2130772176;
    public static final int selectorEnabled = 2130772175;
    public static final int shadowDrawable = 2130772171;
    public static final int shadowWidth = 2130772172;
    public static final int shadow_bottom = 2130772095;
    public static final int shadow_left = 2130772093;
    public static final int shadow_right = 2130772094;
    public static final int showAsAction = 2130772058;
    public static final int showDividers = 2130772066;
    public static final int slidingBlock = 2130772179;
    public static final int spinSpeed = 2130772117;
    public static final int spinnerDropDownItemStyle = 2130772069;
    public static final int spinnerMode = 2130772063;
    public static final int spinnerStyle = 2130772068;
    /**
     * The seven state_ attributes are entries 6 to 12 in the order selectable, current_month,
     * today, range_first, range_middle, range_last, highlighted. In an Android drawable state
     * array an attribute appears as its ID, so these exact ints are what must match.
     */
    public static final int state_current_month = 2130771975;
    public static final int state_highlighted = 2130771980;
    public static final int state_range_first = 2130771977;
    public static final int state_range_last = 2130771979;
    public static final int state_range_middle = 2130771978;
    public static final int state_selectable = 2130771974;
    public static final int state_today = 2130771976;
    public static final int style = 2130772130;
    public static final int subtitle = 2130772022;
    public static final int subtitleTextStyle = 2130772024;
    public static final int text = 2130772113;
    public static final int textAllCaps = 2130772090;
    public static final int textAppearanceLargePopupMenu = 2130772001;
    public static final int textAppearanceListItem = 2130772016;
    public static final int textAppearanceListItemSmall = 2130772017;
    public static final int textAppearanceSearchResultSubtitle = 2130772084;
    public static final int textAppearanceSearchResultTitle = 2130772083;
    public static final int textAppearanceSmallPopupMenu = 2130772002;
    public static final int textColor = 2130772126;
    public static final int textColorSearchUrl = 2130772085;
    public static final int textIsDisplayable = 2130772129;
    public static final int textSize = 2130772127;
    public static final int title = 2130772018;
    public static final int titleTextColor = 2130771971;
    public static final int titleTextStyle = 2130772023;
    public static final int touchModeAbove = 2130772169;
    public static final int touchModeBehind = 2130772170;
    public static final int viewAbove = 2130772164;
    public static final int viewBehind = 2130772165;
    public static final int weekBarWidth = 2130772111;
    public static final int weekProgressCorlor = 2130772112;
    public static final int wheelTextColor = 2130772114;
    public static final int wheelTextSize = 2130772115;
    /**
     * The window attributes are entries 13 to 19: windowActionBar, windowActionBarOverlay,
     * windowSplitActionBar, then windowFixedWidthMajor, windowFixedHeightMinor,
     * windowFixedWidthMinor and windowFixedHeightMajor.
     */
    public static final int windowActionBar = 2130771981;
    public static final int windowActionBarOverlay = 2130771982;
    public static final int windowFixedHeightMajor = 2130771987;
    public static final int windowFixedHeightMinor = 2130771985;
    public static final int windowFixedWidthMajor = 2130771984;
    public static final int windowFixedWidthMinor = 2130771986;
    public static final int windowSplitActionBar = 2130771983;
}
