/*
 * Posted runnable that sends a detection request for the given token and action. It chooses
 * access$3700 when mUseAltRequest is set and access$3200 otherwise.
 */
package com.fendetia.facesdk.activity;

final class FaceDetectTask implements Runnable
{
    private Aty_FaceDetect detect;
    private final String token;
    private final String action;

    FaceDetectTask(final Aty_FaceDetect owner, final String token, final String action)
    {
        detect = owner;
        this.token = token;
        this.action = action;
    }

    @Override
    public final void run()
    {
        // Nothing is sent once the activity is finishing.
        if (!detect.isFinishing()){
            if(detect.mUseAltRequest){
                Aty_FaceDetect.access$3700(detect, token, action);
            }else{
                Aty_FaceDetect.access$3200(detect, token, action);
            }
        }
    }
}
