/*
 * Runnable that passes the saved token to access$4700 on the LoginFailCallback's activity, without
 * checking whether it is finishing.
 */
package com.fendetia.facesdk.activity;

final class DetectStopTask implements Runnable
{
    private LoginFailCallback outer;

    private final String token;

    DetectStopTask(final LoginFailCallback owner, final String token)
    {
        outer = owner;
        this.token = token;
    }

    @Override
    public final void run()
    {
        Aty_FaceDetect.access$4700(outer.activity, token);
    }
}
