/*
 * Fortune card fragment that picks a LuckType, fills the card views from it, and shares the card
 * as an image. With arguments it uses the given luckNum. Without them it draws a random number,
 * stores it in preferences and marks the card new. After recreation it restores the type from
 * saved state. image_back fades the view out and removes the fragment when the fade ends. For a
 * new card it also refreshes the scene list. captureCard draws a separate copy of a card layout to
 * a bitmap for LuckSharePopup.
 */
package com.selnedex.solo.ui.scene.card2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.LuckType;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.ViewAnimUtils;
import com.selnedex.solo.commons.WeChatShare;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;
import com.selnedex.solo.ui.index.ArcSceneFragment;

import java.util.Random;

public class LuckFragment extends SceneFragment implements View.OnClickListener {

	private LuckType			luckType;
	private View				shareButton;
	/**
	 * Set only when this instance drew a random luck. It is not saved, so it is false after
	 * recreation.
	 */
	private boolean				newLuck	= false;
	private WXSharePopupWindow	sharePopup;

	/**
	 * Package-visible because LuckSharePopup shares through it.
	 */
	WeChatShare		shareHelper;

	/**
	 * Builds an unattached copy of layoutId filled with the current luckType and hides share_text,
	 * so the button is left out of the image. It then lays bgViewId out at its natural size and
	 * returns that view's drawing cache. layoutId must contain share_text and bgViewId.
	 */
	Bitmap captureCard(int layoutId, int bgViewId) {
		View root = getLayoutInflater(null).inflate(layoutId, null);
		fillCard(root, luckType);
		View background = root.findViewById(bgViewId);
		root.findViewById(R.id.share_text).setVisibility(View.INVISIBLE);
		background.setDrawingCacheEnabled(true);
		// UNSPECIFIED in both directions lets the detached view take the size it wants.
		background.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		background.layout(0, 0, background.getMeasuredWidth(), background.getMeasuredHeight());
		return background.getDrawingCache();
	}

	private void fillCard(View root, LuckType type) {
		TextView typeView = (TextView) root.findViewById(R.id.type);
		TextView enView = (TextView) root.findViewById(R.id.english_title);
		ImageView iconView = (ImageView) root.findViewById(R.id.luck_icon);
		TextView secondTitle = (TextView) root.findViewById(R.id.second_title);
		TextView contentView = (TextView) root.findViewById(R.id.content);
		TextView wordView = (TextView) root.findViewById(R.id.word);
		TextView authorView = (TextView) root.findViewById(R.id.sign);
		iconView.setImageResource(type.getDrawableId());
		typeView.setText(type.getName());
		enView.setText(type.getEnName());
		secondTitle.setText(type.getAction());
		contentView.setText(type.getMeaning());
		authorView.setText("——" + type.getAuthor());
		wordView.setText(type.getWord());
	}

	private void showSharePopup() {
		// The popup is created on first use and reused after that.
		if (sharePopup == null) sharePopup = new LuckSharePopup(this, getActivity());
		sharePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	@Override
	protected String getFragmentName() {
		return "时运卡";
	}

	/**
	 * Back runs the same fade-out path as a tap on image_back and always reports the key as
	 * handled.
	 */
	public boolean handleBackKey() {
		shareButton.performClick();
		return true;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.share_text:
				showSharePopup();
				break;
			case R.id.image_back:
				// Removal happens later, in DismissAnimationListener, after the fade ends.
				ViewAnimUtils.fadeOut(getView(), new DismissAnimationListener(this));
				if (newLuck) {
					FragmentManager fm = getActivity().getSupportFragmentManager();
					// The fragment in content_frame must be an ArcSceneFragment or null, or the
					// cast throws.
					ArcSceneFragment arcFragment = (ArcSceneFragment) fm
							.findFragmentById(R.id.content_frame);
					if (arcFragment != null) arcFragment.refreshSceneList();
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareHelper = new WeChatShare(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_luck, container, false);
		// The root's id matches no case, so a tap on it does nothing but is consumed.
		root.setOnClickListener(this);
		root.findViewById(R.id.share_text).setOnClickListener(this);
		shareButton = root.findViewById(R.id.image_back);
		shareButton.setOnClickListener(this);
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			int luckNum;
			if (args != null) {
				// getInt gives 0 when "luckNum" is missing from the arguments.
				luckNum = args.getInt("luckNum");
			} else {
				// nextInt gives 0 to length minus 1. For example, a length of 10 gives 0 to 9.
				luckNum = new Random().nextInt(LuckType.getLength());
				PrefsUtils.putInt(getActivity(), "luckNum", luckNum);
				newLuck = true;
			}
			luckType = LuckType.getObjectByPos(luckNum);
		} else {
			luckType = (LuckType) savedInstanceState.getSerializable("type");
		}
		fillCard(root, luckType);
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the type keeps the same card after recreation.
		outState.putSerializable("type", luckType);
	}
}
