/*
 * Face-capture screen built on the SDK's Aty_FaceFeatures. onCreate sets the layout and then
 * starts initialisation and detection. The first face-data callback is logged and handed to
 * FaceDataHandler for parsing; any later callbacks are ignored. On failure, it shows a toast
 * before deferring to the base class.
 */
package com.selnedex.solo.ui.face;

import android.os.Bundle;
import android.view.View;

import com.fendetia.facesdk.activity.Aty_FaceFeatures;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.ToastUtil;

/**
 * 刷脸页面
 */
public class FaceActivity extends Aty_FaceFeatures {

    /**
     * 调用次数, 仅让调用一次...
     */
    private int callCount = 0;

    public void btn_back(View view) {
        finish();
    }

    @Override
    public void faceDataCallback(String str) {
        // Later callbacks skip everything, including the super call, so the SDK's own handling
        // also runs only once.
        if (callCount == 0) {
            callCount++;
            LogUtils.log("YidengBean", str);
            new FaceDataHandler(this, this).parseYidengResult(str);
            super.faceDataCallback(str);
        }
    }

    @Override
    public void getFaceDataFail() {
        ToastUtil.showToast(this, "获取人脸信息失败");
        super.getFaceDataFail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);
        initFaceEmotion();
        faceDetecion();
    }

    @Override
    public void requestFaceData() {
        super.requestFaceData();
    }

}
