/*
 * Drives the chat screens end to end under Robolectric: two registered accounts exchange private
 * messages, and the tests check that messages reach the other account's conversation list, unread
 * badge and open chat, that older messages load on pull-down, that a swiped conversation is
 * deleted, that an open chat's poll rate does not grow with resumes, and that a failed send is
 * marked and retried on tap. Each test switches the application's current user with setCurrentUser
 * to act as either side, so the order of those calls decides who sends and who reads. Screens
 * whose poller keeps running go into polling, and tearDown pauses them before the driver stops.
 * The static helpers read either the chat list's adapter or the visible rows of a ListView.
 */
package com.selnedex.solo.ui.relationship.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.bean.UserBean;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshListView;
import com.selnedex.solo.ui.relationship.RelationIndexActivity;
import com.selnedex.solo.ui.relationship.SwimJobsTest;
import com.selnedex.solo.ui.relationship.swim.PrivateChatActivity;
import com.selnedex.solo.ui.relationship.swim.SwimActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
	/**
	 * Created fresh for each test in setUp and stopped in tearDown.
	 */
	AppDriver driver;
	SoloApplication app;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		// Cast to SoloApplication so the tests can register accounts against it and switch the
		// current user.
		app = (SoloApplication) RuntimeEnvironment.getApplication();
	}

	/** Screens whose poller runs; paused at the end so that no poll outlives the test. */
	final List<Activity> polling = new ArrayList<>();

	@After
	public void tearDown() {
		for (Activity screen : polling) {
			InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
		}
		driver.stop();
	}

	/**
	 * Takes the path a user takes: types into chat_input, then clicks chat_send. It returns at
	 * once, so callers follow it with waitFor or settle before they check the list.
	 */
	static void send(Activity chat, String text) {
		((EditText) chat.findViewById(R.id.chat_input)).setText(text);
		chat.findViewById(R.id.chat_send).performClick();
	}

	/** Whether the chat's list shows a message with this text. */
	static boolean shows(Activity chat, String text) {
		// Reads the adapter of the list inside the PullToRefreshListView, so it sees every loaded
		// item, not only the rows on screen.
		ListAdapter adapter = ((PullToRefreshListView) chat.findViewById(R.id.listView_chat_list)).getRefreshableView().getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			// Items that are not ChatMsgBean are skipped, and the text must match exactly: "第1条"
			// does not match "第11条".
			if (item instanceof ChatMsgBean && text.equals(((ChatMsgBean) item).getText())) {
				return true;
			}
		}
		return false;
	}

	/** The conversation row's unread badge, or null while the list has no row. */
	static TextView unreadBadge(ListView list) {
		// Walks only the list's attached children, so a row scrolled off screen is not found. The
		// first child holding an item_unread view wins.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView badge = list.getChildAt(i).findViewById(R.id.item_unread);
			if (badge != null) {
				return badge;
			}
		}
		return null;
	}

	@Test
	public void aPrivateMessageArrivesInTheOtherAccountsConversationListAndChat() throws Exception {
		// The first account posts a swim. The second account then catches it and opens the private
		// chat from ll_chat_private.
		UserBean poster = AppDriver.register(app, "13900000001");
		UserBean catcher = AppDriver.register(app, "13900000002");
		app.setCurrentUser(poster);
		SwimJobsTest.postSwim("一起看海吗");

		app.setCurrentUser(catcher);
		SwimActivity swim = (SwimActivity) SwimJobsTest.catchSwim();
		swim.findViewById(R.id.ll_chat_private).performClick();
		PrivateChatActivity privateChat = (PrivateChatActivity) AppDriver.follow(swim);
		AppDriver.settle(500);
		send(privateChat, "你好");
		assertTrue(AppDriver.waitFor(() -> shows(privateChat, "你好"), 10000));
		AppDriver.settle(1000);

		// The poster's conversation list polls /social/gettalk and shows the talk with one unread;
		// the chat broadcast lights the roam scene's message hint.
		app.setCurrentUser(poster);
		// Started before the conversation list, so the two main_chat_hit checks show the hint
		// going from INVISIBLE to VISIBLE on a screen that is already up.
		RelationIndexActivity index = AppDriver.start(RelationIndexActivity.class, new Intent());
		assertEquals(View.INVISIBLE, index.findViewById(R.id.main_chat_hit).getVisibility());
		DialogListActivity dialogs = AppDriver.start(DialogListActivity.class, new Intent());
		polling.add(dialogs);
		ListView list = dialogs.listView;
		// The null check guards the second call, because there is no row until the poll fills the
		// list.
		assertTrue(AppDriver.waitFor(() -> unreadBadge(list) != null && unreadBadge(list).getVisibility() == View.VISIBLE, 10000));
		assertEquals("1", unreadBadge(list).getText().toString());
		assertEquals(View.VISIBLE, index.findViewById(R.id.main_chat_hit).getVisibility());
		// Climbs from the badge to the list's direct child, which is the row view performItemClick
		// needs.
		View row = (View) unreadBadge(list).getParent();
		while (row.getParent() != list) {
			row = (View) row.getParent();
		}
		assertEquals("你好", ((TextView) row.findViewById(R.id.item_msg)).getText().toString());
		// The position is the row's index among the visible children plus getFirstVisiblePosition,
		// which is its adapter position. With the row first and the list at the top, that gives 0
		// + 0 = 0.
		list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
		ChatDetailActivity chat = (ChatDetailActivity) AppDriver.follow(dialogs);
		polling.add(chat);
		assertTrue(AppDriver.waitFor(() -> shows(chat, "你好"), 10000));

		// A second talk reaches the open chat through its poll and the chat broadcast.
		app.setCurrentUser(catcher);
		// The catcher's PrivateChatActivity from above is still alive and sends again once the
		// catcher is the current user again.
		send(privateChat, "在吗");
		AppDriver.settle(1000);
		app.setCurrentUser(poster);
		// The wait here is 15000 against 10000 above, because the message must come in while the
		// chat is already open.
		assertTrue(AppDriver.waitFor(() -> shows(chat, "在吗"), 15000));
	}

	/** A finger drags along the view from (x, y) by (dx, dy), in the view's coordinates. */
	static void drag(View view, float x, float y, float dx, float dy) {
		// All events share downTime now. The ten MOVE events each step a tenth of (dx, dy): for dy
		// = 800 the finger is at y + 80, y + 160, … y + 800, at times now + 10 … now + 100. UP
		// lands on the end point at now + 120.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	/**
	 * Counts only ChatMsgBean items in the adapter, so any other item type is left out of the
	 * number.
	 */
	static int count(Activity chat) {
		ListAdapter adapter = ((PullToRefreshListView) chat.findViewById(R.id.listView_chat_list)).getRefreshableView().getAdapter();
		int n = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			n += adapter.getItem(i) instanceof ChatMsgBean ? 1 : 0;
		}
		return n;
	}

	@Test
	public void olderMessagesComeOnPullDownAndASwipedConversationIsDeleted() throws Exception {
		UserBean poster = AppDriver.register(app, "13700000001");
		UserBean catcher = AppDriver.register(app, "13700000002");
		// The catcher writes 21 messages from the swim's private chat (the extras SwimActivity passes).
		app.setCurrentUser(catcher);
		// targetId is the poster's account id, so the messages go to the poster without any swim
		// being posted or caught.
		Intent extras = new Intent().putExtra("swimId", "77").putExtra("targetId", "13700000001")
				.putExtra("name", "nick-13700000001").putExtra("url", "").putExtra("tagetHead", "");
		PrivateChatActivity privateChat = AppDriver.start(PrivateChatActivity.class, extras);
		AppDriver.settle(300);
		// Twenty-one messages is one more than the chat shows on first load (see the count of 20
		// below), so exactly one is left for the pull-down.
		for (int i = 1; i <= 21; i++) {
			send(privateChat, "第" + i + "条");
			AppDriver.settle(100);
		}
		AppDriver.settle(1000);

		app.setCurrentUser(poster);
		DialogListActivity dialogs = AppDriver.start(DialogListActivity.class, new Intent());
		polling.add(dialogs);
		ListView list = dialogs.listView;
		assertTrue(AppDriver.waitFor(() -> unreadBadge(list) != null && "21".equals(unreadBadge(list).getText().toString()), 10000));
		View row = (View) unreadBadge(list).getParent();
		while (row.getParent() != list) {
			row = (View) row.getParent();
		}
		list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
		ChatDetailActivity chat = (ChatDetailActivity) AppDriver.follow(dialogs);
		polling.add(chat);
		// The first load shows 20 of the 21, and the next line shows the newest is among them.
		// "第1条" only comes after the pull.
		assertTrue(AppDriver.waitFor(() -> count(chat) == 20, 10000));
		assertTrue(shows(chat, "第21条"));
		PullToRefreshListView pull = (PullToRefreshListView) chat.findViewById(R.id.listView_chat_list);
		// Puts the list at position 0 before dragging, so the drag starts at the top of the list.
		pull.getRefreshableView().setSelection(0);
		AppDriver.settle(300);
		// Starts 5 px from the top, at the middle of the width, and drags down by 80% of the
		// height. For a height of 1000 that is y 5 to y 805.
		drag(pull, pull.getWidth() / 2f, 5, 0, pull.getHeight() * 0.8f);
		assertTrue(AppDriver.waitFor(() -> count(chat) == 21 && shows(chat, "第1条"), 10000));

		// Swiping the row left uncovers its delete button; a tap on it deletes the conversation.
		View swiped = row;
		// Both drags run at the row's vertical middle. The first goes left from 90% of the width
		// by 60% of it (for a width of 1000, x 900 to 300). The second is a still touch 5 px from
		// the right edge.
		float y = swiped.getTop() + swiped.getHeight() / 2f;
		drag(list, list.getWidth() * 0.9f, y, -list.getWidth() * 0.6f, 0);
		drag(list, list.getWidth() - 5, y, 0, 0);
		// With the only conversation deleted, no row remains, so unreadBadge returns null.
		assertTrue(AppDriver.waitFor(() -> unreadBadge(list) == null, 5000));
		// A new list screen is opened and given time to load. It must also show no row, so the
		// deletion holds beyond the screen that made it.
		DialogListActivity again = AppDriver.start(DialogListActivity.class, new Intent());
		polling.add(again);
		AppDriver.settle(1500);
		assertNull(unreadBadge(again.listView));
	}

	/**
	 * Counts log lines under the tag HttpHandler whose message contains /social/gettalk. ShadowLog
	 * keeps them for the whole test, so only the difference between two calls is meaningful.
	 */
	static int talkRequests() {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HttpHandler")) {
			n += item.msg.contains("/social/gettalk") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void anOpenChatPollsOncePerPeriodHoweverOftenItResumes() throws Exception {
		app.setCurrentUser(AppDriver.register(app, "13600000001"));
		// The chat is built directly with its extras, rather than reached from the conversation
		// list, so the test controls its lifecycle.
		Intent extras = new Intent().putExtra("swimId", "").putExtra("isFromList", true).putExtra("targetId", "13600000002")
				.putExtra("name", "nick").putExtra("url", "").putExtra("tagetHead", "");
		// setup() takes the screen through create, start and resume.
		ActivityController<ChatDetailActivity> chat = Robolectric.buildActivity(ChatDetailActivity.class, extras).setup();
		polling.add(chat.get());
		// Two extra pause and resume cycles. If each resume started another poller, more requests
		// would fall into the window measured below.
		chat.pause().resume();
		chat.pause().resume();
		AppDriver.settle(3000);
		int before = talkRequests();
		// The chat polls every 10 s.
		AppDriver.settle(9000);
		// The window runs from 3000 to 12000 after the last resume. The assertion expects exactly
		// one request in it, and any extra pollers would add more.
		assertEquals(before + 1, talkRequests());
	}

	/** The failure mark of the first of one's own bubbles in the chat's list, or null. */
	static View failMark(ListView list) {
		// Returns the first visible row's item_msg_image view and passes over rows without one.
		for (int i = 0; i < list.getChildCount(); i++) {
			View mark = list.getChildAt(i).findViewById(R.id.item_msg_image);
			if (mark != null) {
				return mark;
			}
		}
		return null;
	}

	@Test
	public void aMessageThatFailsToSendIsMarkedAndGoesOutWhenTapped() throws Exception {
		UserBean me = AppDriver.register(app, "13500000001");
		// The real token is kept so it can be put back before the retry.
		String token = me.getToken();
		// With the token replaced, the send is expected to fail, which is what shows the mark
		// below.
		me.setToken("expired");
		app.setCurrentUser(me);
		Intent extras = new Intent().putExtra("swimId", "5").putExtra("targetId", "13500000002")
				.putExtra("name", "nick").putExtra("url", "").putExtra("tagetHead", "");
		PrivateChatActivity chat = AppDriver.start(PrivateChatActivity.class, extras);
		ListView list = ((PullToRefreshListView) chat.findViewById(R.id.listView_chat_list)).getRefreshableView();
		AppDriver.settle(300);
		send(chat, "你好");
		assertTrue(AppDriver.waitFor(() -> failMark(list) != null && failMark(list).getVisibility() == View.VISIBLE, 10000));
		assertNotNull(((ImageView) failMark(list)).getDrawable());

		// Restored before the tap, so the retry goes out with the account's real token.
		me.setToken(token);
		failMark(list).performClick();
		// The mark must end GONE, not merely INVISIBLE, once the message has gone out.
		assertTrue(AppDriver.waitFor(() -> failMark(list).getVisibility() == View.GONE, 10000));
		assertTrue(shows(chat, "你好"));
	}
}
