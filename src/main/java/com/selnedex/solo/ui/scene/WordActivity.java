/*
 * Screen that hosts a GuideFragment in its content container and plays the same back transition
 * pair as SceneActivity.
 */
package com.selnedex.solo.ui.scene;

import android.os.Bundle;

import com.selnedex.solo.R;
import com.selnedex.solo.ui.BaseActivity;
import com.selnedex.solo.ui.scene.card2.GuideFragment;

public class WordActivity extends BaseActivity {

    @Override
    protected String getPageTitle() {

        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(2130968609, 2130968612);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903118);
        GuideFragment fragment = new GuideFragment();
        // The arguments are the intent's extras bundle, which is null when no extras were passed.
        fragment.setArguments(getIntent().getExtras());
        // This runs on every onCreate, with no check on savedInstanceState.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
}
