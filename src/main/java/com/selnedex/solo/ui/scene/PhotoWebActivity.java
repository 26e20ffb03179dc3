/*
 * PhotoActivity variant that builds itself from its own layout through initWithLayout and passes
 * stop handling to the base class's handleStop with true.
 */
package com.selnedex.solo.ui.scene;

import android.os.Bundle;

import com.selnedex.solo.ui.PhotoActivity;

public class PhotoWebActivity extends PhotoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.initWithLayout(savedInstanceState, 2130903095);
    }

    @Override
    protected void onStop() {
        super.handleStop(true);
    }
}
