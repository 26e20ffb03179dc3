/*
 * Popup window that fades a dim background view, inflated from layout_popup_bg, into the
 * activity's decor view on every show and fades it out on dismiss. One alpha ObjectAnimator
 * handles both directions by resetting its float values. After dismiss, PopupDismissTask is posted
 * to remove the view and null it, so addBackgroud inflates a new one and retargets the animator on
 * the next show. showAtTop defers the show in the same way through PopupShowTask.
 */
package com.selnedex.solo.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.nineoldandroids.animation.ObjectAnimator;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.ScreenUtils;

public class DimPopupWindow extends PopupWindow {

    protected Context context;

    protected LayoutInflater inflater;

    protected ViewGroup group;

    View bgView;

    private ObjectAnimator animator;

    public DimPopupWindow(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The context must be an Activity, because the dim view is attached to its window's decor
        // view; any other context fails this cast.
        Activity ctx = (Activity) context;
        Window window = ctx.getWindow();
        group = (ViewGroup) window.getDecorView();
        if (bgView == null) {
            bgView = inflater.inflate(R.layout.layout_popup_bg, null);
        }
        animator = ObjectAnimator.ofFloat(bgView, "alpha", 0.0F, 1.0F).setDuration(200);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        setAnimationStyle(R.style.PopupWindowUpDown);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    protected void addBackgroud() {
        if (bgView == null) {
            bgView = inflater.inflate(R.layout.layout_popup_bg, null);
            animator.setTarget(bgView);
        }
        // A view that still has a parent is detached first, because adding a view that already has
        // a parent throws IllegalStateException.
        if (bgView.getParent() != null) {
            group.removeView(bgView);
        }
        group.addView(bgView);

        animator.setFloatValues(0.0F, 1.0F);
        animator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The fade-out starts on the current view, while its removal is posted to the handler
        // queue and so runs only after this call returns.
        animator.setFloatValues(1.0F, 0.0F);
        animator.start();
        // 延迟队列提交
        new Handler().post(new PopupDismissTask(this));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            addBackgroud();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showAtTop(View view) {
        // 屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // 底部锚点
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        // Only the vertical window coordinate of the anchor, loc[1], is passed on to
        // PopupShowTask.
        int top = loc[1];

        // 延迟队列提交
        new Handler().post(new PopupShowTask(this, view, screenHeight, top));
    }
}
