/*
 * Shows one scene as a sized cover card and opens its pages when tapped. onCreate reads the
 * SoloScene from the "scene" argument, and setupViews sizes the cover, restores the overlay fade,
 * loads the image and wires a click listener by scene type. For type 1, a tap runs loadPages;
 * ScenePageLoader then calls back filterPages, acceptPages and showPages, and openPages starts the
 * web activity. Type 2 opens ActionCardActivity instead. setupViews, getPageTitle and openPages
 * dereference scene, so the argument must be present.
 */
package com.selnedex.solo.ui.scene.card2;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.R;
import com.selnedex.solo.business.SceneSoloLoader;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.scene.SceneActivity;
import com.selnedex.solo.ui.scene.SceneWebActivity;

import java.io.Serializable;
import java.util.List;

public class SceneFragment extends BaseFragment {

	protected SoloScene scene;

	private View overlayView;

	private ImageView coverImage;

	/**
	 * Shared by all instances and computed on the first applyScreenHeight call; 0 means not yet
	 * computed.
	 */
	private static int cachedContentWidth = 0;

	ImageView toggleView;

	public int iconResId;

	private SceneSoloLoader listLoader;

	// 标题
	public String title;
	public int secondIconResId;

	/**
	 * Uses infoEx, or info when infoEx is empty, split on ';'. For example "Rain;Night walk" gives
	 * "Rain" for index 0 and "Night walk" for 1, while "Rain" alone gives null for 1. Any other
	 * index, a null scene or null text returns null.
	 */
	public static String getInfoPart(int index, SoloScene scene) {
		String info;
		if (scene != null) {
			info = scene.getInfoEx();
			if (StringUtils.isEmpty(info)) {
				info = scene.getInfo();
			}
			if (info != null) {
				String[] arrays = info.split(";");
				if (index == 0) {
					return arrays[0];
				} else if (index == 1 && arrays.length > 1) {
					return arrays[1];
				}
			}
		}
		return null;
	}

	public static void applyScreenHeight(View view,
			android.view.ViewGroup.LayoutParams params, Context context) {
		// Example: a 1080 px screen with a 24 px outer margin gives 1080 - 48 = 1032, which
		// becomes the height.
		if (cachedContentWidth == 0) {
			cachedContentWidth = ScreenUtils.getScreenWidth(context)
					- context.getResources().getDimensionPixelOffset(
							R.dimen.outer_margin) * 2;
		}
		params.height = cachedContentWidth;
		view.setLayoutParams(params);
	}

	protected int applyActivityHeight(View view,
			android.view.ViewGroup.LayoutParams params) {
		// Requires a SceneActivity host. The height is set to its page width, and that width is
		// returned.
		SceneActivity activity = (SceneActivity) getActivity();
		int width = activity.getPageWidth();
		params.height = width;
		view.setLayoutParams(params);
		return width;
	}

	@Override
	protected String getPageTitle() {
		return scene.getInfo();
	}

	public void setOverlayAlpha(float value) {
		if (overlayView != null) {
			// Inverse mapping: value 0.25 sets alpha 0.75. onSaveInstanceState stores 1 - alpha,
			// so 0.25 comes back on restore.
			com.nineoldandroids.view.ViewHelper.setAlpha(overlayView, 1.0f - value);
		}
	}

	protected void setupViews(View v, Bundle savedInstanceState) {
		overlayView = v.findViewById(R.id.overlay);
		toggleView = (ImageView) v.findViewById(R.id.toggle);
		coverImage = (ImageView) v.findViewById(R.id.cover);
		RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverImage
				.getLayoutParams();
		// Sizes the cover before loadCover runs.
		applyActivityHeight(coverImage, coverParams);
		if (savedInstanceState != null && savedInstanceState.containsKey("alpha")) {
			setOverlayAlpha(savedInstanceState.getFloat("alpha"));
		}
		loadCover(coverImage);
		TextView titleText = (TextView) v.findViewById(R.id.title);
		if (titleText != null) {
			titleText.setText(getInfoPart(1, scene));
		}
		// Only types 1 and 2 get a cover click listener; other types keep the default iconResId.
		int type = scene.getType();
		if (type == 2) {
			// 卡牌
			toggleView.setVisibility(View.INVISIBLE);
			// The toggle is hidden because a tap here opens the action card instead of loading
			// pages.
			v.setClickable(false);
			iconResId = R.drawable.ic_scene_card_left;
			secondIconResId = R.drawable.ic_chevron_forward;
			coverImage.setOnClickListener(new ActionCardClickListener(this));
		} else {
			if (type == 1) {
				iconResId = R.drawable.ic_scene_hotpics_left;
				coverImage.setOnClickListener(new ExpandClickListener(this));
			}
		}
		// Title takes part 0 of the info, while the on-screen text above shows part 1.
		title = getInfoPart(0, scene);
	}

	protected void loadCover(ImageView imageView) {
		String path = scene.getSceneimg();
		SceneActivity activity = (SceneActivity) getActivity();
		// Requires a SceneActivity host; its dataLoader loads the sceneimg path into the view.
		activity.dataLoader.loadImage(imageView, path);
	}

	protected void openPages(List fragments, boolean allowEmpty,
			Object... params) {
		// With allowEmpty false, a null or empty list only shows the not_read toast and opens
		// nothing.
		if (!allowEmpty && (fragments == null || fragments.size() == 0)) {
			ToastUtil.showToastResId(getActivity(), R.string.not_read);
		} else {
			com.umeng.analytics.f.a(getActivity(),
					"SceneClick", scene.getInfo());
			Bundle args = new Bundle();
			// The list itself must be Serializable for this cast.
			args.putSerializable("page_frag", (Serializable) fragments);
			args.putSerializable("scene", scene);
			// extra params come as key/value pairs
			if (params != null && params.length > 0) {
				// params must have an even length. params[i] is stringified as the key and
				// params[i+1] must be Serializable, so ("pos", 3) adds key "pos" with value 3.
				for (int i = 0; i < params.length; i += 2) {
					args.putSerializable(String.valueOf(params[i]),
							(Serializable) params[i + 1]);
				}
			}
			ActivityNavigator.startForResult(getActivity(), getWebActivityClass(),
					18, args);
		}
	}

	/**
	 * Hook that ScenePageLoader consults before showing pages. The base accepts every list,
	 * including the null passed on load errors.
	 */
	protected boolean acceptPages(List page) {
		return true;
	}

	/**
	 * Returns null when detached or hosted by another activity; ScenePageLoader treats null like
	 * an empty list.
	 */
	public List filterPages(List pages) {
		FragmentActivity context = getActivity();
		if (context != null && context instanceof SceneActivity) {
			SceneActivity sceneActivity = (SceneActivity) context;
			return sceneActivity.presenter.resolveLikes(pages);
		}
		return null;
	}

	public void showPages(List page) {
		openPages(page, false);
	}

	protected void loadPages() {
		// Created once and reused across taps; onDestroyView cancels it.
		if (listLoader == null) {
			listLoader = new ScenePageLoader(this, getActivity(), scene);
		}
		listLoader.loadSolos(false);
	}

	protected Class getWebActivityClass() {
		return SceneWebActivity.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			scene = (SoloScene) bundle.getSerializable("scene");
			if (scene != null) {
				com.umeng.analytics.f.a(getActivity(),
						"ScenePv", scene.getInfo());
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_scene, container, false);
		setupViews(root, savedInstanceState);
		return root;
	}

	@Override
	public void onDestroyView() {
		// Null when pages were never requested.
		if (listLoader != null) {
			listLoader.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the inverse of the alpha to match setOverlayAlpha's mapping.
		if (overlayView != null) {
			outState.putFloat("alpha",
					1.0f - com.nineoldandroids.view.ViewHelper.getAlpha(overlayView));
		}
	}
}
