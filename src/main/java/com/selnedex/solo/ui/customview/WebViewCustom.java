/*
 * A WebView subclass that combines page loading, a centered loading indicator, two JavaScript
 * bridges, fullscreen video and file picking in one view. The constructor installs its own chrome
 * client and an anonymous page client. Progress updates from the chrome client drive showProgress
 * and the fade-out. onPageFinished runs the first-image script, and its answer comes back through
 * the imagelistner bridge into urlFirstImage. Scrolling keeps the indicator at the visible center
 * and, when the host Context implements ScrollInterface, reports vertical moves larger than the
 * touch slop. Fullscreen video needs setlandView to be called first, and file picking goes through
 * a FileChooserHelper built by setPhotoFragment or lazily by the chrome client.
 */
package com.selnedex.solo.ui.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.AbsoluteLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.ta.util.netstate.TANetWorkUtil;
import com.tencent.smtt.export.external.interfaces.f;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.sdk.ac;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.EmptyAnimatorListener;
import com.selnedex.solo.commons.FileChooserHelper;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.html.HtmlParser;
import com.selnedex.solo.ui.scene.PhotoSaveDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewCustom extends WebView {
    private HtmlParser htmlParser;
    /**
     * Shared with the chrome client and cancelled by onDestroy; it is null until setPhotoFragment
     * runs or the page first asks for a file chooser.
     */
    FileChooserHelper fileHelper;
    /**
     * Handed to FileChooserHelper, and may still be null if the chrome client builds a helper
     * before setPhotoFragment is called.
     */
    Fragment fragment;

    /**
     * Checks whether horizontal scrolling in the given direction still has room, keeping a margin
     * of side pixels at each end. Example: with a range of 1000 and side 108, a negative direction
     * is true only past offset 108, and a positive direction only below offset 892.
     */
    public boolean canScrollHor(int direction) {
        final int offset = computeHorizontalScrollOffset();
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        // A page no wider than the view has a zero range, so neither direction can scroll.
        if (range == 0) return false;
        if (direction < 0) {
            return offset > side;
        } else {
            return offset < range - side;
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Holds the fullscreen video view; onShowCustomView and onHideCustomView use it directly, so
     * it must be set through setlandView before any video goes fullscreen.
     */
    ViewGroup landportView;
    public WebChromeClient getClent() {
        return client;
    }

    private WebChromeClient client;

    /**
     * One tenth of the screen width, set in the constructor and used by canScrollHor as the edge
     * margin.
     */
    public int side;


    /**
     * Delegates to the chrome client, which returns at once when no video is fullscreen.
     */
    public void hideCustomView(){
        client.onHideCustomView();
    }
    /**
     * xCustomView is non-null only between onShowCustomView and onHideCustomView.
     */
    public boolean inCustomView() {
        return (xCustomView != null);
    }


    View xCustomView;
    /**
     * Set together with xCustomView and cleared together with it; while it is non-null,
     * onShowCustomView turns away any further request.
     */
    f xCustomViewCallback;

    Context mContext;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ScreenUtils.getTouchSlop(context);
        side = ScreenUtils.getScreenWidth(context) / 10;
        mContext = context;

        // The indicator is placed with absolute coordinates at the center of the screen, not of
        // the view; with a 1080x1920 screen and a 96 px indicator it lands at x 492, y 912.
        progressView = LayoutInflater.from(context).inflate(R.layout.webviewprogress, null);
        progressSize = context.getResources().getDimensionPixelOffset(R.dimen.progress_size);
        width = ScreenUtils.getScreenWidth(context);
        height = ScreenUtils.getScreenHeight(context);
        progressView.setLayoutParams(new AbsoluteLayout.LayoutParams(progressSize, progressSize, (width - progressSize) / 2, (height - progressSize) / 2));
        // Hidden until showProgress fades it in.
        progressView.setVisibility(GONE);
        addView(progressView);
        // The same bridge class is registered under two names: pages use one name for openImage
        // and the other for getPhoneMsg, but both names expose both methods.
        addJavascriptInterface(new JavascriptInterface(this, context), "imagelistner");
        addJavascriptInterface(new JavascriptInterface(this, context), "PhoneMessage");
        // Kept in a field so that hideCustomView and getClent reach the same instance that was
        // installed.
        client = new WebChromeClient(this);
        setWebChromeClient(client);

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.debug("onPage", "onPageFinished");
                view.getSettings().h(true);
                super.onPageFinished(view, url);
                if (!getSettings().a()) {
                    getSettings().g(true);
                }
                // The script runs only after the load, when the img elements exist. Its answer
                // reaches urlFirstImage asynchronously, so the value may not be set yet when
                // onPageFinish is called.
                returnFirstImageUrl();
                if (callback != null)
                    callback.onPageFinish();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.debug("onPage", "onPageStarted");
                view.getSettings().h(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the current load is stopped and a bundled asset page replaces
                // it, so the error page does not depend on the network.
                stopLoading();
                loadUrl("file:///android_asset/error.html");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debug("url", "" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }
        });
        WebSettings settings = getSettings();
        settings.h(true);
        settings.a(true);
        settings.b(true);
        settings.d("UTF-8");
        settings.a(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.a(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.f(true);
        settings.c(true);
        settings.e(true);
        settings.d(true);
        settings.m(true);

        settings.a(WebSettings.RenderPriority.HIGH);

        if (Build.VERSION.SDK_INT >= 19) {
            settings.g(true);
        } else {
            settings.g(false);
        }

        settings.k(true);
        settings.i(true);
        // The cache mode is chosen only once, here: LOAD_DEFAULT when TANetWorkUtil.a returns
        // true, LOAD_CACHE_ELSE_NETWORK otherwise. Later changes in that result do not update it.
        if (TANetWorkUtil.a(context)) {
            settings.a(WebSettings.LOAD_DEFAULT);
        } else {
            settings.a(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.j(true);
        settings.l(true);
        settings.a(Long.MAX_VALUE);
        // Context.getDir with mode 0 (MODE_PRIVATE) creates these directories inside the app's
        // private storage if they do not already exist.
        settings.c(context.getDir("appcache", 0).getPath());
        settings.a(context.getDir("databases", 0).getPath());
        settings.b(context.getDir("geolocation", 0).getPath());
        settings.a(WebSettings.PluginState.ON_DEMAND);  // webpage plugin(flash)OFF/ON/DEMAND
        settings.a(WebSettings.TextSize.NORMAL);
        // The listener is given this view, but it reads the hit-test result from the parent of
        // whichever view was long-pressed.
        setOnLongClickListener(new WebViewLongClickedListener(this));
        com.tencent.smtt.sdk.a_2.a(context);
        com.tencent.smtt.sdk.a_2.a().b();

        if (getX5WebViewExtension() != null) {
            LogUtils.info("robins", "CoreVersion_FromSDK::" + getX5WebViewExtension().a());
        } else {
            LogUtils.info("robins", "CoreVersion");
        }
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    public void setlandView(ViewGroup xlandportView) {
        landportView = xlandportView;
    }

    OnCallback callback;

    View progressView;
    /**
     * Written by the chrome client's onProgressChanged: true for any progress below 100, false at
     * 100.
     */
    public boolean isLoading;


    public static final String APP_CACAHE_DIRNAME = "/webcache";

    /**
     * onWebResume and onWebPause are meant to be called from the host's own lifecycle methods;
     * each resolves the method by name through reflection.
     */
    public void onWebResume() {
        callHiddenWebViewMethod("onResume");
    }

    public void onWebPause() {
        callHiddenWebViewMethod("onPause");
    }

    /**
     * Only cancels a pending file pick; nothing else is released here.
     */
    public void onDestroy() {
        if (fileHelper != null) fileHelper.cancel();
    }

    /**
     * Replaces any helper built earlier, including one the chrome client created lazily with a
     * null fragment.
     */
    public void setPhotoFragment(Fragment fragment) {
        this.fragment = fragment;
        fileHelper = new FileChooserHelper(mContext, fragment);
    }

    /**
     * Looks up a public no-argument WebView method of the given name and invokes it on this view.
     * Each of the three reflective failures is logged rather than thrown, so an unknown name turns
     * the call into a no-op.
     */
    private void callHiddenWebViewMethod(String name){
        try{
            Method method = WebView.class.getMethod(name);
            method.invoke(this);
        } catch (NoSuchMethodException e) {
            LogUtils.debug("No such method: " + name, e.toString());
        } catch (IllegalAccessException e) {
            LogUtils.debug("Illegal Access: " + name, e.toString());
        } catch (InvocationTargetException e) {
            LogUtils.error("Invocation Target Exception: " + name, e.toString());
        }
    }

    /**
     * Written from the bridge, so it holds the src of the first img of the latest page that had
     * one; a page without images leaves the previous value in place.
     */
    public String urlFirstImage;

    /**
     * Returns nothing itself; the injected script calls imagelistner.openImage, which stores the
     * src.
     */
    public void returnFirstImageUrl() {
        // 将找到的第一个img标签里的src属性作为首图地址返回
        loadUrl("javascript:(function(){"
            + "var objs = document.getElementsByTagName(\"img\"); "
            + " if( objs.length > 0) {"
            + "        window.imagelistner.openImage(objs[0].src); "
            + " }" + "})()");
    }

    private int touchSlop;
    /**
     * Vertical scroll position at the last onDown or onUp report, used as the baseline for the
     * slop check in onScrollChanged.
     */
    private int preHeight;
    private ScrollInterface mScrollInterface;
    private int progressSize;
    /**
     * width and height are the screen size captured at construction; a later rotation does not
     * update them.
     */
    private int width;
    private int height;
    public void setOnCustomScroolChangeListener(ScrollInterface t) {
        this.mScrollInterface = t;
    }
    public void removeCustomScroolListener() {
        if (mScrollInterface != null) {
            this.mScrollInterface = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Calling onScrollChanged with unchanged positions on touch-down moves the indicator to
        // the current scroll offset before any movement happens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
        }
        return super.onTouchEvent(ev);

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The indicator scrolls with the content, so its absolute position is shifted by the
        // scroll offset to stay centered on screen; in the 1080x1920 example, a scroll of (0, 500)
        // puts it at x 492, y 1412.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressView.getLayoutParams();
        layoutParams.x = (width - progressSize) / 2 + l;
        layoutParams.y = (height - progressSize) / 2 + t;
        progressView.setLayoutParams(layoutParams);

        super.onScrollChanged(l, t, oldl, oldt);

        if (mContext instanceof ScrollInterface) {
            final ScrollInterface t1 = (ScrollInterface) mContext;
            // A direction is reported only after t moves more than touchSlop away from preHeight,
            // and preHeight changes only when a report fires, so small moves add up until one
            // crosses the slop. Example: with slop 16 and preHeight 100, t 110 reports nothing,
            // and t 117 calls onDown and sets preHeight to 117.
            if (t - preHeight > touchSlop) {
                t1.onDown();
                preHeight = t;
            } else if (preHeight - t > touchSlop) {
                t1.onUp();
                preHeight = t;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Fades in from zero only when the indicator is GONE, so repeated progress updates during one
     * load do not restart the animation.
     */
    final void showProgress() {
        if (progressView.getVisibility() == GONE) {
            ViewHelper.setAlpha(progressView, 0f);
            progressView.setVisibility(VISIBLE);
            ViewPropertyAnimator.animate(progressView).alpha(1f);
        }

    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    /**
     * The host must forward its activity results here so the helper can pass picked files to the
     * page; the call is ignored when no helper exists.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fileHelper != null) {
            fileHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface OnCallback {
        void onPageFinish();
    }

    /**
     * onDown is called when the scroll position grows past the slop, and onUp when it shrinks past
     * it.
     */
    public interface ScrollInterface {

        void onDown();
        void onUp();
    }

    /**
     * Fades a view out on onDown and back in on onUp over 500 ms, starting each animation from the
     * alpha the previous one had reached, so reversing midway does not jump. Before any animation
     * has run, alpha starts at 1.
     */
    public static class AlphaViewScroll implements ScrollInterface {

        private final String property = "alpha";
        private float alpha = (float) 1.0;
        private View view;
        private ObjectAnimator animator;

        public AlphaViewScroll(View view) {
            this.view = view;
        }

        @Override
        public void onDown() {

            if (animator != null) {
                // Reads the last animator's current value, finished or not; at 0 the view is
                // already faded out, so it is made INVISIBLE instead of animating again.
                alpha = (float) animator.getAnimatedValue(property);
                if (alpha == 0) {
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            animator = ObjectAnimator.ofFloat(view, property, alpha, 0);
            animator.setDuration(500).start();
        }

        @Override
        public void onUp() {
            // Visibility is restored first so the fade-in can be seen even after onDown set the
            // view INVISIBLE; at full alpha no new animation is needed.
            view.setVisibility(View.VISIBLE);
            if (animator != null) {
                alpha = (float) animator.getAnimatedValue(property);
                if (alpha == 1) return;
            }
            animator = ObjectAnimator.ofFloat(view, property, alpha, 1);
            animator.setDuration(500).start();

        }

    }

    public static class JavascriptInterface {

        final WebViewCustom webView;

        Context context;

        public JavascriptInterface(WebViewCustom webView,Context con) {
            this.webView = webView;
            context=con;
        }

        /**
         * openImage and getPhoneMsg carry the bridge annotation, which makes them callable from
         * page scripts.
         */
        @android.webkit.JavascriptInterface
        public void openImage(final String img) {
            webView.urlFirstImage=img;
        }

        /** Only pages of the app's own servers get the phone's ids. */
        static boolean isOwnPage(String url) {
            // A null URL or a URL without a host fails. Otherwise the host must equal, by exact
            // string comparison, the host of one of the two server URLs read from the solo.server
            // system property, so a subdomain does not match.
            String host = url == null ? null : Uri.parse(url).getHost();
            return host != null && (host.equals(Uri.parse(System.getProperty("solo.server", "http://app.example")).getHost())
                    || host.equals(Uri.parse(System.getProperty("solo.server", "http://content.example")).getHost()));
        }

        @android.webkit.JavascriptInterface
        public void getPhoneMsg(){
            // Posted to the view's message queue so that getUrl and loadUrl run on the UI thread.
            // The URL is checked when the task runs, so a page that has navigated away by then
            // gets nothing.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (!isOwnPage(webView.getUrl())) {
                        return;
                    }
                    SoloApplication application=(SoloApplication)context.getApplicationContext();
                    String uuidCache = SoloApplication.phoneNumber;
                    String userid=application.getSoloUserId()+"";
                    UserBean userBean=application.getCurrentUser();
                    String number="";
                    if(userBean!=null){
                        number=userBean.getNumId();
                    }
                    // The reply calls the page's global msgFromPhone with one string of
                    // semicolon-separated key:value pairs, for example uuid:X;userId:42;account:.
                    // The account part is empty when getCurrentUser returns null.
                    String msg = "uuid:" + uuidCache + ";"+"userId:"+userid+";"+"account:"+number;
                    webView.loadUrl("javascript:msgFromPhone('"+msg+"')");
                }
            });
        }
    }

    public static class WebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {
        final WebViewCustom webView;

        public WebChromeClient(WebViewCustom webView) {
            this.webView = webView;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated on first use and reused for every later video.
            if (xprogressvideo == null) {
                xprogressvideo = LayoutInflater.from(webView.mContext).inflate(R.layout.xprogressvideo, null);
            }
            return xprogressvideo;
        }

        private View xprogressvideo;

        @Override
        public void onShowCustomView(View view, f customViewCallback) {
            super.onShowCustomView(view, customViewCallback);

            // While a fullscreen view is already shown, the new request's callback is invoked at
            // once and nothing else changes. Otherwise mContext must be an Activity and
            // landportView must be set.
            if (webView.xCustomViewCallback != null) {
                customViewCallback.a();
                return;
            }
            //切换横屏
            ((Activity) webView.mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //隐藏竖屏的view
            webView.setVisibility(View.GONE);

            //把video的view加入到landportView中
            webView.landportView.addView(view);
            // Recorded so that onHideCustomView can undo these steps and inCustomView reports
            // true.
            webView.xCustomView = view;
            webView.xCustomViewCallback = customViewCallback;
            webView.landportView.setVisibility(View.VISIBLE);

        }

        /**
         * Both shorter overloads forward to the three-argument version with empty strings.
         */
        public void openFileChooser(ValueCallback callback) {
            openFileChooser(callback, "", "");
        }

        public void openFileChooser(ValueCallback callback, String acceptType) {
            openFileChooser(callback, "", "");
        }

        @Override
        public void openFileChooser(ValueCallback callback, String acceptType, String capture) {
            // A null callback is ignored. Otherwise a helper is created on first use, with
            // whatever fragment is set, which may be null, and the callback is handed to it before
            // the chooser opens.
            if( callback != null ) {
                if( webView.fileHelper == null ) {
                    webView.fileHelper = new FileChooserHelper(webView.mContext, webView.fragment);
                }
                webView.fileHelper.setFileCallback(callback);
                webView.fileHelper.open();
            }
        }

        @Override
        public void onHideCustomView() {
            // Returns at once when nothing is shown, so hideCustomView has no effect outside
            // fullscreen.
            if (webView.xCustomView == null) {
                return;
            }
            //切换回竖屏
            ((Activity) webView.mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //隐藏具体显示内容的view
            webView.xCustomView.setVisibility(View.GONE);
            //移除view
            webView.landportView.removeView(webView.xCustomView);
            webView.xCustomView = null;
            //隐藏windows的可视view
            webView.landportView.setVisibility(View.GONE);
            // The saved callback is invoked and cleared only after the video view has been
            // removed, which lets the next onShowCustomView be accepted.
            webView.xCustomViewCallback.a();
            webView.xCustomViewCallback = null;
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {

            // At 100 the indicator fades to zero and is set GONE when the fade ends, so
            // showProgress can fade it in again on the next load; any lower value shows it and
            // sets isLoading.
            if (webView.progressView != null) {
                if (progress == 100) {
                    ViewPropertyAnimator.animate(webView.progressView).alpha(0f)
                            .setListener(new EmptyAnimatorListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (webView.progressView != null)
                                        webView.progressView.setVisibility(View.GONE);
                                }
                            });
                    webView.isLoading = false;

                } else {
                  webView.showProgress();
                    webView.isLoading = true;
                }
                super.onProgressChanged(view, progress);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

    static class WebViewLongClickedListener implements View.OnLongClickListener {
        final WebViewCustom webView;

        WebViewLongClickedListener(WebViewCustom webView) {
            this.webView = webView;
        }

        @Override
        public boolean onLongClick(View view) {
            // The hit test is taken from the parent of the view that was long-pressed, cast to
            // WebView; a null result leaves the press unconsumed.
            ac result = ((WebView) view.getParent()).getHitTestResult();
            if (null == result) {
                return false;
            }
            // Returning true consumes the long press, so only type 0 lets default handling run.
            // Types 5 and 8 open a PhotoSaveDialog with result.b(), and every other type is
            // consumed with no action.
            int type = result.a();
            switch (type) {
                case 0: // unknown
                    return false;
                case 9: // edit text
                    return true;
                case 5: // image
                case 8: // image inside a link
                    String linkUrl = result.b();
                    new PhotoSaveDialog(view.getContext(), linkUrl).show();
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
