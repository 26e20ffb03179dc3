/*
 * Sends user feedback to /user/feedback with an empty title plus the content, account and contact
 * passed in from FeedbackManager. On success a thank-you toast is shown using the manager's
 * context, and failures are ignored.
 */
package com.selnedex.solo.business;

import android.content.Context;

import com.ta.util.http.l;
import com.selnedex.solo.commons.HttpTask;
import com.selnedex.solo.commons.ToastUtil;

class FeedbackRequest extends HttpTask
{
    final FeedbackManager manager;
    final String content;
    final String account;
    final String contact;

    /**
     * The arguments map in order: content2, account2 and contact2 are FeedbackManager's c, u and
     * p.
     */
    FeedbackRequest(FeedbackManager m, Context c, boolean sync, boolean tips,
            String content2, String account2, String contact2)
    {
        super(c, sync, tips);
        manager = m;
        content = content2;
        account = account2;
        contact = contact2;
    }

    @Override
    public String getPath()
    {
        return "/user/feedback";
    }

    @Override
    public void fillParams(l params)
    {
        params.a("title", "");
        params.a("content", content);
        params.a("account", account);
        params.a("contact", contact);
    }

    @Override
    public void onSuccess(String s)
    {
        ToastUtil.showToast(manager.context, "非常感谢您的建议");
    }

    @Override
    public void onFailure(String s)
    {
    }

}
