/*
 * Screen for composing a share post made of a photo, a text of up to 140 characters and a tag. The
 * launch flag picks a ShareMode that owns the image view, and both dialog choices and activity
 * results pass through that mode. The SwimBean being built is kept across recreation in saved
 * state, together with the tag. On send, the bean is filled from the current user, the stored
 * location prefs and the text, then uploaded with a callback that closes the screen on success.
 */
package com.selnedex.solo.ui.relationship.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.SwimTagAdapter;
import com.selnedex.solo.bean.SwimBean;
import com.selnedex.solo.bean.SwimTagBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.SwimDataManager;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.FileUtils;
import com.selnedex.solo.commons.KeyboardUtil;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.PhotoActivity;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

import java.util.ArrayList;
import java.util.Date;

/**
 * 新建游记Activity
 *
 */
public class ShareActivity extends SwipeBackBaseActivity implements View.OnClickListener {

	/**
	 * Chosen in onCreate from the launch flag. PhotoOptionsDialog and onActivityResult both call
	 * into it, so it has to be set before either runs.
	 */
	ShareMode shareMode;
	private final String SWIM_KEY = "SWIM";
	private ImageView imageView;
	private ShareOptionsDialog photoOptions;

	private SwimTagBean tag;
	private TextView tagView;
	private com.selnedex.solo.ui.relationship.TagPickerDialog tagPicker;
	EditText contentEdit;
	private SwimDataManager avSender;
	private TextWatcher textWatcher;
	private SwimBean swim;
	
	public ShareActivity(){
		// The watcher is built in the constructor, so it already exists when onCreate attaches it
		// to the text field.
		textWatcher = new ShareTextWatcher(this);
	}
	
	public static int getPhotoWidth(Context c){
		// The width is the screen width minus the cell padding on both sides. For example, a 1080
		// px screen with 16 px padding gives 1048 px.
		return ScreenUtils.getScreenWidth(c) - c.getResources().getDimensionPixelOffset(R.dimen.TY_default_cell_padding) * 2;
	}
	
	private void sendSwim(){
		// The checks run in order. A missing image url stops with a toast before anything else,
		// then a remote url is swapped for a local one, then empty text stops with a toast. The
		// swap therefore happens even when the text check aborts.
		if(StringUtils.isEmpty(swim.getUrlImg())){
			ToastUtil.showToastResId(this, R.string.xml_share_noPhoto);
			return;
		}
		
		cacheImage();
		
		String content = contentEdit.getText().toString();
		if(StringUtils.isEmpty(content)){
			ToastUtil.showToastResId(this, R.string.xml_share_selfDesc);
			return;
		}
		
		KeyboardUtil.setSoftInputVisible(this, contentEdit, false);		
		UserBean user = getUserStore().getCurrentUser();
		String uid = user.getNumId();
		swim.setTagId((int) tag.getTagId());
		swim.setTagName(tag.getTag());
		swim.setUrlHead(user.getHead());
		swim.setNameId(uid);
		swim.setName(user.getName());
		swim.setUserId(uid);
		swim.setDesc(content);
		
		// Location falls back to "0;0" when no coordinates are stored. The city is read with no
		// fallback.
		String jwd = PrefsUtils.getString(this, "JWD", "0;0");
		String city = PrefsUtils.getString(this, "CITY");
		swim.setAddress(city);
		swim.setJwd(jwd);
		swim.setCreateTime(new Date().getTime());
		swim.setRemark3("false");
		
		// ShareCallback receives the upload result and closes this screen on success or shows a
		// toast on failure.
		avSender.uploadImage(swim, true, new ShareCallback(this));				
	}
	
	private void cacheImage(){
		String url = swim.getUrlImg();
		// Only urls starting with http are replaced; null and local paths are left as they are.
		if(url != null && url.startsWith("http")){
			Uri uri = ImageLoader.getLocalUri(url, this);
			String path = uri.toString();
			swim.setUrlImg(path);
		}
	}
	
	public void setTag(SwimTagBean info){
		// A null tag is replaced by a fallback tag with id -1 and the green background. The method
		// then calls itself once with that tag to bind the view, while a non-null tag is bound and
		// stored directly.
		if(info != null){
			SwimTagAdapter.bindTagView(tagView, info);
			tag = info;
		}else{
			tag = new SwimTagBean();
			tag.setBgId(R.drawable.ty_swim_tag_green);
			tag.setTag("其它");
			tag.setTagId(-1);
			setTag(tag);
		}
	}

	@Override
	protected String getPageName() {
		return "漫游-分享";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded with option 2 plus the request and result codes, which
		// PhotoShareMode reads as an activity result.
		shareMode.onActivityResultShare(data, 2, requestCode, resultCode);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.TY_share_back:
			onBackPressed();
			break;
			
		case R.id.TY_share_send:
			// Sending goes ahead only when requireLogin returns true.
			boolean bool = UserSessionManager.requireLogin(this, null, 20);
			if(bool){
				sendSwim();
			}			
			break;
			
		case R.id.TY_share_image:
			// With no image yet, the tap opens the pick-or-take dialog, which is created once and
			// reused. With an image, the view's tag is opened in the photo viewer as the only
			// entry.
			if(StringUtils.isEmpty(swim.getUrlImg())){
				
				if(photoOptions == null){
					photoOptions = new PhotoOptionsDialog(this, this);
				}

				photoOptions.show();
			}else{
				ArrayList<String> urls = new ArrayList<String>();
				urls.add(String.valueOf(v.getTag()));
				PhotoActivity.showPhotoList(this, urls, 0);
			}
			break;
			
		case R.id.TY_share_tag:
			// The tag picker is also created on first use and reused after that.
			if(tagPicker == null){
				tagPicker = new ShareTagPickerDialog(this, this);
			}
			tagPicker.show();
			break;
		}
	}

	@SuppressWarnings("static-access")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.ty_activity_share);
		//"发布时刻"
		com.umeng.analytics.MobclickAgent.onEvent(this, "SwimPv", "发布时刻界面");
		avSender = new SwimDataManager(this);
		Bundle data = getIntent().getExtras();
		SwimTagBean tagToShow;
		// A fresh start builds the SwimBean from the launch extras. A recreated activity takes the
		// bean and tag from saved state instead.
		if(savedInstanceState == null){
			swim = new SwimBean();
			String photoDir = data.getString("photoDir");
			swim.setUrlImg(photoDir);
			tagToShow = (SwimTagBean) data.getSerializable("map");
		}else{
			swim = (SwimBean) savedInstanceState.getSerializable(SWIM_KEY);
			tagToShow = (SwimTagBean) savedInstanceState.getSerializable("swimTag");
		}
		imageView = (ImageView) findViewById(R.id.TY_share_image);
		// The flag is read from the intent in both cases: 0 selects PhotoShareMode and 1 selects
		// LocalPhotoShareMode.
		int pickedChoice = data.getInt("flag", 0);
		int photoWidth = getPhotoWidth(this);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		FileUtils.setViewHeight(imageView, lp, photoWidth);
		contentEdit = (EditText) findViewById(R.id.TY_share_text);
		contentEdit.addTextChangedListener(textWatcher);
		imageView.setOnClickListener(this);
		findViewById(R.id.TY_share_back).setOnClickListener(this);
		findViewById(R.id.TY_share_send).setOnClickListener(this);
		shareMode = shareMode.create(pickedChoice);
		shareMode.onCreateShare(this, imageView, swim, data);
		// Restore runs after onCreateShare because that call builds the picker the restore uses.
		shareMode.onRestoreShare(savedInstanceState);
		// The tag view must be found before setTag binds to it on the next lines.
		tagView = (TextView) findViewById(R.id.TY_share_tag);
		tagView.setOnClickListener(this);
		setTag(tagToShow);
	}
	
	@Override
	protected void onDestroy() {
		// Remote image urls are replaced with local ones and the data manager commits before the
		// share mode releases its resources.
		cacheImage();
		avSender.commitDb();
		shareMode.onDestroyShare();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		KeyboardUtil.setSoftInputVisible(this, contentEdit, false);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The tag and bean are saved under the keys onCreate reads back, and the share mode then
		// adds its own state.
		outState.putSerializable("swimTag", tag);
		outState.putSerializable(SWIM_KEY, swim);
		shareMode.onSaveShare(outState);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
