/*
 * Content cover page. onCreate reads a SoloContent from the "JCSD" argument. onCreateView inflates
 * the guide layout and passes the image through SceneFragment.applyScreenHeight. It loads the
 * cover through the host's dataLoader and sets the title when the layout has a title view.
 * Subclasses can override setupViews and loadCover.
 */
package com.selnedex.solo.ui.scene.card2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.scene.JCSDDetailActivity;

/**
 * Shows a content's cover and title. The host activity must be a JCSDDetailActivity, because
 * loadCover casts to it.
 */
public class SoloContentFragment extends BaseFragment {

	protected SoloContent content;
	private ImageView imageView;

	@Override
	protected String getFragmentName() {
		// Needs the "JCSD" argument, because content is null without it.
		return content.getTitle();
	}

	protected void setupViews(View root) {
		imageView = (ImageView) root.findViewById(R.id.scene_img);
		SceneFragment.applyScreenHeight(imageView, imageView.getLayoutParams(), getActivity());
		loadCover(imageView);
		TextView titleView = (TextView) root.findViewById(R.id.scene_title);
		// The null check lets layouts without scene_title work.
		if (titleView != null) {
			titleView.setText(content.getTitle());
		}
	}

	protected void loadCover(ImageView imageView) {
		String coverImg = content.getImgurl();
		((JCSDDetailActivity) getActivity()).dataLoader.display(imageView, coverImg);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Without arguments content stays null, and getFragmentName and setupViews then throw.
			content = (SoloContent) bundle.getSerializable("JCSD");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_guide_solo, container, false);
		setupViews(root);
		return root;
	}

	@Override
	public void onDestroyView() {
		// Drops the fragment's reference to the destroyed view's image.
		if (imageView != null) imageView = null;
		super.onDestroyView();
	}
}
