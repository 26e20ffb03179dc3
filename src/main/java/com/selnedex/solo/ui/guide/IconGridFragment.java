/*
 * Shows a grid of icon-and-label cells built from twelve drawables and the guide_constellations
 * labels; a tap moves on through IconClickListener. The InterestBean is read from the arguments in
 * onCreate and later used by the click listener. LayoutListener reads iconGrid and iconAdapter
 * after the frame's first layout so it can resize the icons to the space below the grid.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.IconTextAdapter;
import com.selnedex.solo.bean.InterestBean;

/**
 * 星座推荐的Fragment
 */
@Deprecated
public class IconGridFragment extends Fragment {

	IconTextAdapter iconAdapter;
	GridView iconGrid;
	/**
	 * Set only from the arguments in onCreate; it stays null when the fragment has no arguments.
	 */
	InterestBean interest;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle instance = getArguments();
		if (instance != null) {
			interest = (InterestBean) instance.getSerializable("InterestBean");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.guide_fragment_icons, container, false);
		View frame = rootView.findViewById(R.id.icon_frame);
		iconGrid = (GridView) rootView.findViewById(R.id.guide_icons);
		// Drawables pair with labels by index, so this array and the guide_constellations string
		// array must keep the same order.
		int[] drawableIds = new int[] { R.drawable.image_xinchuan, R.drawable.image_jinniu, R.drawable.image_shuangzi, R.drawable.image_juxie, R.drawable.image_shizi, R.drawable.image_chunv, R.drawable.image_tiancheng, R.drawable.image_tianxie, R.drawable.image_sheshou, R.drawable.image_mojie, R.drawable.image_baiyang, R.drawable.cplove_img_10 };
		String[] labels = getResources().getStringArray(R.array.guide_constellations);
		iconAdapter = new IconTextAdapter(getActivity(), drawableIds, labels);
		iconGrid.setAdapter(iconAdapter);
		iconGrid.setOnItemClickListener(new IconClickListener(this, labels));
		// The icon size depends on where the grid lands on screen, so it can only be computed once
		// layout has placed the frame.
		frame.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, frame));
		return rootView;
	}

}
