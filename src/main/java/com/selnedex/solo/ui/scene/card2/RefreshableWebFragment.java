/*
 * Variant of WebContentFragment that loads a SoloContent given through setContent instead of the
 * WebData argument. It covers the web view with a loading overlay until HideAndLoadRunnable fades
 * the overlay out. loadContent runs only from onCreateView, so setContent must be called before
 * the view is created. shouldRefresh survives recreation under "isRefresh" and gates the favorite
 * dialog.
 */
package com.selnedex.solo.ui.scene.card2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.scene.SceneWebActivity;

public class RefreshableWebFragment extends WebContentFragment {

	SoloContent content2;

	View loadingView;

	private boolean shouldRefresh = true;

	private void loadContent() {
		// Without content2 nothing is posted, so the overlay stays fully visible.
		if (content2 != null) {
			Handler handler = new Handler();
			handler.post(new HideAndLoadRunnable(this));
		}
	}

	public void setContent(SoloContent soloContent) {
		content2 = soloContent;
	}

	public void setShouldRefresh(boolean shouldRefresh) {
		this.shouldRefresh = shouldRefresh;
	}

	@Override
	public int getLayoutId() {
		return R.layout.scene_web_activity_layout;
	}

	public void showFavoriteDialogIfRefresh() {
		// Skipped when detached; the host must be a SceneWebActivity for the cast.
		if (shouldRefresh && getActivity() != null) {
			((SceneWebActivity) getActivity()).showFavoriteDialog();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			shouldRefresh = savedInstanceState.getBoolean("isRefresh", true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) super.onCreateView(inflater,
				container, savedInstanceState);
		// Appended last to root so it draws above the web view; the layout root must be a
		// ViewGroup for the cast above.
		loadingView = inflater.inflate(R.layout.loadingmake, null);
		root.addView(loadingView);
		loadContent();
		return root;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("isRefresh", shouldRefresh);
	}
}
