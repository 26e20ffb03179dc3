/*
 * Small working replacement for SwipeBackLayout's activity helper (obfuscated a_2; the library is
 * served only as an AAR): a() makes the window see-through so the activity below shows while
 * dragging, b() moves the window's content into the SwipeBackLayout, c() gives that layout and
 * a(id) finds a view inside it.
 */
package me.imid.swipebacklayout.lib.a;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class a_2 {
	final Activity activity;
	SwipeBackLayout layout;

	public a_2(Activity activity) {
		this.activity = activity;
	}

	public void a() {
		activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		layout = new SwipeBackLayout(activity);
	}

	public void b() {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View content = decor.getChildAt(0);
		decor.removeView(content);
		if (content.getBackground() == null) {
			content.setBackgroundColor(Color.WHITE);
		}
		layout.addView(content);
		layout.setContentView(content);
		decor.addView(layout);
	}

	public SwipeBackLayout c() {
		return layout;
	}

	public View a(int id) {
		return layout == null ? null : layout.findViewById(id);
	}
}
