/*
 * When the auth-code request succeeds, records analytics event 106 and hands control back to
 * Aty_FaceDetect through access$7500.
 */
package com.fendetia.facesdk.activity;

/**
 * 
 * get authcode success
 */
final class AuthCodeSuccessListener implements com.fendetia.facesdk.net.MsdkGetAuthCode.SuccessCallback
{
    private Aty_FaceDetect detect;

    AuthCodeSuccessListener(final Aty_FaceDetect owner)
    {
        detect = owner;
    }

    @Override
    public final void onSuccess(final int code)
    {
        detect.mEAnalytics.addEvent("106");
        Aty_FaceDetect.access$7500(detect);
    }
}
