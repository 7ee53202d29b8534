/*
 * Lists the pushes PushReceiver has stored, pairing each stored message with the stored date at
 * the same position.
 */
package com.nordatra.nordatra9882dc3fa721;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationListActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notificationlist_layout);

		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
		ListView notificationList = findViewById(R.id.NotificationViewList);
		notificationList.setAdapter(new NotificationListAdapter(
				kept(sharedpreferences.getString("notificationMessages", "")),
				kept(sharedpreferences.getString("notificationDates", "")), "Date", this));
	}

	private static List<String> kept(String list) {
		// An empty setting gives no rows, because "".split would yield one empty entry. Limit -1
		// keeps trailing empty entries, so "a,," gives three items and both lists keep equal
		// length. Any "$1234$" marker is left as it is.
		return list.isEmpty() ? new ArrayList<String>() : Arrays.asList(list.split(",", -1));
	}
}
