/*
 * Chat screen for one target user, set by the arguments swimId, targetId, name and tagetHead. A
 * sent message is added to the adapter at once and then passed to sendTalk; ChatManagerCallback's
 * onSent and onUpdated refresh the list. Incoming chat broadcasts go through ChatMessageFilter,
 * which keeps only the target's messages. LoadMessagesTask loads history on creation and again on
 * each pull-down. The message list is saved under "SAVE" when state is saved, and the receiver,
 * image loader and manager are released in onDestroy.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.ChatAdapter;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.business.MessageManager;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.ui.BaseFragment;
import com.selnedex.solo.ui.customview.CircleImageView;
import com.selnedex.solo.ui.customview.FaceRelativeLayout;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 沟通框
 * 
 *
 */
public class ChatFragment extends BaseFragment {

    private String targetName;
    private CircleImageView headView;
    private ImageLoader imageLoader;
    /**
     * These package-visible fields are read by ChatMessageFilter, ChatMessageAdapter,
     * ChatManagerCallback, ChatPullRefreshListener and ScrollToBottomTask.
     */
    String targetId;
    String swimId;
    protected PullToRefreshListView refreshListView;
    ListView listView;
    ChatAdapter messageAdapter;
    MessageManager messageManager;
    boolean fromList;
    String targetHead;

    /**
     * Registered in onCreateView and unregistered in onDestroy.
     */
    private ChatReceiver receiver = new ChatMessageFilter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle localBundle = getArguments();
        // isFromList defaults to false when absent.
        fromList = localBundle.getBoolean("isFromList", false);
        swimId = localBundle.getString("swimId");
        targetId = localBundle.getString("targetId");
        targetName = localBundle.getString("name");
        targetHead = localBundle.getString("tagetHead");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater
                .inflate(R.layout.fragment_chat, container, false);
        // Created before initViews, because the ChatMessageAdapter built there resends through
        // this manager.
        messageManager = new ChatManagerCallback(this, getActivity());
        initViews(root);
        // The saved bundle, which holds "SAVE" after a recreation, is handed to the task with time
        // 0 and the first-load flag.
        loadHistory(savedInstanceState, 0, true);
        registerChatReceiver();
        return root;
    }

    void sendMessage(String message) {
        // Empty text is ignored; nothing is added or sent.
        if (message.length() > 0) {
            // The bean is added to the list and scrolled to before sendTalk is called with true,
            // so it appears before sending starts.
            ChatMsgBean bean = new ChatMsgBean();
            // 记录消息时间
            bean.setReceiveDate(new Date().getTime());
            // 目标用户ID
            bean.setNamaId(targetId);
            // 目标用户昵称
            bean.setName(targetName);
            // 当前用户Account
            bean.setUserId(UserBean.getUserAccount(getSession().getAccount()));
            // 消息类型
            bean.setMsgType(false);
            // 消息文本内容
            bean.setText(message);
            // 漫游事件标识
            bean.setEventId(swimId);
            // 发送给目标用户的头像
            bean.setRemark1(targetHead);

            // 向会话框添加消息
            messageAdapter.addMessage(bean);
            // 向list设置选中最后一个元素 平滑的
            listView.smoothScrollToPosition(listView.getCount() - 1);
            // 发送聊天的消息
            messageManager.sendTalk(bean, swimId, targetId, true);
        }
    }

    private void registerChatReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selnedex.solo.chat.ChatReceive");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    @Override
    protected String getTitle() {
        return "聊天界面";
    }

    /**
     * Each call starts a new LoadMessagesTask: time 0 with isFirstLoad true on creation, and the
     * adapter's getFirstTime() with false on pull-down.
     */
    public void loadHistory(Bundle bundle, long time, boolean isFirstLoad) {
        LoadMessagesTask loadMessagesTask = new LoadMessagesTask(this, bundle,
                time, isFirstLoad);
        loadMessagesTask.execute();

    }

    public void initViews(View root) {
        // 下啦刷新
        refreshListView = (PullToRefreshListView) root
                .findViewById(R.id.listView_chat_list);
        listView = refreshListView.getRefreshableView();
        // 设置下拉刷新监听事件
        refreshListView.setOnRefreshListener(new ChatPullRefreshListener(this));
        // 会话编写
        FaceRelativeLayout faceRelativeLayout = (FaceRelativeLayout) root
                .findViewById(R.id.faceview_chat_parent);
        faceRelativeLayout.setDisappearView(listView);
        faceRelativeLayout.setOnSendListener(new ChatSendListener(this));
        // The adapter starts with no list.
        messageAdapter = new ChatMessageAdapter(this, getActivity(),
                null);
        listView.setAdapter(messageAdapter);

        TextView title = (TextView) root.findViewById(R.id.dialog_title);
        title.setText(targetName);

        // 获取显示头像大小
        int portraitSize = getResources().getDimensionPixelOffset(
                R.dimen.dialog_portrait_size);
        // 图片加载
        imageLoader = new ImageLoader(getActivity());
        headView = (CircleImageView) root
                .findViewById(R.id.chat_item_icon);
        // 显示头像到头像框
        imageLoader.display(headView, targetHead, portraitSize);
        headView.setOnClickListener(new PhotoClickListener(this));

    }

    /**
     * Only the back key is considered. The result is whatever hideFaceView returns, and
     * ChatDetailActivity treats true as consumed.
     */
    public boolean handleBackKey(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FaceRelativeLayout faceRelativeLayout = (FaceRelativeLayout) getView()
                    .findViewById(R.id.faceview_chat_parent);
            return faceRelativeLayout.hideFaceView();
        }
        return false;
    }

    /**
     * Returns an intent carrying the last message in the adapter under "data", or null when there
     * are none.
     */
    public Intent buildResultIntent() {
        List<ChatMsgBean> lists = messageAdapter.getMessages();
        if (lists != null && lists.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) lists.get(lists.size() - 1));
            return intent;
        }
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The adapter's list is cast to Serializable and stored under "SAVE".
        super.onSaveInstanceState(outState);
        // 将list传入
        outState.putSerializable("SAVE", (Serializable) messageAdapter
                .getMessages());
    }

    @Override
    public void onDestroy() {
        // Releases the head image, the receiver registered in onCreateView, the image loader and
        // the manager's state.
        headView.clearBitmap();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        imageLoader.stop();
        messageManager.clearAll();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
