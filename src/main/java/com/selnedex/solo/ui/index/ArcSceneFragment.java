/*
 * Home screen fragment that fills an arc layout with one tappable card per scene from the owner's
 * scene data, adds a default card, then animates the cards in after the first draw. The card list
 * is rebuilt on resume when the owner's data reports a change against the list last shown, and in
 * onCreateView when a daily luck check has asked for it. A broadcast receiver for the scene-data
 * success and failure actions is registered in onCreate and unregistered in onDestroy. The header
 * buttons open the sliding menu, today's schedule, the active dictionary scene, or a luck panel
 * placed in the activity's container.
 */
package com.selnedex.solo.ui.index;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.bean.WordsBean;
import com.selnedex.solo.business.SceneCache;
import com.selnedex.solo.business.SceneSoloLoader;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ViewAnimUtils;
import com.selnedex.solo.commons.arclayout.ArcLayout;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.dao.DictDao;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.customview.NetWarningDialog;
import com.selnedex.solo.ui.scene.SceneWebEventActivity;
import com.selnedex.solo.ui.scene.card2.LuckFragment;
import com.selnedex.solo.ui.scene.card2.SceneFragment;
import com.selnedex.solo.ui.schedule.TodayActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类名称: ArcSceneFragment 类描述: 首页
 */
public class ArcSceneFragment extends BaseFragment implements OnClickListener
{

	/**
	 * Package-private, together with clock, because ArcAnimTask reads both when it builds the
	 * entrance animator.
	 */
	ArcLayout arcLayout;

	AnalogClock clock;

	/**
	 * Raw list of SoloScene taken from the owner's scene data on the last rebuild; onResume hands
	 * it to hasChanged to decide whether to rebuild.
	 */
	private List sceneList;

	private DictBean dictData;

    private LuckFragment luckFragment;

	private ImageLoader imageLoader;

	private SceneDataReceiver sceneReceiver;

	private SceneSoloLoader sceneSource;

	/**
	 * Set by refreshLuck on the first luck request of a new day; onCreateView reads it, rebuilds
	 * the scene list and clears it again.
	 */
	private boolean needsRefresh = false;

	/**
	 * Compares the stored "luckDate" preference with today's yyyy-MM-dd date. On the first request
	 * of a day it stores today and shows a LuckFragment with no arguments. Later requests that day
	 * pass the saved "luckNum" (-1 if none was ever stored) so the panel can show the earlier
	 * result. Both paths replace R.id.container, sliding in from the bottom.
	 */
	private void refreshLuck()
	{
		String luckString = PrefsUtils.getString(getActivity(), "luckDate", "");
		String todayString = DateUtil.formatNow("yyyy-MM-dd");
		if (!todayString.equals(luckString))
		{
			needsRefresh = true;
            PrefsUtils.putString(getActivity(), "luckDate", todayString);
            luckFragment = new LuckFragment();
			getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
					.replace(R.id.container, luckFragment).commit();
		}else {
            luckFragment = new LuckFragment();

            int luckNum = PrefsUtils.getInt(getActivity(), "luckNum",-1);
            Bundle bundle = new Bundle();
            bundle.putInt("luckNum", luckNum);
            luckFragment.setArguments(bundle);

            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
                    .replace(R.id.container, luckFragment).commit();

        }
	}

	@Override
	protected String getPageName()
	{

		return "首页";
	}

	/**
	 * Uses the extended image when it is not empty by StringUtils.isEmpty, otherwise the plain
	 * scene image.
	 */
	public String getSceneImage(SoloScene scene)
	{
		String sceneImageEx = scene.getSceneimgEx();
		return StringUtils.isEmpty(sceneImageEx) ? scene.getSceneimg() : sceneImageEx;
	}

	public void showNetWarning(String message)
	{
		NetWarningDialog dialog = new NetWarningDialog(getActivity(), 2131230875, message);
		dialog.setNetListener(new WarningDialogListener(this));
		dialog.show();
	}

	/**
	 * Inflates one card, attaches it to the arc layout, sets its text from
	 * SceneFragment.getInfoPart(0, scene), and loads the image at childSize pixels. The click
	 * handler sits on the image view only, not on the whole card, and gets the scene, the activity
	 * and the scene loader.
	 */
	private void addSceneView(LayoutInflater inflater, final int childSize, SoloScene solo2)
	{

		View arc_view_scene = inflater.inflate(R.layout.arc_view_scene, null);
		ImageView sceneImageView = (ImageView) arc_view_scene.findViewById(R.id.iv_scene);
		TextView info_text = (TextView) arc_view_scene.findViewById(R.id.tv_info);

		arcLayout.addView(arc_view_scene);
        String infoString = SceneFragment.getInfoPart(0, solo2);
		info_text.setText(infoString);

		final String sceneImage = getSceneImage(solo2);
		imageLoader.display(sceneImageView, sceneImage, childSize);
		OnClickListener sceneListener = new SceneClickHandler(solo2, getActivity(), sceneSource);

		sceneImageView.setOnClickListener(sceneListener);
	}

	/**
	 * Builds a placeholder scene of type 0 whose info and extended image are set directly. It goes
	 * through the same card path as real scenes, so getSceneImage picks that extended value.
	 */
	private void addDefaultScene(LayoutInflater inflater, final int childSize)
	{
		SoloScene defaultScene = new SoloScene();
		defaultScene.setType(0);
		defaultScene.setInfoEx("漫游");
		defaultScene.setSceneimgEx("2130837975");
		this.addSceneView(inflater, childSize, defaultScene);

	}

	@Override
	public boolean onBackKey(int keyCode, KeyEvent event)
	{

		return false;
	}

	/**
	 * Removes all cards first so repeated calls do not stack duplicates, then adds one card per
	 * scene with the default card right after the middle one. With 5 scenes mid_scene is 2, so the
	 * order is scenes 0, 1, 2, default, 3, 4; with 1 scene the default follows it. An empty list
	 * adds no cards at all, since the loop never reaches the index check, while a null list gets
	 * only the default card. The animation task is handed the layout after all cards exist.
	 */
	public void refreshSceneList()
	{
		sceneList = this.getOwner().sceneData.getScenes();

		arcLayout.removeAllViews();

		LayoutInflater inflater = getLayoutInflater(null);
		// Pixel size of a card, used by the image loader when it loads each scene picture.
		final int childSize = getResources().getDimensionPixelOffset(R.dimen.child_size);
		int count = 0;
		if (sceneList != null)
		{
			count = sceneList.size();
			int mid_scene = count / 2;
			int index = 0;

			for (Object object : sceneList)
			{
				SoloScene solo2 = (SoloScene) object;
				this.addSceneView(inflater, childSize, solo2);

				if (index == mid_scene)
				{ // 暂时
					this.addDefaultScene(inflater, childSize);
				}

				index++;
			}
		} else
		{
			this.addDefaultScene(inflater, childSize);
		}

		// 动画相关，顺序调用，保证其实动画在初始绘制之后
		new ArcAnimTask(this, arcLayout);

	}

	/**
	 * Loads the active dictionary and closes the DAO straight away. The dictionary button is
	 * revealed only when one exists, and the stored value is what its click handler later opens.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		DictDao dao = new DictDao(this.getActivity());
		dictData = dao.getActiveDict();
		dao.close();
		if (dictData != null)
		{
			ViewAnimUtils.showView(getView().findViewById(R.id.btn_dict_scene));
		}

	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

	/**
	 * The toggle button casts the host to IndexActivity, so this fragment must live in that
	 * activity.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.iv_toggle:
            ((IndexActivity) getActivity()).getSlidingMenu().toggle();
			break;
		case R.id.btn_calendar:
			ActivityNavigator.start(getActivity(), TodayActivity.class);
			getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_idle);
			break;
        case R.id.btn_dict_scene:
            openDictScene(dictData, getActivity());
            break;
			case R.id.btn_star:
					refreshLuck();
					break;
		default:
			break;
		}

	}

	/**
	 * Wraps the dictionary in a one-element list under "page_frag" and adds a synthetic scene with
	 * scene code -1 whose info is the dictionary name, then opens the web event screen sliding in
	 * from the right. dictData must not be null, because its name is read.
	 */
	public static void openDictScene(DictBean dictData, Activity activity)
	{
		Bundle bundle = new Bundle();

		List list = new ArrayList<>();
		list.add(dictData);

		bundle.putSerializable("page_frag", (Serializable) list);
		SoloScene scene = new SoloScene();
		scene.setScenecode(-1L);
		scene.setInfo(dictData.getName());
		bundle.putSerializable("scene", scene);
		ActivityNavigator.start(activity, SceneWebEventActivity.class, bundle);

		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

	}

    /**
     * The receiver is registered on the activity, not the fragment, so onDestroy must unregister
     * it from the same activity. The image loader made here is released in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        sceneReceiver = new SceneDataReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SCENE_DATA");
        intentFilter.addAction("SCENE_DATA_FAIL");

        getActivity().registerReceiver(sceneReceiver, intentFilter);
        imageLoader = new ImageLoader(getActivity(), true);

    }

    /**
     * Binds the header views and their click handlers. The sleep text is the R.string.sleep_time
     * format filled with the current words' name, or with a fixed phrase when no words or no name
     * is stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_index2, container, false);
        arcLayout = (ArcLayout) view.findViewById(R.id.arc_layout);
        clock = (AnalogClock) view.findViewById(R.id.iv_clock);

        view.findViewById(R.id.btn_star).setOnClickListener(this);
        view.findViewById(R.id.btn_calendar).setOnClickListener(this);
        view.findViewById(R.id.iv_toggle).setOnClickListener(this);
        view.findViewById(R.id.btn_dict_scene).setOnClickListener(this);

        TextView ss_text = (TextView) view.findViewById(R.id.tv_ss_time);
        String sleepText = getString(R.string.sleep_time);
        WordsBean wordsBean = SceneCache.loadCurrentWords(getActivity());
        String sleepTimeString = wordsBean != null && !StringUtils.isEmpty(wordsBean.getName()) ? wordsBean.getName() : "跟solo一起，去探索当下吧~";
        sleepText = String.format(sleepText, sleepTimeString);
        // Characters 0 to 5 of the formatted text get the span, with color value 0 and a 1.2 size
        // scale.
        int start = 0, end = 5;
        int textColor = 0;
        float scale = 1.2f;
        StringUtils.applySpan(ss_text, start, end, textColor, sleepText, scale);

        // Catches a rebuild requested by refreshLuck; the flag is cleared so it runs once per
        // request.
        if (needsRefresh )
        {
            refreshSceneList();
            needsRefresh = false;
        }

        return view;
    }

	/**
	 * The image loader is released before the receiver is unregistered, and both happen before the
	 * base teardown while getActivity is still available.
	 */
	@Override
	public void onDestroy()
	{
		imageLoader.release();
		getActivity().unregisterReceiver(sceneReceiver);
		super.onDestroy();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (this.getOwner().sceneData.hasChanged(sceneList))
		{
			refreshSceneList();
		}

	}


}
