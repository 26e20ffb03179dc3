/*
 * Shows one swim passed in the intent, with its name, avatar, address, description, tag, photo and
 * up and down vote counts. A viewer who is not the author can vote through a radio group or open a
 * private chat, which may go through requireLogin first. A vote only changes the displayed count
 * until finish. Unless the screen was opened with isFromMe, finish then writes the vote into the
 * bean and sends it through SwimSyncManager, or drops the swim when there was neither a vote nor a
 * local save.
 */
package com.selnedex.solo.ui.relationship.swim;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.SwimTagAdapter;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.SwimTagBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.SwimSyncManager;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.PhotoActivity;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.customview.CircleImageView;
import com.umeng.analytics.f;

import java.util.ArrayList;

/**
 * ClassName: SwimActivity 类描述：漫游详情界面
 */
public class SwimActivity extends SwipeBackBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private ImageLoader imageLoader;
	private CircleImageView headView ;
	private SwimBean swim;
	private SwimSyncManager swimManager;
	/**
	 * Read from the isFromMe extra, which SwimItemClickListener sets to true. When true, finish
	 * skips all vote and storage handling.
	 */
	private boolean fromMe;
	/**
	 * Package-private so that SquareLayoutListener can read and resize it.
	 */
	ImageView photoView;
	private RadioButton upButton;
	private RadioButton downButton;
	private RadioGroup voteGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swim_detail);
		Bundle bundle = getIntent().getExtras();
		swim = (SwimBean) bundle.getSerializable("OBJ");
		fromMe = bundle.getBoolean("isFromMe", false);
		// 访问量
		f.a(this, "SwimPv", getPageName());
		initViews();
	}

	@Override
	protected String getPageName() {
		return "漫游-漫游一下";
	}

	/**
	 * 初始化
	 */
	private void initViews() {
		imageLoader = new ImageLoader(this);
		// 漫游管理
		swimManager = new SwimSyncManager(this);
		// Registered with the manager before any view is bound. Finish later updates or removes
		// this same bean through the manager, and onDestroy commits it.
		swimManager.storeSwim(swim);
		// 返回
		findViewById(R.id.btn_back).setOnClickListener(this);
		// 泡泡标签
		SwimTagAdapter.bindTagView((TextView) findViewById(R.id.tag), new SwimTagBean(swim.getTagId(), swim.getTagName()));
		// 名字
		TextView nameView = (TextView) findViewById(R.id.name);
		// 地址
		TextView addressView = (TextView) findViewById(R.id.address);
		// 描述
		TextView descView = (TextView) findViewById(R.id.desc);
		// 头像
		headView = (CircleImageView) findViewById(R.id.avatar);
		headView.setOnClickListener(this);
		// 原图
		photoView = (ImageView) findViewById(R.id.photo);
		voteGroup = (RadioGroup) findViewById(R.id.flag_group);
		upButton = (RadioButton) findViewById(R.id.cool);
		downButton = (RadioButton) findViewById(R.id.uncool);
		// -1 shows the bean's stored counts with no vote added.
		updateVoteCounts(-1);
		nameView.setText(swim.getName());
		String address = swim.getAddress();
		addressView.setVisibility(StringUtils.isEmpty(address) ? View.INVISIBLE : View.VISIBLE);
		addressView.setText(address);
		descView.setText(swim.getDesc());
		descView.setMovementMethod(ScrollingMovementMethod.getInstance());
		voteGroup.setOnCheckedChangeListener(this);
		photoView.setOnClickListener(this);
		TextView privateView = (TextView) findViewById(R.id.ll_chat_private);
		privateView.setOnClickListener(this);
		UserBean loinUser = getApp().getCurrentUser();
		// When the signed-in user is the swim's author, both chat entries are hidden and both vote
		// buttons are disabled.
		if (loinUser != null && loinUser.getNumId().equals(swim.getNameId())) {
			findViewById(R.id.ll_chat_multi).setVisibility(View.GONE);
			privateView.setVisibility(View.GONE);
			upButton.setEnabled(false);
			downButton.setEnabled(false);
		}
		imageLoader.displayImage(headView, swim.getUrlHead());
		imageLoader.displayImage(photoView, swim.getUrlImg());
		// 图片高度与宽度一致
		photoView.getViewTreeObserver().addOnPreDrawListener(new SquareLayoutListener(this));
	}

	@Override
	protected void onDestroy() {
		imageLoader.release();
		headView.clearBitmap();
		cacheImages(false);
		swimManager.commitDb();
		super.onDestroy();
	}

	/**
	 * Only a true argument caches the head and photo images, using the application context.
	 */
	private void cacheImages(boolean cache) {
		if (cache) {
			ImageLoader.cacheImage(swim.getUrlHead(), getApplicationContext());
			ImageLoader.cacheImage(swim.getUrlImg(), getApplicationContext());
		}
	}

	@Override
	public void finish() {
		if (!fromMe) {
			// Because of short-circuiting, saveSwimLocal runs only when neither button is checked.
			// A true result keeps the swim without sending a vote, and a false one leads to the
			// else branch.
			if (downButton.isChecked() || upButton.isChecked() || swimManager.saveSwimLocal(swim)) {
				if (downButton.isChecked()) {
					// 更新偏好度
					swim.setDown(swim.getDown() + 1);
					swim.setRemark1("0");
					swimManager.requestSwim(0, swim);
				} else if (upButton.isChecked()) {
					// 更新偏好度
					swim.setUp(swim.getUp() + 1);
					swim.setRemark1("1");
					swimManager.requestSwim(1, swim);
				}
			} else {
				// With no vote and no local save, both images are cached and the swim is removed
				// from the manager.
				cacheImages(true);
				swimManager.removeSwim(swim);
			}
		}
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10 matches the request code that onClick passes to requireLogin. With result 102 the
		// manager's copy of the swim is updated and the chat is opened.
		if (requestCode == 10 && resultCode == 102) {
			swimManager.updateSwim(swim);
			openPrivateChat();
		} else if (requestCode == 100 && resultCode == 100) {
			imageLoader.displayImage(headView, swim.getUrlHead());
			imageLoader.displayImage(photoView, swim.getUrlImg());
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than cool is treated as a down vote.
		updateVoteCounts(checkedId == R.id.cool ? 1 : 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			onBackPressed();
			break;
		case R.id.avatar:
			ArrayList<String> images = new ArrayList<String>();
			images.add(swim.getUrlHead());
			// The avatar and the photo each open PhotoActivity with a one-item list at index 0.
			PhotoActivity.start(this, images, 0, true, false);
			break;
		case R.id.photo:
			images = new ArrayList<String>();
			images.add(swim.getUrlImg());
			PhotoActivity.start(this, images, 0, true, false);
			break;
		case R.id.ll_chat_private:
			// 悄悄话
			f.a(this, "ButtonClick", "悄悄话");
			// The chat opens right away only when requireLogin returns true. Otherwise
			// onActivityResult can open it later for request code 10.
			if (UserSessionManager.requireLogin(this, null, 10)) {
				openPrivateChat();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 进入私聊界面
	 */
	private void openPrivateChat() {
		Bundle bundle = new Bundle();
		// The chat receives the swim's date id, the author id and the name. The head URL goes in
		// under both url and tagetHead.
		bundle.putString("swimId", swim.getDateId());
		bundle.putString("targetId", swim.getNameId());
		bundle.putString("name", swim.getName());
		bundle.putString("url", swim.getUrlHead());
		bundle.putString("tagetHead", swim.getUrlHead());
		ActivityNavigator.start(this, PrivateChatActivity.class, bundle);
	}

	/**
	 * Shows the counts with one vote added to the chosen side, without changing the bean. With up
	 * 4 and down 2, flag 1 shows 5 and 2, flag 0 shows 4 and 3, and any other flag shows 4 and 2.
	 */
	private void updateVoteCounts(int flag) {
		if (flag == 1) {
			// 赞
			f.a(this, "ButtonClick", "漫游-赞");
			upButton.setText(String.valueOf(swim.getUp() + 1));
			downButton.setText(String.valueOf(swim.getDown()));
		} else if (flag == 0) {
			// 踩
			f.a(this, "ButtonClick", "漫游-踩");
			upButton.setText(String.valueOf(swim.getUp()));
			downButton.setText(String.valueOf(swim.getDown() + 1));
		} else {
			upButton.setText(String.valueOf(swim.getUp()));
			downButton.setText(String.valueOf(swim.getDown()));
		}
	}
	
}
