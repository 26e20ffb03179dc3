/*
 * Scene guide page. It shows a title and an image from the cached current words, falling back to a
 * default caption and a bundled guide bitmap. With argument flag 1, the page presses back on its
 * own after two seconds. The image loader created in onCreate is cancelled in onDestroyView.
 */
package com.selnedex.solo.ui.scene.card2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.WordsBean;
import com.selnedex.solo.business.SceneCache;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.BaseFragment;

/**
 * 场景引导页
 *
 */
public class GuideFragment extends BaseFragment implements View.OnClickListener {

	private ImageLoader	imageLoader;
	private ImageView imageView;

	@Override
	protected String getFragmentName() {
		return "场景引导页";
	}

	/**
	 * The root uses this as its click listener, which makes it clickable, so taps stop at the
	 * page. The switch matches no id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader = new ImageLoader(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_guide_solo, container, false);
		root.setOnClickListener(this);
		Bundle args = getArguments();
		if (args != null) {
			int flag = args.getInt("flag", 0);
			if (flag == 1) {
				// Runs 2000 ms later. GuideBackRunnable does nothing if the fragment has lost its
				// activity by then.
				new Handler().postDelayed(new GuideBackRunnable(this), 2000);
			}
		}
		TextView title = (TextView) root.findViewById(R.id.scene_title);
		imageView = (ImageView) root.findViewById(R.id.scene_img);
		int screenWidth = ScreenUtils.getScreenWidth(getActivity());
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		// The image height is set to the screen width.
		lp.height = screenWidth;
		imageView.setLayoutParams(lp);
		WordsBean wordsBean = SceneCache.loadCurrentWords(getActivity());
		// With no cached words, the title and image keep their layout defaults.
		if (wordsBean != null) {
			if (!StringUtils.isEmpty(wordsBean.getName())) {
				title.setText(wordsBean.getName());
			} else {
				title.setText("跟solo一起，去探索当下吧~");
			}
			// remark1 holds the image URL.
			String imgUrl = wordsBean.getRemark1();
			if (getActivity() != null) {
				// An empty URL on an attached fragment decodes the bundled drawable through the
				// library at 400 by 400. Otherwise the loader fetches the URL.
				if (StringUtils.isEmpty(imgUrl) && !isDetached()) {
					Bitmap b = com.ta.util.a.e.a(getResources(), R.drawable.ic_scene_guide,
							400, 400);
					imageView.setImageBitmap(b);
				} else {
					imageLoader.display(imageView, imgUrl, 800, 0);
				}
			}
		}
		return root;
	}

	@Override
	public void onDestroyView() {
		imageLoader.cancel();
		super.onDestroyView();
	}
}
