/*
 * Reuses PhotoActivity's setup and only supplies the activity_photo_stb layout through
 * setupContent.
 */
package com.selnedex.solo.ui;

import android.os.Bundle;

import com.selnedex.solo.R;

public class PhotoSTBActivity extends PhotoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState, R.layout.activity_photo_stb);
    }
}
