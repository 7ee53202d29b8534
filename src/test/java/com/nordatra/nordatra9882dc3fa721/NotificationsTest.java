/*
 * Drives pushes end to end. Broadcasts go through PushReceiver, the posted notification's tap
 * intent opens NotificationListActivity, and a row click shows the detail dialog. A second test
 * covers empty settings and a row with an empty date.
 */
package com.nordatra.nordatra9882dc3fa721;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void pushesAreKeptAndListedNewestFirst() {
		// The second message holds a comma, so the test checks that it survives the "$1234$"
		// escape and reads back as the original text.
		for (String message : new String[] {"Sale today", "Open 9-5, Mon to Fri"}) {
			app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message));
		}
		// Broadcasts are queued on the main looper; idling it runs PushReceiver for both messages
		// before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// Both pushes post with id 0, so one notification remains and it carries the newer
		// message.
		Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications().get(0);
		assertEquals(R.drawable.ic_notification, posted.getSmallIcon().getResId());
		assertEquals(app.getString(R.string.app_name), shadowOf(posted).getContentTitle().toString());
		assertEquals("Open 9-5, Mon to Fri", shadowOf(posted).getContentText().toString());

		Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
		ListView rows = Robolectric.buildActivity(NotificationListActivity.class, tap).setup().get()
				.findViewById(R.id.NotificationViewList);
		// Child views exist because setup() lays the list out; rows come newest first.
		assertEquals(2, rows.getChildCount());
		assertEquals("Open 9-5, Mon to Fri", text(rows.getChildAt(0), R.id.label));
		assertEquals("Sale today", text(rows.getChildAt(1), R.id.label));
		String dateLine = text(rows.getChildAt(0), R.id.label2);
		// Matches the "dd MMM yyyy HH:mm" stamp that PushReceiver stores, preceded by the "Date"
		// label passed to the adapter.
		assertTrue(dateLine.matches("Date: \\d\\d \\w+ \\d{4} \\d\\d:\\d\\d"));

		rows.getChildAt(0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Message", shadowOf(dialog).getTitle().toString());
		// The dialog body is the row's date line, a newline, then the message.
		assertEquals(dateLine + "\nOpen 9-5, Mon to Fri", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void noMessagesListNoRowsAndAnEmptyDateShowsNoDateLine() {
		// Robolectric gives each test fresh settings, so nothing is stored and the adapter has no
		// items.
		ListView rows = Robolectric.buildActivity(NotificationListActivity.class).setup().get()
				.findViewById(R.id.NotificationViewList);
		assertEquals(0, rows.getAdapter().getCount());

		View row = new NotificationListAdapter(Arrays.asList("Hello"), Arrays.asList(""), "Date", app)
				.getView(0, null, new FrameLayout(app));
		assertEquals("Hello", text(row, R.id.label));
		// An empty date gives an empty second line, not a bare "Date: " label.
		assertEquals("", text(row, R.id.label2));
	}
}
