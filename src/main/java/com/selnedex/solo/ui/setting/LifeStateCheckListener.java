/*
 * Installed as the life-state radio group's change listener. Saving reads the checked button from
 * the group directly.
 */
package com.selnedex.solo.ui.setting;

import android.widget.RadioGroup;

class LifeStateCheckListener implements RadioGroup.OnCheckedChangeListener {
    final LifeStateEditFragment fragment;
    LifeStateCheckListener(LifeStateEditFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
