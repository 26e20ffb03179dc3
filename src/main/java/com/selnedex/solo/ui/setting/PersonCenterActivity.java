/*
 * Personal center screen showing the current user's avatar, nickname with a sex icon and
 * interests, plus a three-row menu handled by PersonCenterItemClickListener. onCreate binds the
 * views and reads the user once. onResume refreshes the interests text and, depending on the
 * user's fixed flags, the avatar and nickname. The share popup is created lazily and reused, and
 * its buttons call the shareHelper field built at the end of onCreate. Leaving through finish runs
 * the profile fix and the session save.
 */
package com.selnedex.solo.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.IconListAdapter;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.WeChatShare;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.PhotoActivity;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.account.LoginDialogActivity;
import com.selnedex.solo.ui.customview.CircleImageView;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;
import com.umeng.analytics.f;

import java.util.ArrayList;
import java.util.List;

/**个人中心界面
 * 
 *
 */
public class PersonCenterActivity extends SwipeBackBaseActivity implements
		View.OnClickListener {

	private WXSharePopupWindow sharePopup;

	private int headSize;
	private UserBean user;
	private ImageLoader imageLoader;
	private CircleImageView headImage;
	private TextView nickText;
	private TextView likeText;
	WeChatShare shareHelper;
	/**
	 * Builds the popup on the first call only, then shows that same instance at the bottom of the
	 * window on each later call.
	 */
	final void showSharePopup()
	{
		if(sharePopup == null){
			sharePopup = new WechatShareWindow(this,this);
		}
		sharePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}
	@Override
	protected String getTitleText() {
		return "个人中心";
	}

	@Override
	public void finish() {
		// A new UserSessionManager is made here because this screen keeps none as a field; the
		// profile is fixed before the session is saved.
		UserSessionManager userService = new UserSessionManager(this);
		userService.fixProfileIfNeeded();
		userService.saveSession();
		super.finish();
	}

	@Override
	protected boolean isTitleVisible() {
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent arg2) {
		super.onActivityResult(requestCode, resultCode, arg2);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.open_left_enter,
				R.anim.open_left_exit);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.head_image) {
			// 查看头像
			ArrayList<String> imgList = new ArrayList<String>();
			// The photo viewer gets a one-item list holding the user's avatar URL, with index 0
			// selected.
			imgList.add(user.getPersonHeadUrl());
			PhotoActivity.start(this, imgList, 0);
		} else if (v.getId() == R.id.login_signup) {
			// 注册
			LoginDialogActivity.startForResult(this, null,Gravity.BOTTOM,null);

		} else if (R.id.set_person == v.getId()) {
			// 设置
			ActivityNavigator.startWithBundle(this, PersonSettingActivity.class, null);

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_center);
		f.a(this,"SwimPv",getTitleText());
		findViewById(R.id.set_person).setOnClickListener(this);
		headImage = (CircleImageView) findViewById(R.id.head_image);
		headImage.setOnClickListener(this);

		nickText = (TextView) findViewById(R.id.nick);
		likeText = (TextView) findViewById(R.id.hobby);

		imageLoader = new ImageLoader(this);

		ListView listView = (ListView) findViewById(R.id.list);
		// Row order here fixes the positions PersonCenterItemClickListener checks: 0 is the
		// collection, 1 is share and 2 is contact. Labels and icons are parallel arrays and must
		// stay the same length.
		List<String> strList = new ArrayList<String>();
		strList.add("我的收藏");
		strList.add("分享给朋友");
		strList.add("联系我们");
		int[] images = { R.drawable.wode_shoucang, R.drawable.fenxianggeipengyou_icon,
				R.drawable.lxwm_icon };
		IconListAdapter adapter = new IconListAdapter(this, strList, images);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PersonCenterItemClickListener(this));

		// The user is dereferenced right away, so this screen assumes a current user exists.
		user = getUserManager().getCurrentUser();
		
		String headImageUrl = user.getPersonHeadUrl();
				 // headSize is kept in a field because onResume reloads the avatar at the same
				 // size.
				 headSize = getResources().getDimensionPixelOffset(
						R.dimen.pa_head_parent_size);
		imageLoader.loadImage(headImage, headImageUrl,headSize);

		nickText.setText(user.getPersonNice());

		// 重新设定性别
		nickText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				user.getSex() == 0 ? R.drawable.center_icon_man
						: R.drawable.center_icon_women, 0);
		
		 shareHelper = new WeChatShare(this);
	}

	@Override
	protected void onDestroy() {
		// The bitmap is cleared from the view before the loader is released.
		headImage.clearBitmap();
		imageLoader.release();
		super.onDestroy();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setBarTitle(R.string.mine_person);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		String like = user.getLike();
		// An empty interest string is replaced by a prompt asking the user to pick interests.
		if (StringUtils.isEmpty(like)) {
			like = "请选择您的兴趣爱好";
		}
		likeText.setText(like);
		
		// These checks read the user object stored in onCreate, so they reflect only changes made
		// to that same instance.
		if (!user.isHeadFixed()) {
			imageLoader.loadImage(headImage, user.getPersonHeadUrl(),headSize);
		}
		if (user.isNickFixed()) {
			nickText.setText(user.getPersonNice());
		}
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
