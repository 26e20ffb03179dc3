/*
 * Screen with one swipeable page per explore category. onCreate gets the categories from loadTabs
 * and adds a label for each to the index layout. It wires one ExploreTabsAdapter to both the pager
 * and the tab strip. It then posts InitialPageSelector so the starting page gets its selection
 * callback. Every finish reports RESULT_OK.
 */
package com.selnedex.solo.ui.schedule.explore;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.bean.DouBanCity;
import com.selnedex.solo.dao.DictDao;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.customview.PagerSlidingTabStrip;

import java.util.List;

public class ExploreActivity extends SwipeBackBaseActivity{
	ViewPager pager;
	private int fromSource;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
	protected boolean isSwipeBackEnabled() {
		return true;
	}
	
	@Override
	protected boolean hasTitleBar() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Without a "from" extra this is 0; only the value 1 turns on the pop animations in
        // onBackPressed.
        fromSource = getIntent().getIntExtra("from", 0);
		setContentView(R.layout.activity_explore);
		LinearLayout ll = (LinearLayout) findViewById(R.id.explore_index);
		LayoutInflater inflater = getLayoutInflater();
		
		List tabs = loadTabs();
		
		PagerSlidingTabStrip indicator = (PagerSlidingTabStrip) findViewById(R.id.explore_tabs);
		
		for (int i = 0; i < tabs.size(); i++) {
			TextView textview = (TextView) inflater.inflate(R.layout.item_tab, null);
			ll.addView(textview);
			textview.setText(((DictBean)tabs.get(i)).getName());
		}
		indicator.reset();
		
		pager = (ViewPager) findViewById(R.id.explore_detail);
		ExploreTabsAdapter adapter = new ExploreTabsAdapter(this, this, getSupportFragmentManager(),
				tabs, indicator, tabs);
		pager.setAdapter(adapter);
		indicator.setViewPager(pager);
		// Posting runs the first selection after onCreate returns; with no tabs nothing is posted.
		if(adapter.getCount()>0){
            new Handler().post(new InitialPageSelector(this, adapter));
		}
	}
	
	@Override
	public void finish() {
		setResult(Activity.RESULT_OK);
		super.finish();
	}

    /*
        加载分类
     */
    private List loadTabs(){
        DictDao dao = new DictDao(this);
        List tabs = dao.getCategories();
        dao.close();
        DouBanCity city = DouBanCity.selectDoubanCity(this);
        for (Object object : tabs) {
            // Only the category with code "102" is touched. It is dropped when no Douban city is
            // stored; otherwise it gets the city id as remark1, the value CityListFragment passes
            // to loadCityById.
            if(!((DictBean)object).getCode().equals("102")){
                continue;
            }
            if(city == null){
                tabs.remove(object);
            }else{
                ((DictBean)object).setRemark1(city.getId());
            }
            // Breaking right after the change means the list is never iterated again after a
            // removal, which could otherwise throw ConcurrentModificationException.
            break;
        }
        return tabs;
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(fromSource == 1){
            overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
        }
    }
}
