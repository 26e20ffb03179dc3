/*
 * Runnable that initialises the shared EmojiManager instance with the application context;
 * MessageManager.startSync runs it on a new thread.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.selnedex.solo.commons.EmojiManager;

final class AppInitRunnable implements Runnable
{
    final Context context;

    AppInitRunnable(Context c)
    {
        context = c;
    }

    @Override
    public void run()
    {
        EmojiManager.getInstance().init(context.getApplicationContext());
    }

}
