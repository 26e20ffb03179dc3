/*
 * Lists the profile rows in display order, each with its title and the fragment class
 * UserFixActivity opens to edit it, or null where there is no editor. PersonSettingActivity pairs
 * its values with these constants by ordinal, so reordering or adding constants must be mirrored
 * there.
 */
package com.selnedex.solo.ui.setting;

import android.support.v4.app.Fragment;

public enum UserProperty {

	Head("头像",null),
	Nice("昵称", NicknameEditFragment.class),
	Sex("性别",null),
	Empty1("",null),
	LifeState("生活状态",LifeStateEditFragment.class),
	Star("星座",ConstellationEditFragment.class),
	Interst("兴趣爱好",LikeEditFragment.class);
	
	private String title;
	private Class<? extends Fragment> fragmentClass;

	UserProperty(String title,
			Class<? extends Fragment> fragmentClass) {
		this.title = title;
		this.fragmentClass = fragmentClass;
	}

	public String getTitle() {
		return title;
	}

	public Class<? extends Fragment> getFragmentClass() {
		return fragmentClass;
	}
}
