/*
 * Click handler for the push dialog's confirm button. When a URL is present, it starts the scene
 * activity that NotificationHelper builds from the URL, title and description. In every case it
 * then dismisses the dialog.
 */
package com.selnedex.solo.ui.notify;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selnedex.solo.commons.NotificationHelper;
import com.selnedex.solo.commons.StringUtils;

class OpenUrlClickListener implements View.OnClickListener {

    final PushDialog dialog;
    final String url;
    final Context context;
    final String title;
    final String description;

    OpenUrlClickListener(PushDialog dialog, String url, Context context, String title,
                         String description) {
        this.dialog = dialog;
        this.url = url;
        this.context = context;
        this.title = title;
        this.description = description;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(url)) {
            Intent intent = NotificationHelper.createSceneIntent(context, url, title, description);
            context.startActivity(intent);
        }
        // The dismiss comes after any launch, so the dialog closes whether or not a URL was
        // opened.
        dialog.dismiss();
    }

}
