/*
 * Shows one intro image chosen by the page position stored in its arguments; ProjectViewActivity
 * builds five of these, for positions 0 to 4.
 */
package com.selnedex.solo.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseFragment;

/**
 * Provides a single page of the product introduction.
 */
public class IntroFragment extends BaseFragment {


	/**
	 * Creates a new instance which is showing the page at 'position'.
	 * 
	 * @return a new instance
	 */
	public static IntroFragment newInstance(int position) {
		IntroFragment frag = new IntroFragment();

		// The position travels in the arguments bundle so that it survives the framework
		// re-creating the fragment through its no-argument constructor.
		Bundle b = new Bundle();
		b.putInt("position", position);
		frag.setArguments(b);

		return frag;
	}

	

	@Override protected String getPageTitle() {
		return  "产品介绍";
	}
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.guide_fragment_intro, container, false);
		// Throws if the fragment was created without arguments, so instances should come from
		// newInstance.
		int position = getArguments().getInt("position");
		ImageView image = (ImageView) root.findViewById(R.id.introimage);
		if (position == 0) {
			image.setImageResource(R.drawable.intro_img_1);
		} else if (position == 1) {
			image.setImageResource(R.drawable.intro_img_2);
		} else if (position == 2) {
			image.setImageResource(R.drawable.intro_img_3);
		} else if (position == 3) {
			image.setImageResource(R.drawable.intro_img_4);
		} else {
			// Any position other than 0 to 3, negatives included, shows the fifth image.
			image.setImageResource(R.drawable.intro_img_5);
		}
		return root;
	}

}
