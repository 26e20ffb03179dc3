/*
 * Clock card that shows a spinning clock and counts down to the end of the current day, and toasts
 * the current clock words when the clock is tapped. onCreate opens the words DAO. onCreateView
 * inflates the layout and calls setupClockViews, which reads the title, starts the animation and
 * starts a one-second timer. onDestroyView closes the DAO, cancels the timer and stops the
 * animation, in that order. The selected index is only stored and returned.
 */
package com.selnedex.solo.ui.scene.card2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.WordsBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.dao.WordsDao;
import com.selnedex.solo.ui.card.CardPage;

import java.util.Date;

public class AddSceneFragment extends SceneFragment implements CardPage {
	private CountDownTimer	timer;
	private int				selectedIndex;
	private WordsDao		wordsDao;
	private ImageView		clockView;

	private void setupClockViews(View root) {
		clockView = (ImageView) root.findViewById(R.id.scene_clock);
		Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.scene_wait);
		anim.setInterpolator(new LinearInterpolator());
		clockView.startAnimation(anim);
		// title and iconResId are inherited fields. findCurrentWords must return a non-null bean
		// here.
		title = wordsDao.findCurrentWords(WordsBean.Type.Clock).getName();
		iconResId = R.drawable.ic_scene_clock;
		TextView timeView = (TextView) root.findViewById(R.id.scene_time);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) timeView.getLayoutParams();
		applyActivityHeight(timeView, lp);
		// The listener reads title when clicked, not now.
		clockView.setOnClickListener(new LastCardClickListener(this));
		Date now = new Date();
		Date end = DateUtil.getEndOfDay(now);
		// The duration is the time left until DateUtil's end of day. For example, 90,000 ms left
		// gives about 90 one-second ticks, each rewriting timeView.
		timer = new ClockCountDownTimer(this, end.getTime() - now.getTime(), 1000, timeView);
		timer.start();
	}

	@Override
	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	@Override
	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	protected String getFragmentName() {
		// The name returned is "LastCardFragment", not the class name.
		return "LastCardFragment";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wordsDao = new WordsDao(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_scene_clock, container, false);
		setupClockViews(root);
		return root;
	}

	@Override
	public void onDestroyView() {
		wordsDao.close();
		// Cancelling stops ticks from writing into the text view of the destroyed view.
		timer.cancel();
		clockView.clearAnimation();
		super.onDestroyView();
	}
}
