/*
 * Base list page for one explore category, read from the arguments under "explore". Pull gestures
 * reach loadData through ExploreRefreshListener. Responses run through CalendarRequest,
 * fetchContent and CalendarContentCallback into updateList. Check boxes on the rows reach logStore
 * and notifier through CalendarLogAdapter. Items and the page number are kept across recreation
 * under "DATA" and "PAGE".
 */
package com.selnedex.solo.ui.schedule.explore;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.db.model.CalendarContent;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.CalendarAdapter;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.notify.AlarmScheduler;

import java.io.Serializable;
import java.util.List;

public class ExploreListFragment extends BaseFragment {
	
	protected DictBean category;
	/**
	 * Page counter, starting at 1: a refresh resets it to 1, loading more adds one, and failures
	 * or empty results take one back.
	 */
	int page;
    protected ListView listView;
    protected PullToRefreshListView pullToRefresh;
    protected CalendarAdapter adapter;
    AlarmScheduler notifier;
    protected CalendarLogDao logStore;

    @Override
    protected String getPageName() {
        return "探索页";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        logStore = new CalendarLogDao(getActivity());
		notifier = AlarmScheduler.getInstance();
		
		Bundle bundle = getArguments();
		if (bundle != null) {
			category = (DictBean) bundle.getSerializable("explore");
		}
		if(savedInstanceState != null){
			page = savedInstanceState.getInt("PAGE");
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Half a second later, EmptyCheckTask starts the refresh animation if the list is still
		// empty.
		new Handler().postDelayed(new EmptyCheckTask(this), 500);
	}

	protected void loadData(boolean appended){
		if(getActivity() == null)
			return;
		// True means start over from page 1; false asks for the next page, so two pull-ups after a
		// refresh ask for pages 2 and then 3.
		if(appended){
			page = 1;
		}else{
			page++;
		}
        new CalendarRequest(this, getActivity(), false, appended);
	}

    void fetchContent(String json, boolean appended){
        new CalendarContentCallback(this, this.getActivity(), appended).parseListResult(json, CalendarContent.class);
    }
	
	protected void updateList(boolean appended, List list){
		// True replaces the adapter's items, false appends to them.
		if(appended){
			adapter.setItems(list);
		}else{
			adapter.addItems(list);
		}
		// Result size sets the pull modes. An empty result disables pull-up and steps the page
		// back, so the same page is asked for next time. Fewer than 10 items also disables
		// pull-up, and 10 or more allow both directions. For example, 7 items on page 3 leave page
		// at 3 with only pull-down enabled.
		if(list == null || list.size() == 0){
            pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            page--;
        }else if(list.size() < 10){
            pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }else{
            pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        }
	}
	
	protected boolean usesTransparentSelector(){
		return true;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.pull_to_refresh_listview, container, false);
		
		pullToRefresh = (PullToRefreshListView) view.findViewById(R.id.refresh_listview);
		listView = pullToRefresh.getRefreshableView();
		if(usesTransparentSelector())
		   listView.setSelector(android.R.color.transparent);
		pullToRefresh.setOnRefreshListener(new ExploreRefreshListener(this));
		TextView textview = new TextView(getActivity());
		textview.setGravity(Gravity.CENTER);
        textview.setText(R.string.msg_empty_content);
		pullToRefresh.setEmptyView(textview);

        List list = null;
        if(savedInstanceState != null){
            list = (List)savedInstanceState.getSerializable("DATA");
		}
        // The list is null on a fresh start and holds the saved items after recreation.
        adapter = new CalendarLogAdapter(this, getActivity(), list);
		listView.setAdapter(adapter);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Releases the adapter and closes the store opened in onCreate.
		adapter.release();
		logStore.close();
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("DATA", (Serializable) adapter.getItems());
		outState.putInt("PAGE", page);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
