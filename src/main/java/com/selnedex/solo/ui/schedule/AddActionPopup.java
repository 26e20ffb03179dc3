/*
 * Abstract bottom popup that inflates the plan layout and sends clicks on its task, explore and
 * one-day-plan icons to the subclass's onClick. The dimming mask and positioning come from
 * SchedulePopup.
 */
package com.selnedex.solo.ui.schedule;

import android.content.Context;
import android.view.View;

import com.selnedex.solo.R;

public abstract class AddActionPopup extends SchedulePopup implements View.OnClickListener {

    public AddActionPopup(Context context) {
        super(context);
        View view = inflater.inflate(R.layout.popup_plan, null);

        view.findViewById(R.id.iv_v_task).setOnClickListener(this);
        view.findViewById(R.id.iv_v_find).setOnClickListener(this);
        view.findViewById(R.id.iv_one_day_plan).setOnClickListener(this);

        this.setContentView(view);
    }

    /**
     * Delegates to SchedulePopup.dismiss, which keeps the shared mask's open count in step.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
