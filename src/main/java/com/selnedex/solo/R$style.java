/*
 * Holds integer identifiers for style resources, one public static final int per style, which code
 * passes wherever a style or theme ID is expected. Every value here has the form 0x7f07EEEE, in
 * the layout Android uses for resource IDs: the top byte 0x7f is the application's own package,
 * the next byte 0x07 is the type slot these styles occupy, and the low 16 bits are the entry index
 * within that type. The class has no methods or state. Each number is only meaningful if it
 * matches the same entry in the packaged resource table.
 */
package com.selnedex.solo;

/**
 * Declared final and holding only constants, so it is only read and never subclassed. Fields are
 * listed by name in ASCII order, with capitalised names before lowercase ones, so the numeric
 * values are not sequential down the file. When looking for a free or duplicate index, sort by
 * value rather than scanning by eye.
 */
public final class R$style {
    /**
     * Worked example of the ID layout: 0x7f070092 splits into package 0x7f, type 0x07 and entry
     * 0x0092, which is 146 in decimal. Because these fields are static final ints set from
     * constants, Java inlines the literal into every class that references them. If a value
     * changes, all users must be recompiled or they keep the old number.
     */
    public static final int ActionBarMenuColor=0x7f070092;
    public static final int AnimBottom=0x7f07009c;
    public static final int AnimRightToLeft=0x7f0700c9;
    public static final int AppBaseTheme=0x7f070090;
    public static final int AppTheme=0x7f070091;
    public static final int AppThemeTransMin=0x7f070095;
    /**
     * The calendar styles hold the lowest entries in the type. CalendarTitle is 0x0000,
     * CalendarCell is 0x0001, CalendarCell_DayHeader is 0x0002 and CalendarCell_CalendarDate is
     * 0x0003. So entry zero is a real style here, and 0 in the low bits is a valid index, not a
     * missing value.
     */
    public static final int CalendarCell=0x7f070001;
    /**
     * A dot in a style resource name appears as an underscore in its field name.
     * CalendarCell_CalendarDate may therefore name a style written with a dot in the resources.
     * The field name alone cannot tell a dot from an underscore that was already in the name.
     */
    public static final int CalendarCell_CalendarDate=0x7f070003;
    public static final int CalendarCell_DayHeader=0x7f070002;
    public static final int CalendarTitle=0x7f070000;
    public static final int DayTheme_Index=0x7f070097;
    public static final int DemoMainActivity_Button_Style=0x7f0700d1;
    public static final int DemoMainActivity_Button_Title_Style=0x7f0700d0;
    public static final int DialogStyle=0x7f07009b;
    public static final int EdittextCommon=0x7f07009d;
    public static final int EdittextCommon_nomargin=0x7f07009f;
    public static final int EdittextCommon_nomargin_smallblack=0x7f0700a0;
    public static final int EdittextCommon_samllblack=0x7f07009e;
    /**
     * Item, Item_Large and Item_Medium sit at entries 0x00e4, 0x00e5 and 0x00e6 (228, 229 and
     * 230). They are adjacent in value as well as in name, which most neighbouring fields in this
     * list are not.
     */
    public static final int Item=0x7f0700e4;
    public static final int Item_Large=0x7f0700e5;
    public static final int Item_Medium=0x7f0700e6;
    public static final int MMLineActionButton=0x7f0700cf;
    public static final int NavPage=0x7f0700ce;
    public static final int NightTheme_Index=0x7f070098;
    public static final int NoActionbar=0x7f070099;
    public static final int NoContentOverlay=0x7f070094;
    public static final int NoTitle=0x7f07009a;
    public static final int SwipeBackLayout=0x7f07008f;
    /**
     * The TextAppearance_ fields run from entry 0x001e up to 0x0076. The Base_ variants mostly sit
     * higher, from 0x0054 to 0x0076, than the non-Base ones, from 0x0009 to 0x0039. Code that
     * needs a specific variant must use the exact field, because values are not derived from one
     * another.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog=0x7f070067;
    public static final int TextAppearance_AppCompat_Base_SearchResult=0x7f070071;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle=0x7f070073;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title=0x7f070072;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large=0x7f07006d;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small=0x7f07006e;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult=0x7f070074;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle=0x7f070076;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title=0x7f070075;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large=0x7f07006f;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small=0x7f070070;
    /**
     * Light and non-Light versions of the same text appearance get distinct IDs. For example,
     * SearchResult_Title is 0x0036 and Light_SearchResult_Title is 0x0038. Picking the wrong
     * constant compiles but applies a different style at runtime.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f070039;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f070038;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f070034;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f070035;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f070037;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f070036;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f07001e;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f07000a;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f07000c;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f070009;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f07000b;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f070022;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f070024;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f070021;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f070023;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu=0x7f070058;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle=0x7f07005a;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse=0x7f07005c;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title=0x7f070059;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse=0x7f07005b;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle=0x7f070055;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse=0x7f070057;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title=0x7f070054;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse=0x7f070056;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem=0x7f070065;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f070025;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f070032;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f070033;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item=0x7f070066;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f07002c;
    /**
     * The Theme_ fields cover entries 0x007b through 0x008e, that is 123 through 142.
     * Theme_AppCompat is 0x007b. These are theme IDs of the kind passed when a theme is set on a
     * context or activity, rather than single-widget styles.
     */
    public static final int Theme_AppCompat=0x7f07007b;
    public static final int Theme_AppCompat_Base_CompactMenu=0x7f070087;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog=0x7f070088;
    public static final int Theme_AppCompat_CompactMenu=0x7f070080;
    public static final int Theme_AppCompat_CompactMenu_Dialog=0x7f070081;
    public static final int Theme_AppCompat_DialogWhenLarge=0x7f07007e;
    public static final int Theme_AppCompat_Light=0x7f07007c;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x7f07007d;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f07007f;
    public static final int Theme_Base=0x7f070082;
    public static final int Theme_Base_AppCompat=0x7f070084;
    public static final int Theme_Base_AppCompat_DialogWhenLarge=0x7f070089;
    /**
     * Theme_Base_AppCompat_DialogWhenLarge_Base is listed before
     * Theme_Base_AppCompat_Dialog_FixedSize because 'W' sorts before '_' in ASCII. The order
     * reflects character codes, not grouping by meaning.
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge_Base=0x7f07008d;
    public static final int Theme_Base_AppCompat_Dialog_FixedSize=0x7f07008b;
    public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize=0x7f07008c;
    public static final int Theme_Base_AppCompat_Light=0x7f070085;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar=0x7f070086;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge=0x7f07008a;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base=0x7f07008e;
    public static final int Theme_Base_Light=0x7f070083;
    /**
     * The Widget_AppCompat_ fields span entries from 0x0004 up to 0x007a.
     * Widget_AppCompat_ActionBar is 0x0004 and Widget_AppCompat_Light_ActionBar is 0x0005, so
     * light and default variants are often interleaved by value.
     */
    public static final int Widget_AppCompat_ActionBar=0x7f070004;
    public static final int Widget_AppCompat_ActionBar_Solid=0x7f070006;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x7f070015;
    public static final int Widget_AppCompat_ActionBar_TabText=0x7f07001b;
    public static final int Widget_AppCompat_ActionBar_TabView=0x7f070018;
    public static final int Widget_AppCompat_ActionButton=0x7f07000f;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f070011;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x7f070013;
    public static final int Widget_AppCompat_ActionMode=0x7f07001f;
    public static final int Widget_AppCompat_ActivityChooserView=0x7f07003c;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x7f07003a;
    /**
     * Base widget styles again take a separate, higher block of entries than their plain
     * counterparts. Widget_AppCompat_ActionBar is 0x0004 while Widget_AppCompat_Base_ActionBar is
     * 0x003e, a difference of 58. Nothing in this class computes one from the other, so no offset
     * between them can be relied on.
     */
    public static final int Widget_AppCompat_Base_ActionBar=0x7f07003e;
    public static final int Widget_AppCompat_Base_ActionBar_Solid=0x7f070040;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar=0x7f070049;
    public static final int Widget_AppCompat_Base_ActionBar_TabText=0x7f07004f;
    public static final int Widget_AppCompat_Base_ActionBar_TabView=0x7f07004c;
    public static final int Widget_AppCompat_Base_ActionButton=0x7f070043;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode=0x7f070045;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow=0x7f070047;
    public static final int Widget_AppCompat_Base_ActionMode=0x7f070052;
    public static final int Widget_AppCompat_Base_ActivityChooserView=0x7f070079;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView=0x7f070077;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner=0x7f070061;
    public static final int Widget_AppCompat_Base_ListPopupWindow=0x7f070069;
    public static final int Widget_AppCompat_Base_ListView_DropDown=0x7f070063;
    public static final int Widget_AppCompat_Base_ListView_Menu=0x7f070068;
    public static final int Widget_AppCompat_Base_PopupMenu=0x7f07006b;
    public static final int Widget_AppCompat_Base_ProgressBar=0x7f07005e;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal=0x7f07005d;
    public static final int Widget_AppCompat_Base_Spinner=0x7f07005f;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f070028;
    /**
     * Inverse variants are distinct entries next to their plain forms. For example,
     * Widget_AppCompat_Light_ActionBar_Solid is 0x0007 and
     * Widget_AppCompat_Light_ActionBar_Solid_Inverse is 0x0008. Each must be referenced by its own
     * constant.
     */
    public static final int Widget_AppCompat_Light_ActionBar=0x7f070005;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f070007;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f070008;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f070016;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f070017;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f07001c;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f07001d;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f070019;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f07001a;
    public static final int Widget_AppCompat_Light_ActionButton=0x7f070010;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f070012;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f070014;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f070020;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f07003d;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f07003b;
    public static final int Widget_AppCompat_Light_Base_ActionBar=0x7f07003f;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid=0x7f070041;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse=0x7f070042;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar=0x7f07004a;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse=0x7f07004b;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText=0x7f070050;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse=0x7f070051;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView=0x7f07004d;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse=0x7f07004e;
    public static final int Widget_AppCompat_Light_Base_ActionButton=0x7f070044;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode=0x7f070046;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow=0x7f070048;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse=0x7f070053;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView=0x7f07007a;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView=0x7f070078;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner=0x7f070062;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow=0x7f07006a;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown=0x7f070064;
    public static final int Widget_AppCompat_Light_Base_PopupMenu=0x7f07006c;
    public static final int Widget_AppCompat_Light_Base_Spinner=0x7f070060;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f070029;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f07002e;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f07002b;
    public static final int Widget_AppCompat_Light_PopupMenu=0x7f070030;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f070027;
    public static final int Widget_AppCompat_ListPopupWindow=0x7f07002d;
    public static final int Widget_AppCompat_ListView_DropDown=0x7f07002a;
    public static final int Widget_AppCompat_ListView_Menu=0x7f070031;
    public static final int Widget_AppCompat_PopupMenu=0x7f07002f;
    public static final int Widget_AppCompat_ProgressBar=0x7f07000e;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f07000d;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f070026;
    /**
     * Fields with lowercase names follow all capitalised ones because lowercase letters have
     * higher ASCII codes. Their entries lie in the upper part of the range, from 0x0093 to 0x00e8.
     */
    public static final int actionbar_transMin=0x7f070096;
    public static final int bg_face=0x7f0700e3;
    public static final int btnCorner=0x7f0700a6;
    public static final int btnGray=0x7f0700a7;
    public static final int btnGreen=0x7f0700aa;
    public static final int btnGreenLayer=0x7f0700ab;
    public static final int btnRed=0x7f0700a9;
    public static final int btn_marger=0x7f0700a8;
    /**
     * The chat_ fields are entries 0x00d2, 0x00d3 and 0x00d4. In name order chat_date comes before
     * chat_text_name_style, but its value is higher, 0x00d4 against 0x00d3.
     */
    public static final int chat_content=0x7f0700d2;
    public static final int chat_date=0x7f0700d4;
    public static final int chat_text_name_style=0x7f0700d3;
    public static final int chb_num=0x7f0700de;
    public static final int dialogAnimation=0x7f0700a5;
    public static final int earth=0x7f0700a2;
    public static final int et_user=0x7f0700a1;
    public static final int face=0x7f0700e2;
    public static final int icon_img=0x7f0700cc;
    public static final int imbtn_web=0x7f0700ac;
    public static final int img_circle=0x7f0700d9;
    public static final int img_circle_margin=0x7f0700db;
    public static final int img_circle_min30=0x7f0700da;
    /**
     * index is 0x7f070093, entry 147. It is one above ActionBarMenuColor at 0x0092, even though
     * the two fields are far apart in this file.
     */
    public static final int index=0x7f070093;
    public static final int iv_btn=0x7f0700dc;
    public static final int iv_btn_min50=0x7f0700dd;
    public static final int line=0x7f0700d7;
    public static final int line_music=0x7f0700d6;
    public static final int list_selector=0x7f0700e0;
    public static final int my_edittext_style=0x7f0700e8;
    public static final int photo=0x7f0700d8;
    public static final int scene_content=0x7f0700ae;
    public static final int scene_img=0x7f0700c7;
    public static final int scene_root=0x7f0700c8;
    public static final int scene_text=0x7f0700ad;
    public static final int setting_list_selector=0x7f0700e1;
    public static final int shareBtn=0x7f0700a4;
    public static final int tab_text=0x7f0700cd;
    /**
     * The text_ family holds many closely related styles with separate IDs, from text at 0x00af
     * through text_slidingTabTitle at 0x00ca and text_number at 0x00d5. The suffixes are part of
     * each name as written. Whichever variant a view uses must be chosen by exact field.
     */
    public static final int text=0x7f0700af;
    public static final int text_bgBlack_wordWhite=0x7f0700c1;
    public static final int text_chb=0x7f0700c5;
    public static final int text_guide=0x7f0700c2;
    public static final int text_guide_text=0x7f0700c3;
    public static final int text_medium=0x7f0700c4;
    public static final int text_menu=0x7f0700c6;
    public static final int text_number=0x7f0700d5;
    public static final int text_slidingTabTitle=0x7f0700ca;
    /**
     * The text_small_ fields mostly occupy a run of entries from 0x00b0 to 0x00c0. text_small
     * itself is 0x00b0, entry 176, and text_smaller_green is 0x00c0, entry 192.
     */
    public static final int text_small=0x7f0700b0;
    public static final int text_small_black=0x7f0700b1;
    public static final int text_small_black_height=0x7f0700b8;
    public static final int text_small_black_height_chb=0x7f0700b9;
    public static final int text_small_black_left_wrap=0x7f0700bf;
    public static final int text_small_black_small=0x7f0700b3;
    public static final int text_small_black_wrap=0x7f0700b6;
    public static final int text_small_black_wrapsize15=0x7f0700b7;
    public static final int text_small_card_time=0x7f0700b2;
    public static final int text_small_gray=0x7f0700ba;
    public static final int text_small_gray_left_wrap=0x7f0700be;
    public static final int text_small_gray_small=0x7f0700bb;
    public static final int text_small_gray_wrap=0x7f0700bd;
    public static final int text_small_tag=0x7f0700b4;
    public static final int text_small_tag_small=0x7f0700b5;
    public static final int text_small_white=0x7f0700bc;
    /**
     * text_smaller_green sorts after all text_small_ names because 'e' follows '_' in ASCII. This
     * places it near the end of the group even though its entry, 0x00c0, is inside the group's
     * range.
     */
    public static final int text_smaller_green=0x7f0700c0;
    public static final int title=0x7f0700df;
    public static final int week=0x7f0700cb;
    public static final int weight=0x7f0700a3;
    /**
     * yideng is entry 0x00e7, which is 231. The highest entry in this class is my_edittext_style
     * at 0x00e8, 232. Any style added to the table would need an index that does not collide with
     * one already listed here.
     */
    public static final int yideng=0x7f0700e7;
}
