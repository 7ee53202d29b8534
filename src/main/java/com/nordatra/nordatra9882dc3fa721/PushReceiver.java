/*
 * Runs for each incoming push. It puts the message and its arrival time at the front of two
 * comma-joined settings, then posts a notification whose tap opens NotificationListActivity on
 * those settings. Both settings grow in the same edit, so position n in one matches position n in
 * the other.
 */
package com.nordatra.nordatra9882dc3fa721;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String message = intent.getStringExtra("message");
		// The stamp has a two-digit day, the short month name in the default locale, a four-digit
		// year and 24-hour time, which is the shape NotificationsTest matches.
		String date = new SimpleDateFormat("dd MMM yyyy HH:mm").format(new Date());

		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
		sharedpreferences.edit()
				.putString("notificationMessages", keep(sharedpreferences.getString("notificationMessages", ""), message))
				.putString("notificationDates", keep(sharedpreferences.getString("notificationDates", ""), date))
				.apply();

		String appName = context.getString(R.string.app_name);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The "push" channel must exist before posting on API 26 and later; the system keeps one
		// channel per id, so repeating this adds no channels.
		manager.createNotificationChannel(new NotificationChannel("push", appName, NotificationManager.IMPORTANCE_DEFAULT));
		PendingIntent openList = PendingIntent.getActivity(context, 0,
				new Intent(context, NotificationListActivity.class), PendingIntent.FLAG_IMMUTABLE);
		// Every push uses notification id 0, so each one replaces the last and only the newest
		// message shows.
		manager.notify(0, new Notification.Builder(context, "push")
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(appName)
				.setContentText(message)
				.setContentIntent(openList)
				.build());
	}

	// newest first, a comma between entries, "$1234$" for each comma inside one
	private static String keep(String list, String entry) {
		// A missing "message" extra leaves entry null, and this call then throws.
		entry = entry.replace(",", "$1234$");
		// With list "Sale today" and entry "Open 9-5, Mon to Fri", the result is "Open 9-5$1234$
		// Mon to Fri,Sale today".
		return list.isEmpty() ? entry : entry + "," + list;
	}
}
