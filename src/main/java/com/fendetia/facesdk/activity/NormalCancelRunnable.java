/*
 * Posted runnable that finishes the detect activity with result 120, with no user choice involved.
 */
package com.fendetia.facesdk.activity;

final class NormalCancelRunnable implements Runnable{

private AttributesFailListener holder;

NormalCancelRunnable(AttributesFailListener holder){
	this.holder = holder;
}
@Override
public final void run()
{
	holder.outer.detect.setResult(120);
	holder.outer.detect.finish();  
}
}
