/*
 * Posted runnable that, unless the activity is finishing, stores the token in mToken, re-enables
 * the face widget and then passes the token to access$5300.
 */
package com.fendetia.facesdk.activity;

final class DetectEnableTask implements Runnable
{
    private LoginFailCallback outer;

    private final String token;

    DetectEnableTask(final LoginFailCallback owner, final String token)
    {
        outer = owner;
        this.token = token;
    }

    @Override
    public final void run()
    {
        if (!outer.activity.isFinishing())
        {
            outer.activity.mToken = token;
            outer.activity.faceWidget.wigetEnable();
            Aty_FaceDetect.access$5300(outer.activity, token);
        }
    }
}
