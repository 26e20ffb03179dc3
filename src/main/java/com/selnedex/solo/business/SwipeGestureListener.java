/*
 * Turns touch gestures on a view into at most one horizontal swipe per press. The constructor
 * attaches a touch delegate that feeds the view's events to this listener's GestureDetector.
 * onDown arms the listener. onScroll fires onHorizontalSwipe once a single scroll step passes 25
 * pixels in either direction, then disarms until the next press.
 */
package com.selnedex.solo.business;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener implements GestureDetector.OnGestureListener
{
   GestureDetector detector;
   private boolean dragging = false;

   public SwipeGestureListener(View view)
   {
      detector = new GestureDetector(this);
      view.setOnTouchListener(new SwipeTouchDelegate(this));
   }

   @Override
   public boolean onDown(MotionEvent e)
   {
      dragging = true;
      return false;
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
   {
      return false;
   }

   @Override
   public void onLongPress(MotionEvent e)
   {

   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
   {
      if (dragging)
      {
         // distanceX is the previous x minus the current x for one scroll step. Example: x going
         // from 300 to 270 gives 30 and a left swipe, while a 20-pixel step does nothing and keeps
         // the press armed.
         if (distanceX > 25)
         {
            onHorizontalSwipe(true);
            dragging = false;
         }
         else if (distanceX < -25)
         {
            onHorizontalSwipe(false);
            dragging = false;
         }
      }

      return false;
   }

   @Override
   public void onShowPress(MotionEvent e)
   {

   }

   @Override
   public boolean onSingleTapUp(MotionEvent e)
   {
      return false;
   }
   
   // true when the finger moved towards the left
   protected void onHorizontalSwipe(boolean toLeft)
   {
      
   }
}
