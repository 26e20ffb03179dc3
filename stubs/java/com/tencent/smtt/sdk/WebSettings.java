/*
 * Stand-in for the X5 web settings under their obfuscated setter names, over android.webkit's.
 * Settings that android.webkit no longer has (app cache, render priority, plugins) are kept here
 * only.
 */
package com.tencent.smtt.sdk;

public class WebSettings {
	public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

	public enum RenderPriority { NORMAL, HIGH, LOW }

	public enum PluginState { ON, ON_DEMAND, OFF }

	public enum TextSize {
		SMALLEST(50), SMALLER(75), NORMAL(100), LARGER(150), LARGEST(200);

		final int zoom;

		TextSize(int zoom) {
			this.zoom = zoom;
		}
	}

	public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
	public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;

	final android.webkit.WebSettings settings;
	boolean appCacheEnabled;
	String appCachePath;
	long appCacheMaxSize;
	RenderPriority renderPriority;
	PluginState pluginState;

	WebSettings(android.webkit.WebSettings settings) {
		this.settings = settings;
	}

	/** Whether images load by themselves. */
	public boolean a() {
		return settings.getLoadsImagesAutomatically();
	}

	public void g(boolean load) {
		settings.setLoadsImagesAutomatically(load);
	}

	public void h(boolean enabled) {
		settings.setJavaScriptEnabled(enabled);
	}

	public void a(boolean open) {
		settings.setJavaScriptCanOpenWindowsAutomatically(open);
	}

	public void b(boolean allow) {
		settings.setAllowFileAccess(allow);
	}

	public void c(boolean support) {
		settings.setSupportZoom(support);
	}

	public void d(boolean enabled) {
		settings.setDomStorageEnabled(enabled);
	}

	public void e(boolean enabled) {
		settings.setBuiltInZoomControls(enabled);
	}

	public void f(boolean wide) {
		settings.setUseWideViewPort(wide);
	}

	public void i(boolean enabled) {
		settings.setDatabaseEnabled(enabled);
	}

	/**
	 * Only stored. android.webkit.WebSettings no longer offers an app cache, so this flag changes
	 * nothing in the page, and neither do the path from c(String) or the size from a(long).
	 */
	public void j(boolean enabled) {
		appCacheEnabled = enabled;
	}

	public void k(boolean enabled) {
		settings.setGeolocationEnabled(enabled);
	}

	public void l(boolean support) {
		settings.setSupportMultipleWindows(support);
	}

	public void m(boolean overview) {
		settings.setLoadWithOverviewMode(overview);
	}

	public void d(String encoding) {
		settings.setDefaultTextEncodingName(encoding);
	}

	public void a(LayoutAlgorithm algorithm) {
		settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
	}

	public void a(RenderPriority priority) {
		renderPriority = priority;
	}

	public void a(PluginState state) {
		pluginState = state;
	}

	public void a(TextSize size) {
		settings.setTextZoom(size.zoom);
	}

	public void a(int mode) {
		settings.setCacheMode(mode);
	}

	public void a(long maxSize) {
		appCacheMaxSize = maxSize;
	}

	public void c(String path) {
		appCachePath = path;
	}

	public void a(String path) {
		settings.setDatabasePath(path);
	}

	public void b(String path) {
		settings.setGeolocationDatabasePath(path);
	}
}
