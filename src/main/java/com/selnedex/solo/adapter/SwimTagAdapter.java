/*
 * Shows SwimTagBean labels. All styling is in the static bindTagView, which picks the label text
 * and a background from TagPickerDialog.TAG_BG_IDS and falls back to the "其它" label when a tag is
 * missing.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.adapter.holder.LabelHolder;
import com.selnedex.solo.bean.SwimTagBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.ui.relationship.TagPickerDialog;

import java.util.List;

public class SwimTagAdapter extends BaseItemAdapter {

	public SwimTagAdapter(Context context, List items) {
		super(context, items);
	}

	protected View createView(View view, LabelHolder holder, int position) {
		view = inflater.inflate(2130903218, null);
		holder.label = (TextView) view.findViewById(2131427449);
		return view;
	}

	protected void bindView(List items, int position, LabelHolder holder) {
		SwimTagBean SwimTagBean = (SwimTagBean) items.get(position);
		bindTagView(holder.label, SwimTagBean);
	}

	protected LabelHolder newHolder() {
		return new LabelHolder();
	}

	@Override
	protected Object createHolder() {
		return newHolder();
	}

	@Override
	protected android.view.View createView(android.view.View view, Object holder, int position) {
		return createView(view, (LabelHolder) holder, position);
	}

	@Override
	protected void bindView(List list, int position, Object holder) {
		bindView(list, position, (LabelHolder) holder);
	}

	public static void bindTagView(TextView label, SwimTagBean SwimTagBean) {
		String tag = SwimTagBean.getTag();
		// An empty tag or a tag id of -1 shows "其它" and also writes the sixth background id into
		// the bean, which changes the bean for later binds.
		if (StringUtils.isEmpty(tag) || SwimTagBean.getTagId()==-1) {
			tag = "其它";
			SwimTagBean.setBgId(TagPickerDialog.TAG_BG_IDS[5]);
		}
		label.setText(tag);
		int bgId = SwimTagBean.getBgId();
		// A bgId of 0 picks the background by tag id modulo 5 (tag id 12 uses index 2); any other
		// bgId is used as given.
		label.setBackgroundResource((bgId == 0) ? TagPickerDialog.TAG_BG_IDS[((int) (SwimTagBean.getTagId() % 5L))] : bgId);
		// This matches the fallback text and also a bean whose own tag is literally "其它".
		if (tag.equals("其它")) {
			label.setBackgroundResource(TagPickerDialog.TAG_BG_IDS[5]);
			label.setPadding(0, 0, 0, 0);
		}
	}
}
