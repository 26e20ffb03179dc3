/*
 * Maps each string resource name to the int ID that Android lookups such as Context.getString and
 * TextView.setText take; the text behind each ID comes from the packaged resource table at
 * runtime, so it can differ by locale. The class has only constants, with no methods and no
 * mutable state, so there is no call order to keep. Each field is a constant variable under Java
 * rules, so classes that use it compile the literal number into their own code rather than reading
 * the field here; if an ID changes, every such class must be rebuilt with it, or it will keep
 * looking up the old number. Every value shares the high bytes 0x7f07, and only the low 16 bits
 * tell entries apart.
 */
package com.selnedex.solo;

/**
 * Final, with only public static final int fields, so it cannot be subclassed and no field changes
 * after class initialization. Fields are listed by name in ASCII order, with uppercase before
 * lowercase, which is why PSMiss comes before abc_action_bar_home_description; the numeric IDs do
 * not follow that listing order.
 */
public final class R$string {
	/**
	 * Worked example of the ID layout under the Android resource ID scheme: 0x7f070062 splits into
	 * package byte 0x7f, type byte 0x07 and entry 0x0062, which is entry 98 in decimal. Passing an
	 * ID whose entry is absent from the packaged table makes the Resources lookup throw
	 * Resources.NotFoundException instead of returning text.
	 */
	public static final int PSMiss = 0x7f070062;
	/**
	 * The abc_ constants fill entries 0x0003 through 0x000f. Within the group the IDs run in a
	 * different order from the names: abc_action_mode_done is 0x7f070003 but is listed after the
	 * three action bar and menu entries at 0x0004 to 0x0006.
	 */
	public static final int abc_action_bar_home_description = 0x7f070004;
	public static final int abc_action_bar_up_description = 0x7f070005;
	public static final int abc_action_menu_overflow_description = 0x7f070006;
	public static final int abc_action_mode_done = 0x7f070003;
	public static final int abc_activity_chooser_view_see_all = 0x7f07000d;
	public static final int abc_activitychooserview_choose_application = 0x7f07000c;
	public static final int abc_searchview_description_clear = 0x7f070009;
	public static final int abc_searchview_description_query = 0x7f070008;
	public static final int abc_searchview_description_search = 0x7f070007;
	public static final int abc_searchview_description_submit = 0x7f07000a;
	public static final int abc_searchview_description_voice = 0x7f07000b;
	public static final int abc_shareactionprovider_share_with = 0x7f07000f;
	public static final int abc_shareactionprovider_share_with_application = 0x7f07000e;
	public static final int act = 0x7f070024;
	public static final int action = 0x7f0700b2;
	public static final int action_settings = 0x7f070014;
	public static final int activity_detail = 0x7f0700aa;
	/**
	 * app_exit is 0x7f070016 while app_exitByDoubleclick, listed after it, has the lower ID
	 * 0x7f070015, so neighbouring names here are not a guide to neighbouring IDs.
	 */
	public static final int app_exit = 0x7f070016;
	public static final int app_exitByDoubleclick = 0x7f070015;
	public static final int app_name_truck = 0x7f070012;
	public static final int app_netnotexist = 0x7f07002b;
	public static final int app_sdcardnotexist = 0x7f070017;
	public static final int app_serviceError = 0x7f07002c;
	public static final int app_serviceReturnError = 0x7f07002d;
	public static final int atHome = 0x7f070023;
	public static final int backDesc = 0x7f070046;
	/**
	 * boy, girl, single, marry and parent hold the consecutive entries 0x001e through 0x0022, and
	 * atHome at 0x0023 follows directly after them.
	 */
	public static final int boy = 0x7f07001e;
	public static final int calendar = 0x7f07006f;
	public static final int camera_cancel = 0x7f070050;
	public static final int camera_photo_choose_image = 0x7f070051;
	public static final int camera_photo_delete_image = 0x7f070052;
	public static final int camera_pick_photo = 0x7f07004f;
	public static final int camera_take_photo = 0x7f07004e;
	public static final int cancle = 0x7f070059;
	public static final int card_meaning = 0x7f0700b3;
	public static final int check_timeline_supported = 0x7f070089;
	public static final int clickEarth = 0x7f07005d;
	public static final int clickShare = 0x7f070060;
	public static final int clock_work = 0x7f07004d;
	public static final int close = 0x7f070063;

	public static final int collect = 0x7f07009e;
	public static final int comeToNow = 0x7f070097;
	public static final int conact_way = 0x7f0700b0;
	public static final int contracr_us = 0x7f0700ad;
	public static final int cross_douban = 0x7f07006d;
	/**
	 * day_name_format holds entry 0x0000, the lowest ID in the class. Together with invalid_date
	 * at 0x0001 and month_name_format at 0x0002, it fills the first three slots before the abc_
	 * group starts at 0x0003.
	 */
	public static final int day_name_format = 0x7f070000;
	public static final int delete = 0x7f07007c;

	public static final int detailPage = 0x7f070045;

	public static final int dialog = 0x7f07008a;
	public static final int doing = 0x7f070082;

	public static final int dragLeft = 0x7f07005e;
	public static final int dragRight = 0x7f07005f;
	public static final int drawJiang = 0x7f0700b5;
	public static final int empty = 0x7f070041;
	public static final int empty_account = 0x7f07003e;

	public static final int empty_canyv = 0x7f07008f;

	public static final int empty_canyv_timeline = 0x7f070091;
	public static final int empty_collect = 0x7f070090;
	public static final int empty_data = 0x7f070083;
	public static final int empty_food = 0x7f0700b7;
	public static final int empty_interest = 0x7f070084;
	public static final int empty_name = 0x7f07003a;
	public static final int empty_pickname = 0x7f07003c;
	public static final int empty_pwd = 0x7f07003d;
	public static final int empty_sex = 0x7f07003b;
	public static final int empty_star = 0x7f07003f;
	public static final int empty_state = 0x7f070040;
	public static final int enter = 0x7f070085;

	public static final int errorDiffPwd = 0x7f070044;
	public static final int errorPHone = 0x7f070043;
	public static final int exchangeZH = 0x7f070094;
	public static final int exit_zh = 0x7f0700a5;
	public static final int explore = 0x7f070072;
	public static final int finish = 0x7f070076;
	public static final int firstMeet = 0x7f070025;
	public static final int food_button_text = 0x7f0700bb;
	public static final int girl = 0x7f07001f;
	public static final int goToSee = 0x7f07007e;
	public static final int goto_send = 0x7f070087;
	public static final int gpsfollow = 0x7f070068;
	public static final int gpslocate = 0x7f070069;
	public static final int gpsrotate = 0x7f07006a;
	public static final int hello_world = 0x7f070013;
	public static final int hint_pwd = 0x7f0700a9;
	public static final int hint_share = 0x7f07008b;
	public static final int hint_zh = 0x7f0700a8;
	/**
	 * index and index_word are adjacent entries, 0x002e and 0x002f, and login follows them at
	 * 0x0030.
	 */
	public static final int index = 0x7f07002e;
	public static final int index_word = 0x7f07002f;

	public static final int input_account = 0x7f070037;
	public static final int input_define = 0x7f070078;
	public static final int input_define_name = 0x7f070079;
	public static final int input_name = 0x7f070035;
	public static final int input_pickname = 0x7f070036;
	public static final int input_pwd = 0x7f070038;
	public static final int input_remark = 0x7f070077;
	public static final int input_verifypwd = 0x7f070039;
	public static final int interest_fix = 0x7f0700a2;
	public static final int invalid_date = 0x7f070001;
	public static final int json_error = 0x7f070018;
	
	public static final int launch_wx = 0x7f070088;
	public static final int leftSliding = 0x7f070061;

	public static final int lifestate = 0x7f0700a4;
	public static final int like = 0x7f07004c;
	public static final int login = 0x7f070030;
	public static final int login_solo = 0x7f0700a6;
	public static final int longpress_photo = 0x7f0700ab;
	public static final int marry = 0x7f070021;
	/**
	 * month at 0x0066 and year at 0x006c are separate entries from month_string and year_string at
	 * 0x0011 and 0x0010. A caller must pick the field it means, because the overlapping names
	 * resolve to different entries.
	 */
	public static final int month = 0x7f070066;
	public static final int month_name_format = 0x7f070002;
	public static final int month_string = 0x7f070011;
	public static final int nextStep = 0x7f070031;
	public static final int next_step = 0x7f070075;
	public static final int nick = 0x7f0700a0;
	public static final int nick_fix = 0x7f0700a1;
	public static final int noContent = 0x7f07008e;
	public static final int noDataReset = 0x7f07004b;
	public static final int noDetailData = 0x7f07004a;
	public static final int noPicture = 0x7f07008d;
	public static final int noWarning = 0x7f070081;
	public static final int nowYou = 0x7f070026;
	public static final int number_expend = 0x7f0700b6;
	public static final int number_shop = 0x7f07009b;
	public static final int other = 0x7f07009a;
	public static final int parent = 0x7f070022;
	public static final int person_center = 0x7f07009c;
	public static final int person_number = 0x7f07009d;
	public static final int plan = 0x7f070073;
	public static final int play_state = 0x7f070064;
	public static final int play_state_detail = 0x7f070065;
	public static final int please_location = 0x7f07006b;
	/**
	 * The three from_bottom labels use entries 0x0056 to 0x0058 in the order pull, release,
	 * refreshing, while their names sort as pull, refreshing, release. Here the listing order and
	 * the numeric order differ.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070056;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070058;
	public static final int pull_to_refresh_from_bottom_release_label = 0x7f070057;
	/**
	 * The top-pull labels mirror the bottom ones: pull 0x0053, release 0x0054 and refreshing
	 * 0x0055, each exactly 3 below its from_bottom counterpart.
	 */
	public static final int pull_to_refresh_pull_label = 0x7f070053;
	public static final int pull_to_refresh_refreshing_label = 0x7f070055;
	public static final int pull_to_refresh_release_label = 0x7f070054;
	public static final int pyq = 0x7f07005a;
	public static final int recommend = 0x7f07001b;
	public static final int refreshTimeCard = 0x7f070049;
	public static final int reg = 0x7f070086;
	public static final int register = 0x7f070032;
	public static final int register_solo = 0x7f0700a7;
	public static final int same_city = 0x7f07006e;
	public static final int saveToPhoto = 0x7f070096;
	public static final int seeDetail = 0x7f070048;
	public static final int select_interest = 0x7f0700ae;
	public static final int send = 0x7f07008c;
	public static final int settings = 0x7f070019;
	public static final int share = 0x7f070047;
	public static final int shareTo = 0x7f07005c;
	public static final int share_yourphoto = 0x7f070099;
	public static final int single = 0x7f070020;
	public static final int solo_card = 0x7f0700b4;
	public static final int star_fix = 0x7f0700a3;
	public static final int store = 0x7f07001a;

	/**
	 * Every superid_ constant falls between 0x7f0700bc and 0x7f07011d, above all other constants
	 * in the class, whose highest is food_button_text at 0x7f0700bb. The listing groups them by
	 * prefix, first aciton, then action, tips and title, but their IDs interleave across those
	 * groups; for example superid_aciton_rebundle at 0x00dc sits between tips entries.
	 */
	public static final int superid_aciton_authrevise = 0x7f070110;
	public static final int superid_aciton_close = 0x7f070105;
	public static final int superid_aciton_closeview = 0x7f070107;
	public static final int superid_aciton_notreceivedemail = 0x7f070103;
	public static final int superid_aciton_rebundle = 0x7f0700dc;
	public static final int superid_aciton_resend = 0x7f0700e2;
	public static final int superid_aciton_resubmit = 0x7f070113;
	public static final int superid_aciton_submit = 0x7f070111;
	public static final int superid_aciton_unfreeze = 0x7f07010c;
	public static final int superid_action_agreeitem = 0x7f0700ed;
	public static final int superid_action_back = 0x7f0700c5;
	public static final int superid_action_cancel = 0x7f0700cb;
	public static final int superid_action_changephone = 0x7f0700ef;
	public static final int superid_action_clip = 0x7f0700c7;
	public static final int superid_action_codesend = 0x7f0700e3;
	public static final int superid_action_edit = 0x7f0700c1;
	public static final int superid_action_exit = 0x7f0700f3;
	public static final int superid_action_makesureauth = 0x7f0700ea;
	public static final int superid_action_rebundleface = 0x7f0700f2;
	public static final int superid_action_rescan = 0x7f0700f0;
	public static final int superid_action_retry = 0x7f0700c4;
	public static final int superid_action_save = 0x7f0700ec;
	public static final int superid_action_sendcode = 0x7f0700d0;
	public static final int superid_action_sendcodeing = 0x7f070115;
	public static final int superid_action_startscan = 0x7f0700f6;
	public static final int superid_action_sure = 0x7f0700de;
	public static final int superid_action_takefromalbum = 0x7f0700c9;
	public static final int superid_action_takepic = 0x7f0700ca;
	public static final int superid_china = 0x7f070100;
	/**
	 * The tips constants form the largest prefix group. Their lowest ID is
	 * superid_tips_emtokenerror at 0x7f0700bc, which starts the superid_ range.
	 */
	public static final int superid_tips_accounthasbeenfrozen = 0x7f070112;
	public static final int superid_tips_actionnull = 0x7f0700d5;
	public static final int superid_tips_apptokenfail = 0x7f0700fc;
	public static final int superid_tips_apptokennull = 0x7f0700d1;
	public static final int superid_tips_auditing = 0x7f07010f;
	public static final int superid_tips_authtips = 0x7f0700e9;
	public static final int superid_tips_avatarnull = 0x7f0700cf;
	public static final int superid_tips_bundlemissingface = 0x7f07011c;
	public static final int superid_tips_bundlemissingfaceoperate = 0x7f070116;
	public static final int superid_tips_cameraerror = 0x7f0700e7;
	/**
	 * 0x7f07011d is the highest ID in the class, entry 285 in decimal, so with day_name_format at
	 * entry 0 the IDs here span entry indexes 0 to 285.
	 */
	public static final int superid_tips_cameraerrortips = 0x7f07011d;
	public static final int superid_tips_codeerror = 0x7f0700da;
	public static final int superid_tips_codeoverlimit = 0x7f0700e1;
	public static final int superid_tips_connecttimeout = 0x7f0700e4;
	public static final int superid_tips_emtokenerror = 0x7f0700bc;
	public static final int superid_tips_facecomparefail = 0x7f0700df;
	public static final int superid_tips_facerebundlefreeze = 0x7f07011b;
	public static final int superid_tips_firststart = 0x7f0700e0;
	public static final int superid_tips_getsuccess = 0x7f0700d6;
	public static final int superid_tips_guidedark = 0x7f0700fe;
	public static final int superid_tips_guideerror = 0x7f0700ee;
	public static final int superid_tips_guideerthree = 0x7f0700f1;
	public static final int superid_tips_guidelight = 0x7f0700fd;
	public static final int superid_tips_guidelock = 0x7f07010b;
	public static final int superid_tips_guideregisterbundle = 0x7f070118;
	public static final int superid_tips_guideregisterer = 0x7f070117;
	public static final int superid_tips_guidestart = 0x7f0700f5;
	public static final int superid_tips_idexist = 0x7f0700dd;
	public static final int superid_tips_infonull = 0x7f0700bf;
	public static final int superid_tips_inputcode = 0x7f0700f9;
	public static final int superid_tips_inputphone = 0x7f0700f7;
	public static final int superid_tips_inputphonetips = 0x7f0700f8;
	public static final int superid_tips_loginfail = 0x7f0700d9;
	public static final int superid_tips_loginsuccess = 0x7f0700d7;
	public static final int superid_tips_missingface = 0x7f0700db;
	public static final int superid_tips_namenull = 0x7f0700ce;
	public static final int superid_tips_neterror = 0x7f0700c3;
	public static final int superid_tips_nickname = 0x7f0700eb;
	public static final int superid_tips_noauth = 0x7f0700fb;
	public static final int superid_tips_nocamapp = 0x7f0700cc;
	public static final int superid_tips_noface = 0x7f070101;
	public static final int superid_tips_nologin = 0x7f0700fa;
	public static final int superid_tips_picnotexist = 0x7f0700c6;
	public static final int superid_tips_rebundleapplication = 0x7f070119;
	public static final int superid_tips_rebundling = 0x7f07011a;
	public static final int superid_tips_rescan = 0x7f0700d8;
	public static final int superid_tips_secureemailfail = 0x7f07010a;
	public static final int superid_tips_secureemailtexta = 0x7f070102;
	public static final int superid_tips_secureemailtextb = 0x7f070106;
	public static final int superid_tips_secureemailtextc = 0x7f070108;
	public static final int superid_tips_secureemailtexttips = 0x7f070114;
	public static final int superid_tips_secureemailwarn = 0x7f070109;
	public static final int superid_tips_sockettimeout = 0x7f0700e5;
	public static final int superid_tips_sslnotsafe = 0x7f0700e6;
	public static final int superid_tips_takepicerror = 0x7f0700cd;
	public static final int superid_tips_tokennull = 0x7f0700be;
	public static final int superid_tips_uidnull = 0x7f0700bd;
	public static final int superid_tips_unfreezesubmit = 0x7f07010d;
	/**
	 * The title constants take scattered entries from 0x00c0 (superid_title_srvitem) to 0x010e
	 * (superid_title_unfreeze), mixed among the tips and action IDs rather than forming their own
	 * block.
	 */
	public static final int superid_title_auth = 0x7f0700c2;
	public static final int superid_title_authtipstitle = 0x7f0700e8;
	public static final int superid_title_bundle = 0x7f0700d3;
	public static final int superid_title_country = 0x7f0700ff;
	public static final int superid_title_editinfo = 0x7f0700c8;
	public static final int superid_title_faceinfo = 0x7f0700d4;
	public static final int superid_title_login = 0x7f0700d2;
	public static final int superid_title_secureemail = 0x7f070104;
	public static final int superid_title_srvitem = 0x7f0700c0;
	public static final int superid_title_unfreeze = 0x7f07010e;
	public static final int superid_title_welcome = 0x7f0700f4;
	public static final int sure = 0x7f07007d;
	/**
	 * swim_one at 0x0092 and swim at 0x0093 are consecutive, but swim_none is 0x0095 because
	 * exchangeZH takes 0x0094 between them. The three names are not a contiguous run of IDs.
	 */
	public static final int swim = 0x7f070093;
	public static final int swim_none = 0x7f070095;
	public static final int swim_one = 0x7f070092;
	public static final int task = 0x7f070074;
	public static final int tijiao = 0x7f070033;
	public static final int timeWarn = 0x7f07001c;
	public static final int timeline = 0x7f070098;
	/**
	 * title_activity_index_from4 at 0x00b9 and title_food_img at 0x00b8 sit just below web_history
	 * at 0x00ba and food_button_text at 0x00bb, the top of the range outside the superid_ block.
	 */
	public static final int title_activity_index_from4 = 0x7f0700b9;
	public static final int title_food_img = 0x7f0700b8;
	public static final int title_plantime = 0x7f07007b;
	public static final int title_remark = 0x7f07007a;
	public static final int title_task = 0x7f07007f;
	public static final int toast_card = 0x7f070067;
	public static final int toast_haveToday = 0x7f070071;
	public static final int toast_understand = 0x7f07002a;
	public static final int today = 0x7f070070;
	public static final int updateApp = 0x7f070034;
	public static final int user_fix = 0x7f07009f;
	public static final int verify = 0x7f070042;
	public static final int waitAMin = 0x7f07001d;
	public static final int warning = 0x7f070080;
	public static final int weather = 0x7f0700af;
	public static final int web_history = 0x7f0700ba;
	public static final int weekNoAct = 0x7f070027;
	public static final int wxhy = 0x7f07005b;
	public static final int year = 0x7f07006c;
	/**
	 * year_string is entry 0x0010, and month_string at 0x0011 follows it. In this listing they are
	 * separated by many names, although their IDs are next to each other.
	 */
	public static final int year_string = 0x7f070010;
	public static final int youLike = 0x7f070028;
	public static final int yourStar = 0x7f070029;
	public static final int your_desc = 0x7f0700b1;
	/**
	 * your_msg at 0x7f0700ac is last only by name order. The last entry by ID is
	 * superid_tips_cameraerrortips at 0x7f07011d.
	 */
	public static final int your_msg = 0x7f0700ac;

}
