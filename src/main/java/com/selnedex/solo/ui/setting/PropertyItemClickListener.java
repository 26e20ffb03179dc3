/*
 * Handles taps on the person-setting list. The head row starts the image picker. Any other row
 * whose title matches a UserProperty opens UserFixActivity for result with request code 50,
 * passing that property under the "PROPERTY" key.
 */
package com.selnedex.solo.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.commons.ActivityNavigator;

class PropertyItemClickListener implements AdapterView.OnItemClickListener {
    final PersonSettingActivity activity;
    PropertyItemClickListener(PersonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        String clicked = activity.settingAdapter.getItemName(position);
        if (!clicked.equals(UserProperty.Head.getTitle())) {
            for (UserProperty item : UserProperty.values()) {
                if (clicked.equals(item.getTitle())) {
                    args.putSerializable("PROPERTY", item);
                    ActivityNavigator.openForResult(activity, UserFixActivity.class, 50, args);
                    // Stops at the first matching title. A row whose title matches no property
                    // opens nothing.
                    return;
                }
            }
        } else {
            activity.stateHelper.pickImage();
        }
    }
}
