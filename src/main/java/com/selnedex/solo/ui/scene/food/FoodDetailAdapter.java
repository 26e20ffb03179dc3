/*
 * Handles clicks inside the food deal detail list and sends each one to the activity: redrawing
 * the map, opening more images or the deal's offer page, moving the header back up, or dialling
 * the shop.
 */
package com.selnedex.solo.ui.scene.food;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.DealDetailAdapter;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.ToastUtil;

class FoodDetailAdapter extends DealDetailAdapter {
    final FoodDetailDescActivity activity;

    FoodDetailAdapter(FoodDetailDescActivity activity, Context context, Deals deals) {
        super(context, deals);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_address:
                activity.refreshMap();
                break;
            // The extra image count decides between a toast and FoodImageActivity, which reads the
            // deal under the data key.
            case R.id.img_avatar:
                int imageCount = activity.adapter.getMoreImageCount();
                if (imageCount == 0) {
                    ToastUtil.showToast(activity.getApplication(), "没有更多图片");
                } else {
                    Bundle extra = new Bundle();
                    extra.putSerializable("data", activity.deal);
                    ActivityNavigator.start(activity, FoodImageActivity.class, extra);
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                }
                break;
            case R.id.btn_buy:
                Bundle bundle = new Bundle();
                // FoodFavorableDetailsActivity loads this url, and skips loading when it is null
                // or empty.
                bundle.putString("url", activity.adapter.getDealUrl());
                ActivityNavigator.start(activity, FoodFavorableDetailsActivity.class, bundle);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                break;
            case R.id.food_arrow:
                // From BOTTOM, the list scrolls by bottomOffset minus topOffset, scrolling is
                // allowed again, the arrow animates back and the header is recorded as TOP. For
                // example, offsets of 900 and 200 scroll by 700 pixels. From TOP, the arrow acts
                // as the back key.
                if (activity.headerPosition.equals("BOTTOM")) {
                    activity.listView.smoothScrollBy(activity.bottomOffset - activity.topOffset, 0);
                    activity.canScroll = true;
                    activity.animateArrow(false);
                    activity.headerPosition = "TOP";
                } else {
                    activity.onBackPressed();
                }
                break;
            case R.id.item_phone:
                TextView textView = (TextView) v;
                String numberStr = textView.getText().toString().trim();
                // When several numbers are joined by a slash, only the first is dialled; for
                // example, "12345/67890" dials "12345".
                if (numberStr.contains("/")) {
                    String[] numbers = numberStr.split("/");
                    numberStr = numbers[0];
                }
                Uri uri = Uri.parse("tel:" + numberStr);
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
        }
    }
}
