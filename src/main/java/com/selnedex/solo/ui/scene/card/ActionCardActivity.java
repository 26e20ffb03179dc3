/*
 * Shows a check-in card for one scene: the scene's check-in times as a row of labels, an egg view
 * the user taps, and a count for today. onCreate must build the CardClickManager before initViews,
 * because initViews asks it for the scene's click log. An egg tap goes through EggClickListener to
 * a check-in on the manager. Its ClickLogCallback then calls markClickedTime, which lights the
 * matching label and shows the count. When login is needed, the login screen's result comes back
 * through onActivityResult and replays the egg tap.
 */
package com.selnedex.solo.ui.scene.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.WeekdayAdapter;
import com.selnedex.solo.bean.CardClickBean;
import com.selnedex.solo.bean.CardClickLog;
import com.selnedex.solo.business.CardClickManager;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.customview.EggView;

public class ActionCardActivity extends SwipeBackBaseActivity implements
		OnClickListener {
	CardClickManager cardManager;
	SoloScene scene;
	private TextView clickNumText;
	private LinearLayout timeContainer;

	private EggView eggView;
	private CardClickLog clickLog;

	/**
	 * Labels are matched to the check-in by parsing each label's text as an int, so every label
	 * must hold digits only. The first equal label has its slot in clickLog.isClicked set and is
	 * enabled. The count is shown even when no label matches.
	 */
	void markClickedTime(CardClickBean cardClick) {
		if (timeContainer != null) {
			int childCount = timeContainer.getChildCount();
			for (int i = 0; i < childCount; i++) {
				TextView tv = (TextView) timeContainer.getChildAt(i);
				if (cardClick.getTime() == Integer
						.parseInt(tv.getText().toString())) {
					clickLog.isClicked[i] = true;
					tv.setEnabled(true);
					break;
				}
			}
			showClickNum();
		}
	}

	private void initViews() {
		Bundle extra = getIntent().getExtras();
		if (extra != null) {
			scene = (SoloScene) extra.getSerializable("scene");
		} else
			scene = new SoloScene();
		// clickLog.times and clickLog.isClicked are read at the same index below, so both arrays
		// must have the same length.
		clickLog = cardManager.buildClickLog(scene.getScenecode());
		timeContainer = (LinearLayout) findViewById(R.id.scene_clicktime);
		findViewById(R.id.card_back).setOnClickListener(this);
		Gallery gallery = (Gallery) findViewById(R.id.swipe_gallery);
		gallery.setAdapter(new WeekdayAdapter(this, null));
		clickNumText = (TextView) findViewById(R.id.textview_clicknum);
		eggView = (EggView) findViewById(R.id.surfacev);
		eggView.setEggClickListener(new EggClickListener(this));

		int defaultWidth = getResources().getDimensionPixelSize(
				R.dimen.switch_btn_width);
		int today = DateUtil.getCurrentTime();
		// A scene with no check-in rule has no times.
		int length = clickLog.times == null ? 0 : clickLog.times.length;
		for (int i = 0; i < length; i++) {
			String text = clickLog.times[i];
			TextView time = (TextView) getLayoutInflater().inflate(
					R.layout.view_clicktimes, null);
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			// Every label gets the switch button width as its left margin, which spaces the labels
			// apart.
			lp.leftMargin = defaultWidth;
			timeContainer.addView(time, lp);
			time.setText(text);

			// A label is enabled only when its slot is already clicked, so the enabled state is
			// what marks a finished check-in.
			time.setEnabled(clickLog.isClicked[i]);
			// If today's slot is already done, the egg is hidden at once and the count is shown in
			// its place.
			if (clickLog.isClicked[i] && today == Integer.parseInt(text)) {
				showClickNum();
			}
		}
	}

	/**
	 * Hides the egg and shows the count. The span starts at index 5, just past the five-character
	 * prefix, and ends at the first slash in the text.
	 */
	private void showClickNum() {
		eggView.setVisibility(View.INVISIBLE);
		clickNumText.setVisibility(View.VISIBLE);
		String numStr = "当日打卡:" + clickLog.getClickNum();
		clickNumText.setText(numStr);
		StringUtils.applySpan(clickNumText, 5, numStr.indexOf("/"), 0, numStr, 1.5f);
	}

	@Override
	protected String getPageTitle() {
		return "打卡界面";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 登陆成功后
		if (requestCode == 150
				&& resultCode == 102) {
			eggView.performClick();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.card_back:
			onBackPressed();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card);

		// Must be created before initViews, which calls buildClickLog on it; onDestroy releases
		// it.
		cardManager = new CardClickManager(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		cardManager.release();
		super.onDestroy();
	}
}
