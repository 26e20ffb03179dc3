package com.selnedex.solo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.selnedex.solo.ui.guide.GuideActivity;
import com.selnedex.solo.ui.guide.ProjectViewActivity;
import com.selnedex.solo.ui.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the stand-in server, launches the manifest's launcher activity and follows the
 * app from screen to screen, writing a screenshot of each to target/screens.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/** What a person does on the screens that wait for them: answers the guide, pages the intro. */
	static void act(Activity screen) throws Exception {
		if (screen instanceof GuideActivity) {
			screen.findViewById(R.id.male).performClick();
			screen.findViewById(R.id.cp_waiguan_1).performClick();
			screen.findViewById(R.id.choose_criteria_1).performClick();
			ViewPager pager = screen.findViewById(R.id.guide_pager);
			pager.setCurrentItem(1, false);
			AppDriver.settle(300);
			GridView signs = screen.findViewById(R.id.cp_signs);
			signs.performItemClick(signs.getChildAt(0), 0, 0);
			GridView traits = screen.findViewById(R.id.cp_props);
			traits.getChildAt(0).findViewById(R.id.guide_checkbox).performClick();
			screen.findViewById(R.id.guide_next).performClick();
		} else if (screen instanceof ProjectViewActivity) {
			ViewPager pager = screen.findViewById(R.id.main_viewpager);
			pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
			AppDriver.settle(300);
			AppDriver.drag(pager, -pager.getWidth() / 2);
		} else if (screen instanceof IndexActivity && screen.findViewById(R.id.image_back) != null) {
			// Home opens with the day's luck card; closing it shows the scenes on the arc.
			screen.findViewById(R.id.image_back).performClick();
			AppDriver.settle(1500);
			AppDriver.screenshot(screen, "home");
		}
		AppDriver.settle(500);
	}

	@Test
	public void run() throws Exception {
		AppDriver driver = new AppDriver();
		try {
			Context context = RuntimeEnvironment.getApplication();
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			@SuppressWarnings("unchecked")
			Activity screen = AppDriver.start((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);
			int step = 0;
			while (screen != null && step < 8) {
				AppDriver.settle(1500);
				System.out.println("screen " + step + ": " + screen.getClass().getName());
				AppDriver.screenshot(screen, String.format("%02d-%s", step++, screen.getClass().getSimpleName()));
				act(screen);
				screen = AppDriver.follow(screen);
			}
		} finally {
			driver.stop();
		}
	}
}
