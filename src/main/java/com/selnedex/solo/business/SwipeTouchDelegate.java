/*
 * Forwards every touch event on the view to the gesture listener's detector and returns whether
 * the detector consumed it.
 */
package com.selnedex.solo.business;

import android.view.MotionEvent;
import android.view.View;

class SwipeTouchDelegate implements View.OnTouchListener
{
   final SwipeGestureListener gestures;

   SwipeTouchDelegate(SwipeGestureListener swipeGestures)
   {
      gestures = swipeGestures;
   }

   @Override
   public boolean onTouch(View view, MotionEvent evt)
   {
      return gestures.detector.onTouchEvent(evt);
   }
}
