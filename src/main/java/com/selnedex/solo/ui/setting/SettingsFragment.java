/*
 * Builds the profile tab: a header with head image, nickname with a sex icon and an interests
 * line, plus a four-item menu wired to ProfileMenuClickListener. onResume refreshes the header
 * from the logged-in user each time, substituting a guest user when nobody is logged in. onPause
 * saves the session. Entries that require login use request codes 120 and 130, and
 * onActivityResult opens the target screen when the result is 102. The share popup is created once
 * and reused.
 */
package com.selnedex.solo.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.IconListAdapter;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.WeChatShare;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.PhotoActivity;
import com.selnedex.solo.ui.account.LoginDialogActivity;
import com.selnedex.solo.ui.customview.CircleImageView;
import com.selnedex.solo.ui.customview.WXSharePopupWindow;
import com.selnedex.solo.ui.shop.PersonNumberActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心/设置
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    private CircleImageView headView;
    private TextView nickText;
    private TextView likeText;

    private WXSharePopupWindow shareWindow;
    private int headSize;

    private ImageLoader imageLoader;
    /**
     * Set in onResume and read by onClick for the head URL. It is never null after onResume
     * because a guest user is substituted.
     */
    private UserBean user;

    /**
     * Package-visible so that ShareContactPopup can call it. It is created in onCreateView, so
     * sharing relies on the view having been created.
     */
    WeChatShare shareHelper;

    final void showShareWindow() {
        if (shareWindow == null) {
            shareWindow = new ShareContactPopup(this, getActivity());
        }

        // Anchored to the window's decor view so that Gravity.BOTTOM places the popup at the
        // bottom of the whole window.
        View parent = getActivity().getWindow().getDecorView();
        shareWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected String getTitle() {
        return "个人中心";
    }

    public void openActivity(Class<?> cls) {
        ActivityNavigator.open(getActivity(), cls);
        // Must follow the start call, because overridePendingTransition applies to the transition
        // that was just requested.
        getActivity().overridePendingTransition(R.anim.anim_from_right,
                R.anim.anim_tocenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 130 comes from the points menu entry and 120 from the profile-edit entry. Each
        // continues to its screen only when the result code is 102.
        if (requestCode == 130 && resultCode == 102) {
            openActivity(PersonNumberActivity.class);
        } else if (requestCode == 120 && resultCode == 102) {
            openActivity(PersonSettingActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_head) {
            ArrayList<String> list = new ArrayList<String>();
            list.add(user.getPersonHeadUrl());

            // Opens PhotoActivity on a one-item list holding the current head URL, starting at
            // index 0.
            PhotoActivity.start(getActivity(), list, 0);
        } else if (v.getId() == R.id.person_login_no) {
            LoginDialogActivity.startForResult(getActivity(), null,
                    Gravity.BOTTOM, null);
        } else if (R.id.person_message == v.getId()) {
            // Opens the editor immediately when requireLogin returns true. Otherwise
            // onActivityResult opens it once request 120 returns result 102.
            if (UserSessionManager.requireLogin(getActivity(), this, 120)) {
                openActivity(PersonSettingActivity.class);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_tab_person, container,
                false);
        com.umeng.analytics.f.a(getActivity(), "SwimPv", getTitle());

        view.findViewById(R.id.person_message).setOnClickListener(this);

        headView = (CircleImageView) view.findViewById(R.id.user_head);
        headView.setOnClickListener(this);

        nickText = (TextView) view.findViewById(R.id.user_name);
        likeText = (TextView) view.findViewById(R.id.person_xinqu);
        headSize = getResources().getDimensionPixelOffset(R.dimen.person_size);
        imageLoader = new ImageLoader(getActivity());

        ListView listView = (ListView) view.findViewById(R.id.setting_menu);
        List<String> menus = new ArrayList<String>();
        menus.add("我的收藏");
        menus.add("个人积分");
        menus.add("分享给朋友");
        menus.add("联系我们");
        // Icons are matched to menu entries by position, so this array must keep the same order
        // and length as the list. ProfileMenuClickListener relies on the same order.
        int[] icons = new int[] { R.drawable.profile_favorite,
                R.drawable.profile_point, R.drawable.profile_share,
                R.drawable.profile_contanct };
        listView.setAdapter(new IconListAdapter(getActivity(), menus, icons));
        listView.setOnItemClickListener(new ProfileMenuClickListener(this));

        shareHelper = new WeChatShare(getActivity());
        return view;
    }

    @Override
    public void onDestroy() {
        headView.clearBitmap();
        imageLoader.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so profile fixes and the session are written whenever the tab
        // leaves the foreground.
        UserSessionManager session = new UserSessionManager(getActivity());
        session.fixProfileIfNeeded();
        session.saveSession();
    }

    @Override
    public void onResume() {
        super.onResume();
        user = getUserManager().getLoginState();
        if (user == null) {
            user = new UserBean();
            user.setName("游客");
        }

        String head = user.getPersonHeadUrl();
        if (StringUtils.isEmpty(head)) {
            // Fallback value passed to the image loader when the user has no head URL.
            head = "2130838245";
        }

        imageLoader.displayImage(headView, head, headSize, R.drawable.head_default);
        nickText.setText(user.getPersonNice());

        // Sex 0 shows the first icon, and any other value shows the second.
        nickText.setCompoundDrawablesWithIntrinsicBounds(0, 0, user.getSex()==0 ? R.drawable.geren_nan:R.drawable.geren_nv, 0);

        String introduce = user.getLike();
        // An empty interests string shows a prompt with an extra icon. A non-empty string clears
        // the icon so it does not linger from an earlier resume.
        if (StringUtils.isEmpty(introduce)) {
            introduce = "请完善您的个人信息";
            likeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.yulan, 0);
        } else {
            likeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        likeText.setText(introduce);

        // When the head is not marked fixed, the head is displayed again from the raw
        // getPersonHeadUrl value, without the fallback.
        if (!user.isHeadFixed()) {
            imageLoader.displayImage(headView, user.getPersonHeadUrl(), headSize,
                    R.drawable.head_default);
        }

        if (user.isNickFixed()) {
            nickText.setText(user.getPersonNice());
        }
    }
}
