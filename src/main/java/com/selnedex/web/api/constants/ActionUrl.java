/*
 * Collects the web API's request paths as string constants, one per action. Each path starts with
 * a slash, and its first segment groups it under user, sys, social, calendar, activity, solo or
 * points. Keeping the paths as fields lets one be changed in a single place for every reader of
 * that field.
 */
package com.selnedex.web.api.constants;

/**
 * Every field is a public static final String literal, so Java treats it as a compile-time
 * constant and copies the value into each class that reads it. After changing a path, rebuild
 * those classes too, or they keep the old text.
 */
public class ActionUrl {
	public static final String solologin = "/user/login"; // 登录
	public static final String soloregister = "/user/register"; // 注册
	public static final String syssololog = "/sys/soloLog";// 定时任务
	public static final String roamjudge = "/social/judge";// 搜索发呆人
	public static final String socialgettalk = "/social/gettalk";// 查看对话
	public static final String socialgetroam = "/social/getroam";// 查看发呆
	public static final String socialtalk = "/social/talk";// 发送对话
	public static final String socialroam = "/social/roam";// 发送发呆
	public static final String socialuproam = "/social/uproam";// 浪期
	public static final String initAndConfig = "/user/initConfig";// 初始化用户信息
	public static final String calendarUpload = "/calendar/upload"; // 上传日历
	public static final String calendarSolo = "/calendar/solo"; // 日历solo
	public static final String sysCheckVersion = "/sys/checkVersion";// 客户端检查升级
	public static final String modnick = "/user/modnick"; // 修改昵称
	public static final String getaccount = "/user/getaccount"; // 获取用户账单
	public static final String modaccount = "/user/modaccount"; // 进行账单处理
	public static final String doubanactivity = "/activity/douban"; // 获取豆瓣活动信息
	public static final String userupdate = "/user/update"; // 帐户修改
	public static final String getAllSoloData = "/user/getAllSoloData"; // 获取网站数据
	public static final String userfeedback = "/user/feedback"; // 提交用户反馈信息
	public static final String userInit = "/user/init"; // 修改注册ID

	/**
	 * Names from here on mix upper snake case and camel case. Only the string value is sent, so
	 * renaming a field leaves the path unchanged.
	 */
	public static final String CHECK_IN = "/solo/checkin"; // checkin
	public static final String querySolo = "/solo/querySolo"; // 空空sign查询
	/**
	 * GET_TAGS sits under the /social prefix, while its neighbours use /solo.
	 */
	public static final String GET_TAGS = "/social/getSoloTags"; // 获取solo标签
	public static final String soloGet = "/solo/getSoloContent"; // 获取solo
	public static final String contentGet = "/solo/getContent"; // 根据content id获取对应eleme
	public static final String ACCOUNT_POINTS = "/points/getPoints"; // 获取积分详情
	public static final String LOTTERY = "/points/lottery"; // 抽奖
	public static final String SHARE = "/points/share"; // 分享
	public static final String LOTTERY_COST = "/points/getLotteryCost"; // 抽奖价格
	/**
	 * The field name and the path differ here: CREATE_TICKET maps to the getTicket path, so search
	 * by the path text when matching it to a handler.
	 */
	public static final String CREATE_TICKET = "/points/getTicket"; // 购票
	public static final String TO_LOTTERY = "/points/toLottery"; // 前往抽奖
	public static final String getSceneSolos = "/solo/getSceneSolos"; // 获取场景下的solo列表
	public static final String EMOTION_CONTENT = "/solo/emotionContent"; // 获取发呆文案
	public static final String getRecentlySolos = "/solo/getRecentlySolos";// 最近发呆
	public static final String WEEK_CHECK_IN = "/solo/getThisWeekCheckins";// 本周签到
	public static final String CALENDAR_TASK_POINTS = "/points/acquireCalendarPoints"; // 获取日历任务积分
	public static final String getSoloScene = "/solo/getSoloScene";//获取场景列表
}
