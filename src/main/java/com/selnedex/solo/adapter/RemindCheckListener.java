/*
 * Reacts to the remind toggle of one calendar row: it relabels the button, then reports the row's
 * bean and new state to its CalendarAdapter.
 */
package com.selnedex.solo.adapter;

import android.widget.CompoundButton;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;

class RemindCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
       final CalendarAdapter adapter;
       CalendarLogBean bean;
       RemindCheckListener(CalendarAdapter adapter, CalendarLogBean bean){
           this.adapter = adapter;
           this.bean = bean;
       }
       @Override
       public void onCheckedChanged(CompoundButton view, boolean isChecked) {
         // Checked shows cancel_remind and unchecked shows remind, set before the adapter hears of
         // the change.
         view.setText(isChecked?R.string.cancel_remind:R.string.remind);
         adapter.onItemChecked(bean, isChecked, view);

       }
   }
