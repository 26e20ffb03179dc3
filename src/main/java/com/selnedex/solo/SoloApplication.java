package com.selnedex.solo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.b.f;

import com.alibaba.fastjson.JSON;
import com.ta.util.b.b;
import com.ta.util.netstate.TANetWorkUtil;
import com.ta.util.netstate.TANetWorkUtil.netType;
import com.ta.util.netstate.TANetworkStateReceiver;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.MessageManager;
import com.selnedex.solo.business.SceneCache;
import com.selnedex.solo.commons.AppUtils;
import com.selnedex.solo.commons.CrashHandler;
import com.selnedex.solo.commons.LocationHelper;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.NetworkUtils;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.service.ServiceManager;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.notify.AlarmScheduler;
import com.selnedex.web.api.constants.Encrypt;
import com.selnedex.web.api.model.HttpHead;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The Application class for keeping global state.
 */
public class SoloApplication extends Application {
	public static String phoneNumber;
	public SceneCache sceneData;

	public int costLimit;

	private Activity currentActivity;

	private boolean workEnabled = true;
	/** Indicates whether network is connected. */
	public boolean networkConnected;
	@SuppressWarnings("rawtypes")
	public Map attributes;
	public ServiceManager serviceManager;

	private HttpHead httpHead;

	private com.ta.util.http.a_2 httpClient;

	private com.ta.util.netstate.a_2 networkStateListener;

	UserBean currentUser;

	private final String userIdKey = "USERID";

	public LocationHelper appInitializer;

	private static Long userId;

	private com.ta.util.db.e database;

	/**
	 * One shared toast, so a new message replaces the visible one instead of queueing behind it.
	 */
	private static Toast toast;

	/**
	 * Shows a toast.
	 * 
	 * @param context
	 *            The context.
	 * @param text
	 *            The text to show.
	 */
	public static void showToast(Context context, String text) {
		// Cancel first so rapid calls do not stack toasts.
		if (toast != null) {
			toast.cancel();
		}

		toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// The default toast view is replaced with the toast_normal layout, which must have a
		// TextView as its root.
		TextView text1 = (TextView) LayoutInflater.from(context).inflate(
				R.layout.toast_normal, null);
		text1.setText(text);
		toast.setView(text1);
		toast.show();
	}

	void setPushAlias(String userId) {
		// An empty id makes no call to f.a.
		if (!StringUtils.isEmpty(userId)) {
			f.a(this, userId, new PushResultCallback(this));
		}
	}

	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
		}
	}

	/**
	 * Performs an auto login.
	 */
	private void autoLogin() {
		AutoLoginTask autoLoginTask = new AutoLoginTask(this);
		autoLoginTask.execute();
	}

	/**
	 * Initializes the request header.
	 */
	private void initHttpHead() {
		httpHead = new HttpHead();
		httpHead.setAppVersion(AppUtils.getVersionCode(this));
		httpHead.setChannel(AppUtils.getChannelId(this));
		httpHead.setOsType("android");
		httpHead.setOsVersion(Build.VERSION.RELEASE);
		httpHead.setPhoneModels(Build.MODEL);
		// Reads the static value set in onCreate, so onCreate must set it before calling this
		// method.
		String phoneNumber = SoloApplication.phoneNumber;
		httpHead.setPhoneNumber(phoneNumber);
		httpHead.setPhoneResolution(ScreenUtils.getResolution(this));
		// The signature is derived only from phoneNumber and the fixed "android" value.
		httpHead.setSignature(Encrypt.hmacSha1(phoneNumber,
				"android"));
		// Empty until getHttpClient copies the signed-in user's token.
		httpHead.setToken("");
		// 0 means no stored id.
		userId = PrefsUtils.getLong(this, userIdKey, 0L);
	}

	private void initNetworkState() {
		networkStateListener = new NetworkStateListener(this);

		TANetworkStateReceiver.a(networkStateListener);

		this.networkConnected = TANetWorkUtil.a(this);
	}

	private void loadWorkState() {
		this.workEnabled = PrefsUtils.getBoolean(this,
				"isWork", true);
	}

	/**
	 * Gets the user data transfer object.
	 * 
	 * @return The user data transfer object.
	 */
	public UserBean getCurrentUser() {
		return currentUser;
	}

	public UserBean getLoginState() {
		return currentUser;
	}

	public UserBean getAccount() {
		return currentUser;
	}

	public void setUser(UserBean user) {
		setCurrentUser(user);
	}

	/**
	 * Sets the current activity.
	 * 
	 * @param activity
	 *            The current activity.
	 */
	public void setCurrentActivity(Activity activity) {
		this.currentActivity = activity;
	}

	/**
	 * Runs the database operation.
	 * 
	 * @param dbManager
	 *            The database manager.
	 */
	public void runDbTransaction(com.ta.util.db.b_2 dbManager) {
		// Uses the field directly, so getDatabase must have created it first.
		database.a(dbManager);
		dbManager.c();
	}

	public void onNetworkTypeChanged(netType type) {
		networkConnected = true;
		LogUtils.debug("net_", networkConnected + "");
		// Only BaseActivity screens are told about the new connection.
		if (currentActivity != null && currentActivity instanceof BaseActivity) {
			BaseActivity activity = (BaseActivity) currentActivity;
			activity.onNetworkConnected(type);
		}
	}

	/**
	 * Sets the current user and binds the push alias to the user's number id, if it has one;
	 * null clears the user and unbinds the alias.
	 * 
	 * @param currentUser
	 *            The user data transfer object, or null.
	 */
	public void setCurrentUser(UserBean currentUser) {
		this.currentUser = currentUser;

		if (currentUser != null) {
			setPushAlias(currentUser.getNumId());
		} else {
			// Clearing the user sets an empty alias, which unbinds the previous one.
			f.a(this, "", new PushResultCallback(this));
		}
	}

	public void setUserId(Long id) {
		// Null and 0 are ignored, so neither the field nor the stored id can be cleared here.
		if (id != null && 0 != id) {
			userId = id;

			// 将id保存到本地
			PrefsUtils.putLong(this, userIdKey, id);
		}
	}

	public void setWorkEnabled(boolean workEnabled) {
		this.workEnabled = workEnabled;
		PrefsUtils.putBoolean(this, "isWork", workEnabled);
	}

	/**
	 * Gets the HTTP client.
	 * 
	 * @return The HTTP client.
	 */
	public com.ta.util.http.a_2 getHttpClient() {
		// 设置头文件
		String cityPinyin = PrefsUtils.getString(this,
				"CITY", "");
		// The header is rebuilt on every call from prefs and the current user, then put on the
		// single shared client.
		try {
			httpHead.setCity(URLEncoder.encode(cityPinyin, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// If encoding fails, the raw city value is sent instead.
			httpHead.setCity(cityPinyin);
		}
		// With no user, account and token are cleared.
		if (currentUser != null) {
			httpHead.setAccount(currentUser.getNumId());
			httpHead.setToken(currentUser.getToken());
		} else {
			httpHead.setAccount(null);
			httpHead.setToken("");
		}
		httpHead.setUserId(userId);
		httpHead.setNetworkType("" + NetworkUtils.getNetworkType(this));
		// Defaults to "0;0" until a location has been saved.
		String jwd = PrefsUtils.getString(this, "JWD", "0;0");
		httpHead.setLonlat(jwd);
		String httpHeader = JSON.toJSONString(httpHead);
		httpClient.a(httpHeader);
		httpClient.a(10000);
		return httpClient;
	}

	/**
	 * Gets the user ID.
	 * 
	 * @return The user ID.
	 */
	public Long getSoloUserId() {
		return userId;
	}

	/** The user ID, for code that holds no application (WebPvBean). */
	public static Long getCurrentUserId() {
		return userId;
	}

	/**
	 * Gets the database manager.
	 * 
	 * @return The database manager.
	 */
	public com.ta.util.db.e getDatabase() {
		// Created lazily on first call; later calls return the same instance.
		if (database == null) {
			database = com.ta.util.db.e.a(this);
			database.a(new DatabaseUpgrader(this));
			database.a();
		}

		return database;
	}

	public void markNetworkDisconnected() {
		networkConnected = false;
	}

	/**
	 * Gets the current activity.
	 * 
	 * @return The current activity.
	 */
	public Activity getCurrentActivity() {
		return currentActivity;
	}

	/**
	 * Indicates whether it is at work.
	 * 
	 * @return Indicates whether it is at work.
	 */
	public boolean isWorking() {
		return workEnabled;
	}

	/**
	 * Initialize the Application.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onCreate() {
		super.onCreate();

		// Defaults to 5 when no "COST" pref exists.
		costLimit = PrefsUtils.getInt(this, "COST", 5);
		attributes = new HashMap<Object, Object>(1);
		b.a = false;
		loadWorkState();
		// Must come before initHttpHead, which reads and signs this value.
		phoneNumber = AppUtils.getDeviceUuid(this);
		appInitializer = new StartupTask(this, this, false);
		appInitializer.requestLocation();
		// The client must exist before any getHttpClient call.
		httpClient = new com.ta.util.http.a_2();
		initHttpHead();
		serviceManager = new ServiceManager(this);
		serviceManager.start();
		AlarmScheduler.getInstance().rescheduleAll(this);
		MessageManager.startSync(this);
		autoLogin();
		// The listener is registered before the initial connection state is read. After this, only
		// the listener callbacks change networkConnected.
		initNetworkState();
		f.a(true);
		f.a(this);

		sceneData = new SceneDataLoader(this, this);
		sceneData.refresh();

		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(this);
	}
}
