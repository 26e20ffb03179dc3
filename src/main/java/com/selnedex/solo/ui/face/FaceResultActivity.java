/*
 * Shows the toString of the YidengBean passed under the "YIDENG" extra, and plays closing
 * animations when the user backs out.
 */
package com.selnedex.solo.ui.face;

import android.os.Bundle;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.YidengBean;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

public class FaceResultActivity extends SwipeBackBaseActivity {

    @Override
    protected String getPageTitle() {
        return "刷脸结果页";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that the close animations replace the default exit transition.
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_result);
        TextView textv = (TextView) findViewById(R.id.textv_result);
        Bundle bundle  = getIntent().getExtras();
        // Without extras, the text view keeps its layout default.
        if(bundle!=null){
        	YidengBean bean = (YidengBean) bundle.getSerializable("YIDENG");
        	textv.setText(bean.toString());
        }
    }

}
