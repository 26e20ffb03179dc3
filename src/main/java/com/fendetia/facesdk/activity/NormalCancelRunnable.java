package com.fendetia.facesdk.activity;

final class NormalCancelRunnable implements Runnable{

private NormalAttributesHolder holder;

NormalCancelRunnable(NormalAttributesHolder holder){
	this.holder = holder;
}
@Override
public final void run()
{
	// The posted cancel path ends with 120, unlike the button's 121.
	holder.task.detect.setResult(120);
	holder.task.detect.finish();  
}
}
