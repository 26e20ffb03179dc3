/*
 * Shows a deal's extra images in a grid, without the title bar. The deal arrives under the data
 * key, as FoodDetailAdapter sends it, and its comma-separated image string becomes the list the
 * adapter shows.
 */
package com.selnedex.solo.ui.scene.food;

import android.os.Bundle;
import android.widget.GridView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.ImageListAdapter;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

import java.util.Arrays;
import java.util.List;

public class FoodImageActivity extends SwipeBackBaseActivity {
    private ImageListAdapter imageAdapter;

    @Override
    protected boolean isTitleBarShown() {
        return false;
    }

    @Override
    protected String getPageTitle() {
        return "美食多图浏览";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagelist);
        Bundle extra = getIntent().getExtras();
        List<String> moreImages = null;
        if (extra != null) {
            Deals deal = (Deals) extra.getSerializable("data");
            // Splits on commas; for example, "a.jpg,b.jpg" gives two items, and Arrays.asList
            // returns a fixed-size list. Without extras, the adapter receives null.
            moreImages = Arrays.asList(deal.getDeal_more_img().split(","));
        }
        GridView gridView = (GridView) findViewById(R.id.gridview);
        imageAdapter = new ImageListAdapter(this, moreImages);
        gridView.setAdapter(imageAdapter);
    }

    @Override
    protected void onDestroy() {
        imageAdapter.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen out to the right on back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitleText(2131165368);
    }
}
