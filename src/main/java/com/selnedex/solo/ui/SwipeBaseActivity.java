/*
 * Abstract subclass that adds nothing to SwipeBackBaseActivity.
 */
package com.selnedex.solo.ui;

public abstract class SwipeBaseActivity extends SwipeBackBaseActivity {

}
