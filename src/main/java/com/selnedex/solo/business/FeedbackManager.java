/*
 * Holds a context and creates a FeedbackRequest for each submission, with both request flags set
 * to true.
 */
package com.selnedex.solo.business;

import android.content.Context;

public class FeedbackManager
{
    Context context;

    public FeedbackManager(Context c)
    {
        context = c;
    }

    public void submitFeedback(String c, String u, String p)
    {
        new FeedbackRequest(this, context, true, true, c, u, p);
    }
}
