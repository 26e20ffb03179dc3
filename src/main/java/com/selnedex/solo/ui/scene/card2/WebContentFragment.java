/*
 * Hosts a WebViewCustom that shows one item passed under the "WebData" argument, and forwards
 * lifecycle, back key and activity results to it. onCreateView picks what to load from the
 * argument's type. A DoubanEvent loads its URL plus a posted scroll, and a SoloContent is deferred
 * through LoadContentRunnable. A SceneLikeBean loads its URL, and a DictBean loads its URL with
 * the host's bottom bar hidden. getContentUrl and buildContentUrl turn a SoloContent into a URL
 * and are shared with RefreshableWebFragment's loader. webView is set only in onCreateView, so the
 * pause, resume, destroy and result hooks assume the view exists.
 */
package com.selnedex.solo.ui.scene.card2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.db.model.SoloContent;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.customview.WebViewCustom;
import com.selnedex.solo.ui.scene.SceneWebActivity;

import java.io.Serializable;

/**
 * 通用化fragment
 */
public class WebContentFragment extends BaseFragment {

	protected WebViewCustom webView;
	/**
	 * Set only from a SoloContent in WebData. updateOrientation reads it and uses portrait while
	 * it is null.
	 */
	SoloContent content;

	@Override
	protected String getPageTitle() {
		return "SceneDetailFragment";
	}

	@Override
	public boolean onBackKey(int keyCode, KeyEvent event) {
		// Unwinds in order: a full-screen custom view first, then web history. Returning false
		// lets the host handle back.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
			if (webView.inCustomView()) {
				webView.hideCustomView();
				return true;
			} else if (webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		}
		return false;
	}

	@Override
	public void updateOrientation() {
		if (getActivity() != null) {
			if (content == null) {
				getActivity().setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				Integer isVideo = content.getIsvideo();
				// Sensor rotation only when Isvideo equals 2; null or any other value locks
				// portrait.
				if (isVideo != null && isVideo == 2) {
					getActivity().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				} else {
					getActivity().setRequestedOrientation(
							ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
			}
		}
	}

	public int getLayoutId() {
		return R.layout.scene_web_activity_layout;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to the web view, which must already exist.
		webView.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(getLayoutId(), container, false);
		webView = (WebViewCustom) v.findViewById(R.id.webView);
		webView.setlandView((ViewGroup) v.findViewById(R.id.land_view));
		webView.setPhotoFragment(this);
		Bundle bundle = getArguments();
		if (bundle != null) {
			Serializable serializable = bundle.getSerializable("WebData");
			if (serializable != null) {
				if (serializable instanceof DoubanEvent) {
					DoubanEvent doubanEvent = (DoubanEvent) serializable;
					webView.loadUrl(doubanEvent.getAdapt_url());
					// Posted at the front of the queue so the scroll runs before other pending
					// messages.
					new Handler()
							.postAtFrontOfQueue(new ScrollToTopRunnable(this));
				} else if (serializable instanceof SoloContent) {
					content = (SoloContent) serializable;
					// Posting defers the load until after onCreateView has returned.
					new Handler().post(new LoadContentRunnable(this));
				} else if (serializable instanceof SceneLikeBean) {
					SceneLikeBean like = (SceneLikeBean) serializable;
					webView.loadUrl(like.getUrl());
				} else if (serializable instanceof DictBean) {
					// Requires a SceneWebActivity host, since the bottom bar is hidden through it.
					DictBean dictBean = (DictBean) serializable;
					webView.loadUrl(dictBean.getRemark2());
					((SceneWebActivity) getActivity()).hideBottomBar();
				}
			}
		}
		return v;
	}

	@Override
	public void onDestroy() {
		webView.onDestroy();
		clearWebPage();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		webView.onWebPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onWebResume();
	}

	private void clearWebPage() {
		webView.loadUrl("about:blank");
	}

	/**
	 * Type 1 builds a server URL, type 2 uses the stored card URL, and any other type returns
	 * null. getType must not be null because intValue is called on it.
	 */
	public static String getContentUrl(SoloContent content, boolean flag) {
		String url = null;
		if (content.getType().intValue() == 1) {
			url = buildContentUrl(content, flag);
		} else if (content.getType().intValue() == 2) {
			url = content.getCradurl();
		}
		return url;
	}

	/**
	 * Example: id 42, city "static" and flag false give
	 * <server>/solo/getContent?contentId=42&source=static. Any other city drops source, and flag
	 * true appends &uuid= with SoloApplication.phoneNumber. Both shown callers pass false. The
	 * base comes from the solo.server system property when it is set.
	 */
	private static String buildContentUrl(SoloContent content, boolean flag) {
		String source = content.getCity();
		if (!StringUtils.isEmpty(source) && source.equals("static")) {
			source = "&source=" + source;
		} else {
			source = "";
		}
		String uuid = flag ? ("&uuid=" + SoloApplication.phoneNumber) : "";
		StringBuffer sb = new StringBuffer(
				System.getProperty("solo.server", "http://content.example") + "/solo/getContent?");
		return sb.append("contentId=").append(content.getId())
				.append(source).append(uuid).toString();
	}

	@Override
	public String getShareImage() {
		// Returns whatever first-image URL the web view recorded.
		return webView.urlFirstImage;
	}
}
