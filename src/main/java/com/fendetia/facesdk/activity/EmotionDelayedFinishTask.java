/*
 * Posted by EmotionFailListener 500 ms after the frozen-account notice, and finishes the detect
 * activity with result 120.
 */
package com.fendetia.facesdk.activity;

final class EmotionDelayedFinishTask implements Runnable
{
    private EmotionFailListener outer;

    EmotionDelayedFinishTask(final EmotionFailListener outer)
    {
        this.outer = outer;
    }

    @Override
    public final void run()
    {
        outer.outer.detect.setResult(120);
        outer.outer.detect.finish();
    }
}
