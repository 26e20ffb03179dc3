/*
 * Alternate home fragment built around a central action image, a two-image loading animation, a
 * weather panel and shortcut buttons. Scene data comes from a SceneCache loader made in onCreate,
 * and openScene passes the entry cached under the current month-day-hour key to SceneActivity. The
 * weather panel is refreshed and started in onResume and stopped in onPause. A chat receiver is
 * registered on the local broadcast manager in onCreateView and removed in onDestroyView. The
 * relation button's icon shows whether a pending item exists, in a day or night version.
 */
package com.selnedex.solo.ui.index;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.business.SceneCache;
import com.selnedex.solo.business.SwimSyncManager;
import com.selnedex.solo.business.update.UpdateChecker;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.ThemeUtils;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.relationship.RelationIndexActivity;
import com.selnedex.solo.ui.relationship.chat.ChatReceiver;
import com.selnedex.solo.ui.scene.SceneActivity;
import com.selnedex.solo.ui.schedule.TodayActivity;
import com.selnedex.solo.ui.weather.WeatherActivity;

import java.io.Serializable;

/**
 * 类名称: Index1_5Fragment 类描述: 首页
 */
public class Index1_5Fragment extends BaseFragment implements OnClickListener {

	/**
	 * Ordinals of these values are stored as the main image's tag; finish is set whenever the
	 * image goes idle.
	 */
	public enum IvFlag
	{
		/**
		 * 加载, 完成
		 */
	    loading, finish
	}

	/**
	 * Scene loader whose cache map is read by hour key in openScene.
	 */
	SceneCache repository;

	private WeatherWidget panel;
	
	LoadingAnimator flipper;
	
	long lastRefreshTime;

	private final int requestCode = 10;

	TextView weatherText;

	ImageView mainImage;

	/**
	 * Created with the fragment so the same instance is registered in onCreateView and
	 * unregistered in onDestroyView.
	 */
	private ChatReceiver chatReceiver = new FragmentDataListener(this);
	
	private TextView relationText;
	
	private final int splashDelay = 2000;

	boolean hasLuck;

	/**
	 * The no-argument Handler binds to the calling thread's looper, so this must be called from a
	 * thread that has one, normally the main thread.
	 */
	void scheduleRefresh(long delayMillis) {
		new Handler().postDelayed(new ReloadRunnable(this), delayMillis);
	}

	/**
	 * Delegates straight to the loader's refresh.
	 */
	void refreshScene(boolean showCache) {
		repository.refresh();
	}

	@Override
	protected String getPageName() {
		return "IndexFragment";
	}

	/**
	 * Updates the weather panel's day or night state; also called by the activity when the sliding
	 * menu closes.
	 */
	public void refreshPanel() {
		if (weatherText != null) {
		}
		panel.refreshDayNightState();
	}

	/**
	 * Posts a NoOpRunnable to the current thread's looper, so it runs after the message being
	 * handled; IndexActivity calls this from refreshFragment.
	 */
	public void postPanelRefresh() {
		new Handler().post(new NoOpRunnable(this));
	}

	/**
	 * Marks the image idle and stops the loading animation before leaving. The cache key is month,
	 * day and 24-hour hour joined by underscores, so a different entry is looked up each hour; a
	 * missing entry puts null into the bundle. Request code 10 ties the result back to this
	 * fragment.
	 */
	final void openScene() {
		mainImage.setTag(IvFlag.finish.ordinal());
		flipper.stop();

		// 以当前时段为键取缓存的场景数据
		Bundle bundle = new Bundle();
		String hourKey = DateUtil.formatNow("MM_dd_HH");
		bundle.putSerializable("PAGEDATA ", (Serializable) repository.cache.get(hourKey));
		ActivityNavigator.startForResult(this, getActivity(), SceneActivity.class, requestCode, bundle, R.anim.slide_in_up, R.anim.slide_out_idle);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		new NewHandGuideHolder(this, getActivity(), (ViewGroup) getView());
	}

	@Override
	public void onActivityResult(int requestCode2, int resultCode, Intent data) {
		super.onActivityResult(requestCode2, resultCode, data);
	}

	/**
	 * Picks one of four drawables: message or plain, each in a day or night version. It becomes
	 * the top compound drawable, and the zeros leave the other sides empty.
	 */
	void updateRelationIcon(boolean hasPending, boolean isDay) {
		int topRes = 0;
		if (hasPending) {
			topRes = isDay ? R.drawable.relation_mesg_img
					: R.drawable.relation_mesg_night_img;
		} else {
			topRes = isDay ? R.drawable.relation_bg
					: R.drawable.relation_bg_night;
		}
		relationText.setCompoundDrawablesWithIntrinsicBounds(0, topRes, 0, 0);
	}

	/**
	 * The activity button and the inner loading image both call performClick on the main image, so
	 * all three share the RefreshClickListener. The menu button casts the host to
	 * SlidingBaseActivity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_today_butt:
			ActivityNavigator.start(getActivity(), TodayActivity.class);
			getActivity().overridePendingTransition(R.anim.slide_in_up,
					R.anim.slide_out_idle);
			break;
		case R.id.row_panel:
			Bundle bundle = new Bundle();
			bundle.putSerializable("weather", panel.getWeather());
			ActivityNavigator.start(getActivity(), WeatherActivity.class, bundle);
			getActivity().overridePendingTransition(R.anim.slide_in_up,
					R.anim.slide_out_idle);
			break;
		case R.id.activity_button:
			//执行圆心上的activity动作
			mainImage.performClick();
			break;
		case R.id.iv_loading_inner:
			mainImage.performClick();
			break;
		case R.id.tv_relation_butt:
			ActivityNavigator.start(getActivity(), RelationIndexActivity.class);
			getActivity().overridePendingTransition(R.anim.slide_in_up,
					R.anim.slide_out_idle);
			break;
		case R.id.menu_set:
			((SlidingBaseActivity) getActivity()).toggle();
			break;
		}
	}

	/**
	 * Creates the scene loader before any view exists, because openScene and the listeners rely on
	 * it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivity().setTitle(R.string.app_name);
		repository = new SoloListLoader(this, getActivity());
		UpdateChecker checker = new UpdateChecker(getActivity());
		checker.checkUpdate();
	}

	/**
	 * The day or night theme is applied before inflation so the layout picks it up. The horizontal
	 * row gets a touch listener from this fragment. The main image tag starts at finish before its
	 * click and long-click listeners are set. The weather panel gets the saved state and is
	 * refreshed once before the chat receiver is registered.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ThemeUtils.applyDayNightTheme(getActivity());
		View view = inflater.inflate(R.layout.fragment_main, container, false);

		view.findViewById(R.id.menu_set).setOnClickListener(this);

		HorizontalScrollView totalRow = (HorizontalScrollView) view
				.findViewById(R.id.sub_logs_layout);
		totalRow.setOnTouchListener(new ConsumeTouchListener(this));

		weatherText = (TextView) view.findViewById(R.id.row_panel);
		mainImage = (ImageView) view.findViewById(R.id.action_image);
		mainImage.setTag(IvFlag.finish.ordinal());// 重要
		OnClickListener listener = new RefreshClickListener(this);
		mainImage.setOnClickListener(listener);
		mainImage.setOnLongClickListener(new CenterLongClickListener(this));

		TextView todayText = (TextView) view.findViewById(R.id.tv_today_butt);
		todayText.setOnClickListener(this);
		
		TextView activityText = (TextView) view.findViewById(R.id.activity_button);
		activityText.setOnClickListener(this);

		relationText = (TextView) view.findViewById(R.id.tv_relation_butt);
		relationText.setOnClickListener(this);

		ImageView outer = (ImageView) view.findViewById(R.id.iv_loading);
		
		ImageView inner = (ImageView) view.findViewById(R.id.iv_loading_inner);
		inner.setOnClickListener(this);
		flipper = new LoadingAnimator(outer, inner);

		panel = new WeatherWidgetImpl(this, getActivity(), view,
				savedInstanceState);
		refreshPanel();
		registerChatReceiver();
		return view;
	}

	/**
	 * Unregisters the chat receiver before the view goes, then stops and releases the loading
	 * animation.
	 */
	@Override
	public void onDestroyView() {
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(chatReceiver);
		flipper.stop();
		flipper.release();
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
		panel.stopLoading();
	}

	/**
	 * Makes the main image clickable again, then refreshes the panel and the relation icon and
	 * starts panel loading; onPause stops that loading.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mainImage.setClickable(true);
		refreshPanel();
		checkDailyLuck();
		panel.startLoading();
	}

	/**
	 * Opens a SwimSyncManager, reads whether something is pending, sets the relation icon using
	 * the panel's daytime flag, and commits the manager's database. The panel must already exist,
	 * which holds after onCreateView.
	 */
	final void checkDailyLuck() {
		SwimSyncManager luckManager = new SwimSyncManager(getActivity());
		hasLuck = luckManager.hasPending();
		updateRelationIcon(hasLuck, panel.isDaytime());
		luckManager.commitDb();
	}

	/**
	 * Passes the outgoing bundle to the panel's restoreState.
	 */
	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		panel.restoreState(bundle);
	}

	@Override
	public void onStop() {
		flipper.stop();
		super.onStop();
	}

	/**
	 * Every activity started through this fragment's startActivity gets the slide-up transition.
	 */
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_in_up,
				R.anim.slide_out_idle);
	}

	/**
	 * Listens only for the chat action, and only through local broadcasts.
	 */
	private void registerChatReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.selnedex.solo.chat.ChatReceive");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(chatReceiver, intentFilter);
	}

}
