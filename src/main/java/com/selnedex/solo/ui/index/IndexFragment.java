/*
 * Deprecated home fragment that shows the current time, a loading animation and a central action
 * image. A SoloPageLoader over a SoloCardRepository loads the cards. Its result is saved to and
 * restored from instance state under "content", and is passed with the current position to
 * SceneActivity when a scene opens. If that activity returns result 10 for request 10, a success
 * toast is shown and a StartTabClicker is posted.
 */
package com.selnedex.solo.ui.index;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.business.SoloPageLoader;
import com.selnedex.solo.business.update.UpdateChecker;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.dao.SoloCardRepository;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.scene.SceneActivity;
import com.selnedex.web.api.model.SoloResult;

/**
 * 类名称: IndexFragment 类描述: 首页
 */
@Deprecated
public class IndexFragment extends BaseFragment implements OnClickListener
{

	/**
	 * Ordinals are stored as the action image's tag; the image starts as finish and returns to it
	 * when a scene opens.
	 */
	public enum IvFlag
	{
		/**
		 * 空白，加载，完成，延迟
		 */
	    start, loading, finish, delay
	}

	private SoloCardRepository repository;

	private SoloPageLoader contentManager;

	private TextView timeText;

	private ImageView loadingIcon;

	ImageView actionImage;

	AnimationDrawable loadingAnim;

	long lastRefreshTime;

	/**
	 * Hands the delay to a DelayTask and executes it.
	 */
	void loadDataDelayed(long delayMillis)
	{
		DelayTask task = new DelayTask(this, delayMillis);
		task.execute();
	}

	private void onResultIntent(Intent data)
	{
	}

	/**
	 * Passes forceUpdate as the loader's first flag and always false as the second.
	 */
	void refreshContent(boolean forceUpdate)
	{
		contentManager.loadSolos(forceUpdate, false);
	}

	private void onButtonClick()
	{
	}

	/**
	 * Marks the image idle and hides the loading animation, then sends the loader's result and
	 * position with request code 10.
	 */
	final void openScene()
	{
		actionImage.setTag(IvFlag.finish.ordinal());
		hideLoading();

		Bundle bundle = new Bundle();
		bundle.putSerializable("PAGEDATA ", contentManager.result);
		bundle.putInt("position ", contentManager.position);
		ActivityNavigator.startForResult(this, getActivity(), SceneActivity.class, 10, bundle, R.anim.slide_in_up, R.anim.slide_out_idle);
	}

	/**
	 * Shows the loading icon and starts its frame animation; hideLoading undoes both.
	 */
	final void showLoading()
	{
		loadingIcon.setVisibility(View.VISIBLE);
		loadingAnim.start();
	}

	/**
	 * INVISIBLE keeps the icon's space in the layout, so the layout does not jump between states.
	 */
	final void hideLoading()
	{
		loadingIcon.setVisibility(View.INVISIBLE);
		loadingAnim.stop();
	}

	@Override
	protected String getPageName()
	{

		return "IndexFragment";
	}

	/**
	 * The null check lets this run before onCreateView has bound the view; the text is the current
	 * 24-hour HH:mm time.
	 */
	public void updateTime()
	{
		if (timeText != null)
		{

			String timeString = DateUtil.formatNow("HH:mm");
			timeText.setText(timeString);
		}
	}

	public void scheduleUpdate()
	{
		new Handler().post(new StartTabClicker(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		new HeaderClickDelegate(this, getActivity(), (ViewGroup) getView(), actionImage);

	}

	/**
	 * Acts only on request code 10. Result 9 handles the returned intent; result 10 also shows a
	 * toast and posts a StartTabClicker.
	 */
	@Override
	public void onActivityResult(int requestCode2, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode2, resultCode, data);
		if ((requestCode2 == 10) && (resultCode == 9))
		{
			onResultIntent(data);
		} else if ((requestCode2 == 10) && (resultCode == 10))
		{
			ToastUtil.showToastResId(getActivity(), R.string.test_succeed);

			onResultIntent(data);
			scheduleUpdate();
		}

	}

	/**
	 * Reacts to one fixed view id and ignores every other view.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case 2131427624:
			onButtonClick();

			break;

		default:
			break;
		}

	}

	/**
	 * The saved result is put back only after the loader exists, because it is written into the
	 * loader's result field.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getActivity().setTitle(R.string.app_name);
		repository = new SoloCardRepository(getActivity());
		final boolean loadCache = true;
		contentManager = new SoloResultLoader(this, getActivity(), repository, loadCache);
		UpdateChecker checker = new UpdateChecker(getActivity());
		checker.checkUpdate();

		if (savedInstanceState != null)
		{
			contentManager.result = (SoloResult) savedInstanceState.getSerializable("content");
		}
	}

	/**
	 * The loading icon's drawable must be an AnimationDrawable, or the cast fails. The action
	 * image starts tagged finish, then gets a click listener and a touch listener.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_05, container, false);

		timeText = (TextView) view.findViewById(R.id.row_panel);

		updateTime();

		loadingIcon = (ImageView) view.findViewById(R.id.iv_loading);
		loadingAnim = (AnimationDrawable) loadingIcon.getDrawable();

		actionImage = (ImageView) view.findViewById(R.id.action_image);
		actionImage.setTag(IvFlag.finish.ordinal());// 重要
		OnClickListener listener = new RefreshTagClickListener(this);

		actionImage.setOnClickListener(listener);
		actionImage.setOnTouchListener(new PressRefreshTouchListener(this));

		return view;
	}

	/**
	 * Releases the repository's database and stops the loading animation before the views are torn
	 * down.
	 */
	@Override
	public void onDestroyView()
	{
		repository.releaseDb();
		hideLoading();
		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		updateTime();

	}

	@Override
	public void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);

		bundle.putSerializable("content", contentManager.result);
	}
}
