/*
 * First-run overlay for the card detail screen, shown only while newhand_carddetail is false in
 * PrefsUtils. While it shows, the menu image is hidden, and the guide is inflated into parent with
 * listeners on the overlay and its menu button. A click on either saves the flag and fades out the
 * overlay. After such a click the menu image becomes visible again.
 */
package com.selnedex.solo.ui.decor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.PrefsUtils;

public class CardDetailGuide extends FadeHideClickListener {
    private final String prefKey = "newhand_carddetail";

    private Context context;
    private ImageView cardImage;

    public CardDetailGuide(Context context, ViewGroup parent, ImageView menu) {
        this.context = context;
        cardImage = menu;
        // The default of false means the guide shows until the flag has been saved once.
        boolean used = PrefsUtils.getBoolean(context.getApplicationContext(), prefKey, false);
        if (!used) {
            menu.setVisibility(View.INVISIBLE);

            View decorView = LayoutInflater.from(context).inflate(R.layout.include_newhand_carddetail, null);
            parent.addView(decorView);
            decorView.setOnClickListener(this);
            View menuButton = decorView.findViewById(R.id.card_detail_menu);
            menuButton.setOnClickListener(this);
        }
    }

    @Override
    protected void onTargetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putBoolean(context.getApplicationContext(), prefKey, true);
        switch (v.getId()) {
            case R.id.card_detail_guide:
                fadeOut(v);
                break;
            case R.id.card_detail_menu:
                // The menu button's parent is the view that fades, so the button must sit directly
                // in the guide's root view.
                fadeOut((View) v.getParent());
                break;
        }
        cardImage.setVisibility(View.VISIBLE);
    }

}
