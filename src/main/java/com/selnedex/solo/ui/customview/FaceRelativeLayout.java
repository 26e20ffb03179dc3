/*
 * Chat input bar that finds its input field, send button, face toggle and face panel after
 * inflation, and builds one emoji grid page for each page in the EmojiManager's list. Touches on
 * the input field, or on views passed to setDisappearView, switch between keyboard and face panel,
 * and each opening of one here closes the other. Picking an emoji inserts its code at the cursor,
 * while the delete icon removes one character or a whole bracketed code. Sending hands the text to
 * the OnSendListener and clears the field.
 */
package com.selnedex.solo.ui.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.EmojiAdapter;
import com.selnedex.solo.adapter.ListPagerAdapter;
import com.selnedex.solo.bean.ChatEmoji;
import com.selnedex.solo.commons.EmojiManager;
import com.selnedex.solo.commons.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入栏：输入框、发送键和表情面板
 */
public class FaceRelativeLayout extends RelativeLayout implements View.OnClickListener,
        View.OnTouchListener, AdapterView.OnItemClickListener {

    public interface OnSendListener {
        void keyBoadShow();

        void onSend(String content);
    }

    private EditText input;
    private View facePanel;
    private OnSendListener sendListener;

    public FaceRelativeLayout(Context context) {
        super(context);
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        input = (EditText) findViewById(R.id.chat_input);
        facePanel = findViewById(R.id.chat_face_panel);
        input.setOnTouchListener(this);
        findViewById(R.id.chat_send).setOnClickListener(this);
        findViewById(R.id.chat_face_toggle).setOnClickListener(this);

        // 每页一个表情网格
        List pages = EmojiManager.getInstance().pages;
        List<View> grids = new ArrayList<View>();
        for (Object page : pages) {
            // Each grid is inflated without a parent; the pager adapter places it later.
            GridView grid = (GridView) inflate(getContext(), R.layout.chat_face_grid, null);
            grid.setAdapter(new EmojiAdapter(getContext(), (List) page));
            grid.setOnItemClickListener(this);
            grids.add(grid);
        }
        ((ViewPager) findViewById(R.id.chat_face_pager)).setAdapter(new ListPagerAdapter(grids));
    }

    public void setOnSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    /**
     * 触摸该视图时收起表情面板和输入法
     */
    public void setDisappearView(View view) {
        view.setOnTouchListener(this);
    }

    /**
     * 表情面板打开时将其关闭并返回true
     */
    public boolean hideFaceView() {
        // The return tells the caller whether a panel was open; the toggle click uses it to choose
        // between opening the panel and bringing the keyboard back.
        if (facePanel.getVisibility() == View.VISIBLE) {
            facePanel.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_send) {
            String content = input.getText().toString();
            // Empty text is never sent, and the field is cleared only after a listener took the
            // text, so with no listener the typed text stays.
            if (content.length() > 0 && sendListener != null) {
                sendListener.onSend(content);
                input.setText("");
            }
        } else if (v.getId() == R.id.chat_face_toggle) {
            // A closed panel opens only after the keyboard is hidden; an open panel is closed and
            // the keyboard comes back instead.
            if (!hideFaceView()) {
                KeyboardUtil.setSoftInputVisible(getContext(), input, false);
                facePanel.setVisibility(View.VISIBLE);
            } else {
                showKeyboard();
            }
        }
    }

    private void showKeyboard() {
        input.requestFocus();
        KeyboardUtil.setSoftInputVisible(getContext(), input, true);
        if (sendListener != null) {
            sendListener.keyBoadShow();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v == input) {
                hideFaceView();
                showKeyboard();
            } else {
                hideFaceView();
                KeyboardUtil.setSoftInputVisible(getContext(), input, false);
            }
        }
        // Returning false leaves the touch to the view's own handling, so the input still takes
        // focus and places its cursor and other views still click or scroll.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChatEmoji emoji = (ChatEmoji) parent.getItemAtPosition(position);
        Editable text = input.getText();
        int cursor = input.getSelectionStart();
        if (emoji.getId() == R.drawable.face_del_icon) {
            // At cursor 0 there is nothing before the cursor to delete.
            if (cursor > 0) {
                // 表情码整体删除，否则删一个字
                int start = cursor - 1;
                // Example: with text "hi[ab]" and the cursor at 6, the char at 5 is ']' and
                // lastIndexOf finds '[' at 2, so delete(2, 6) removes the whole code; a ']' with
                // no '[' before it deletes just that character.
                if (text.charAt(start) == ']') {
                    int open = text.toString().lastIndexOf('[', start);
                    if (open >= 0) {
                        start = open;
                    }
                }
                text.delete(start, cursor);
            }
        } else if (emoji.getCharacter() != null && emoji.getCharacter().length() > 0) {
            // The code goes in as EmojiManager's spannable form of the character rather than as
            // bare text.
            text.insert(cursor, EmojiManager.getInstance().toSpannable(getContext(), emoji.getCharacter()));
        }
    }
}
