/*
 * Full-screen choice dialog with pick, take and cancel buttons plus a background area. Pick calls
 * onPositive and take calls onNegative, and a click on any of the four views dismisses the dialog.
 * Both hooks are empty here, so subclasses decide what they do.
 */
package com.selnedex.solo.ui.relationship.share;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.ScreenUtils;

public class ShareOptionsDialog extends Dialog implements View.OnClickListener{

    protected void onPositive(){
		
	}
	
    protected void onNegative(){
		
	}
    
	public ShareOptionsDialog(Context context) {
		super(context, R.style.TY_dialog);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.ty_dialog_album);
		findViewById(R.id.TY_dialog_pickPhoto).setOnClickListener(this);
		findViewById(R.id.TY_dialog_cancelBtn).setOnClickListener(this);
		findViewById(R.id.TY_dialog_takePhoto).setOnClickListener(this);
		findViewById(R.id.TY_dialog_bg).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.TY_dialog_pickPhoto:
			onPositive();
			break;
		case R.id.TY_dialog_takePhoto:
		    onNegative();
		    
		    break;
		// Cancel and background clicks land here and only dismiss the dialog.
		default:
			break;
		}
		dismiss();
	}
	
	@Override
	public void show() {
		// Each show sets the window to the full screen width and height before super.show displays
		// it.
		int screenWidth = ScreenUtils.getScreenWidth(getContext());
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = screenWidth;
		lp.height = ScreenUtils.getScreenHeight(getContext());
		getWindow().setAttributes(lp);
		super.show();
	}

}
