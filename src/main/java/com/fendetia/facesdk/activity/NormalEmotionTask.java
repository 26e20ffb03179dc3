/*
 * Runs the emotion request that matches mDetectType: 3 calls getEmotion, 5 calls getCommonEmotion,
 * and any other type does nothing. A finishing activity skips both.
 */
package com.fendetia.facesdk.activity;

/** 
 * 
 * requests the emotion result that matches the detect type
 */
final class NormalEmotionTask implements Runnable
{
    private Aty_NormalFaceDetect detect;

    NormalEmotionTask(final Aty_NormalFaceDetect owner)
    {
        detect = owner;
    }

    @Override
    public final void run()
    {
        if (!detect.isFinishing())
        {
            switch (detect.mDetectType)
            {
                case 3:
                    detect.getEmotion();
                    break;
                case 5:
                    detect.getCommonEmotion();
                    break;
            }
        }
    }
}
