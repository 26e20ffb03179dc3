/*
 * Full-screen dialog showing a grid of tags to pick from. The constructor builds the layout and
 * loads tags: those from RoamRecordManager when it returns any, or six built-in names otherwise. A
 * tap on a grid item goes through TagItemClickListener to onTagSelected, which subclasses
 * override. A tap on the root or quit view dismisses the dialog.
 */
package com.selnedex.solo.ui.relationship;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import com.nineoldandroids.view.ViewHelper;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.SwimTagAdapter;
import com.selnedex.solo.bean.SwimTagBean;
import com.selnedex.solo.business.RoamRecordManager;
import com.selnedex.solo.commons.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄影标签选择器
 * 
 * 
 */
public class TagPickerDialog extends Dialog implements View.OnClickListener {

	/**
	 * Background drawables by index. The built-in tags use all six in order; loaded tags cycle
	 * through only the first five.
	 */
	public static final int[] TAG_BG_IDS;

	private String[] TAG_NAMES = {"许愿", "吐槽", "真话", "卖萌", "提问", "其它"};

	static {
		TAG_BG_IDS = new int[]{
				R.drawable.tag_bg_1, R.drawable.tag_bg_6, R.drawable.tag_bg_5,
				R.drawable.tag_bg_2, R.drawable.tag_bg_3, R.drawable.tag_bg_4
		};
	}

	/**
	 * 构造函数
	 */
	public TagPickerDialog(Context context) {
		super(context, R.style.Dialog_FS);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.dialog_tag_select);

		final View elem = findViewById(R.id.root_tag_dialog);
		ViewHelper.setRotation(elem, 45);
		elem.setOnClickListener(this);
		findViewById(R.id.dialog_tag_quit).setOnClickListener(this);

		GridView gvTags = (GridView) findViewById(R.id.GridView_tag_picker_data);
		final List<SwimTagBean> tags = loadTags(context);
		final SwimTagAdapter adapter = new SwimTagAdapter(context, tags);
		gvTags.setAdapter(adapter);
		gvTags.setOnItemClickListener(new TagItemClickListener(this, adapter));
	}

	private List<SwimTagBean> loadTags(Context context) {
		List<SwimTagBean> tags = new ArrayList<SwimTagBean>();
		RoamRecordManager manager = new RoamRecordManager(context);
		List<SwimTagBean> list = manager.loadRoams();
		manager.clearCache();
		// A null or empty result produces six default tags, with ids 1 to 6 and backgrounds
		// matched by index.
		if (list == null || list.size() == 0) {
			for (int i = 0, count = TAG_NAMES.length; i < count; i++) {
				SwimTagBean tag = new SwimTagBean();
				tag.setTag(TAG_NAMES[i]);
				tag.setTagId(i + 1);
				tag.setBgId(TAG_BG_IDS[i]);
				tags.add(tag);
			}
		} else {
			tags = list;
			for (int i = 0, count = tags.size(); i < count; i++) {
				// The index is taken modulo 5, so seven loaded tags get backgrounds from slots 0,
				// 1, 2, 3, 4, 0, 1.
				tags.get(i).setBgId(TAG_BG_IDS[i % 5]);
			}
			// Loaded lists always get an extra trailing "其它" tag, with id -1 and its own
			// background.
			SwimTagBean tag = new SwimTagBean();
			tag.setTag("其它");
			tag.setTagId(-1);
			tag.setBgId(R.drawable.tag_bg_others);
			tags.add(tag);
		}

		return tags;
	}

	/**
	 * 选择后响应事件
	 */
	protected void onTagSelected(SwimTagBean tag) {
	}

	@Override
	public void onClick(View v) {
		// Every click, on the root or the quit button, dismisses the dialog.
		switch (v.getId()) {
			default :
				this.dismiss();
		}
	}

	@Override
	public void show() {
		super.show();
		int i = ScreenUtils.getScreenWidth(getContext());
		int j = ScreenUtils.getScreenHeight(getContext());
		WindowManager.LayoutParams localLayoutParams = getWindow()
				.getAttributes();
		// Width and height are set after super.show(), so the window takes the full screen size.
		localLayoutParams.width = i;
		localLayoutParams.height = j;
		getWindow().setAttributes(localLayoutParams);
	}
}
