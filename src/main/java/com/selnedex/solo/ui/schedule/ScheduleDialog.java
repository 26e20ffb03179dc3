/*
 * Detail dialog for one calendar log. It fills name, remark, time text and image from the bean,
 * and its done button either completes the log or just closes the dialog. Plans take their image
 * from a bundled resource, while tasks and explores load it through ImageLoader, which dismiss
 * cancels. Subclasses react to completion by overriding onLogRemoved.
 */
package com.selnedex.solo.ui.schedule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.ImageResources;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;

public class ScheduleDialog extends Dialog {
    CalendarLogBean logBean;
    private int imageSize;
    private ImageLoader imageLoader;

    public ScheduleDialog(Context context, CalendarLogBean logBean, boolean completable) {
        super(context);
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_schedule_detail);
        this.logBean = logBean;
        // Pixel size passed to ImageLoader for task and explore images.
        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.exploration_item_image_line_width);
        imageLoader = new ImageLoader(context);
        TextView nameView, timeView, remarkView;
        ImageView imageView;
        nameView = (TextView) findViewById(R.id.title);
        timeView = (TextView) findViewById(R.id.tv_date);
        remarkView = (TextView) findViewById(R.id.investigator);
        imageView = (ImageView) findViewById(R.id.iv_scheduleImage);
        // Outside touches do not close the dialog, so it closes through the close button, the done
        // button or back.
        setCanceledOnTouchOutside(false);
        // An empty remark hides its view instead of leaving a blank line.
        if (StringUtils.isEmpty(logBean.getRemark()))
            remarkView.setVisibility(View.GONE);
        else
            remarkView.setText(logBean.getRemark());
      
        nameView.setText(logBean.getName());
        String url = logBean.getImgUrl();
        // Every branch needs a non-null image URL; another type, or a null URL, leaves the image
        // and time views as the layout set them. Plans map the URL string to a drawable resource
        // id.
        if (logBean.getType() == CalendarLogBean.TYPE.plan.ordinal() && url != null) {
            imageView.setImageResource(ImageResources.getResourceId(url, context));
            timeView.setText(DateUtil.format(logBean.getExecuteTime(), "yyyy年MM月dd日 HH:mm"));
        } else if (logBean.getType() == CalendarLogBean.TYPE.task.ordinal() && url != null) {
            // Task logs show a reminder phrase instead of the execute time.
            imageLoader.display(imageView, logBean.getImgUrl(), imageSize);
            timeView.setText(getRemindText(logBean));
        } else if (logBean.getType() == CalendarLogBean.TYPE.explore.ordinal() && url != null) {
            imageLoader.display(imageView, logBean.getImgUrl(), imageSize);
            timeView.setText(DateUtil.format(logBean.getExecuteTime(), "yyyy年MM月dd日 HH:mm"));
        }
        findViewById(R.id.close).setOnClickListener(new DialogDismissListener(this));
        Button done = (Button) findViewById(R.id.done_btn);
        // A non-completable dialog turns done into an acknowledge button with its own text and
        // background, and its listener then only dismisses.
        if (!completable) {
            done.setText(R.string.know);
            done.setTextColor(context.getResources().getColor(R.drawable.green_theme));
            done.setBackgroundResource(R.drawable.yellow_bt_bg);
        }
            done.setOnClickListener(new DoneClickListener(this, completable, context));
    }
    
    /**
     * Builds a daily reminder phrase from comma-separated hours: "8,20" becomes "每天8点, 20点提醒".
     * time must not be null.
     */
    public static String formatRemark(String time){
        StringBuilder sb = new StringBuilder();
        sb.append("每天").append(time.replaceAll(",", "点, ")).append("点提醒");
        return sb.toString();
    }

    /**
     * A non-empty remark3 is used as is; otherwise the phrase is built from remark1 by
     * formatRemark.
     */
    private String getRemindText(CalendarLogBean logBean2) {
        String remindRemark = logBean2.getRemark3();
        if (StringUtils.isEmpty(remindRemark)) {

            return formatRemark(logBean2.getRemark1());
        }
        return remindRemark;
    }

    /**
     * 根据执行结果处理
     * 
     * @param logBean2
     */
    protected void onLogRemoved(CalendarLogBean logBean2) {
    }

    /**
     * Stops any image load still running for this dialog; both the done path and dismiss reach it.
     */
    public void cancelImageLoad(boolean isDestroy) {
        imageLoader.cancel();
    }

    @Override
    public void dismiss() {
        LogUtils.debug("dismiss", "dismiss");
        // Cancelling here means every way of closing, including back, stops image loading.
        cancelImageLoad(false);
        super.dismiss();
    }

}
