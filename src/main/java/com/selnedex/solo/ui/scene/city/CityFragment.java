/*
 * A scene fragment that fetches city pages for a chosen city and hands them back to itself through
 * CityListLoader, with CustomCityActivity as its detail screen. The city is read from the fragment
 * arguments in onCreate, before loadPages uses it. The loader is cancelled when the view is
 * destroyed.
 */
package com.selnedex.solo.ui.scene.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.business.CitySelector;
import com.selnedex.solo.ui.scene.card2.SceneFragment;
import com.umeng.analytics.f;

public class CityFragment extends SceneFragment {
	private DouBanCity city;
	private CitySelector cityLoader;

	@Override
	protected void loadPages() {
		f.a(getActivity(), "CardClick", scene.getInfo());
		cityLoader = new CityListLoader(this, getActivity());
		cityLoader.loadCity(city);
	}

    @Override
    protected Class getWebActivityClass() {
        return CustomCityActivity.class;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, city stays null and loadCity receives null.
		Bundle bundle = getArguments();
		if (bundle != null) {
			city = (DouBanCity) bundle.getSerializable("CITY");
		}
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.frag_scene_banner, container,
				false);
		setupViews(root, savedInstanceState);
		return root;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// cityLoader is set only once loadPages has run, hence the null check.
		if (cityLoader != null)
			cityLoader.cancel();
		super.onDestroyView();
	}
}
