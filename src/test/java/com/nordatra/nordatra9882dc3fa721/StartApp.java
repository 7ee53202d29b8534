/*
 * Walks the app as a user would and prints one or more lines per stage. It starts the main
 * activity and splash, sends the page-finished signal, follows an optional tapped link, and opens
 * optional pushes from their notification into the list and its dialog. Later stages reuse the
 * main activity, its WebView and the stored settings left by earlier ones.
 */
package com.nordatra.nordatra9882dc3fa721;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start example: starts the app under Robolectric, which plays the device, and prints
 * what the screen shows. Options: -Dplan= -Dreseller= (stored settings), -Dlink=URL (a link
 * tapped in the start page), -Dpush=TEXT|TEXT (push messages). Not named like a test, so only
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(app).edit();
		// Only the properties that are given overwrite stored values; commit() writes them before
		// MyPhoneGapActivity reads "reseller" in onCreate.
		if (System.getProperty("plan") != null) settings.putString("appPlane", System.getProperty("plan"));
		if (System.getProperty("reseller") != null) settings.putString("reseller", System.getProperty("reseller"));
		settings.commit();

		MyPhoneGapActivity main = Robolectric.buildActivity(MyPhoneGapActivity.class).setup().get();
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ImageView branding = splash.findViewById(R.id.brandingImage);
		// A non-null progress dialog means the loader. Otherwise the branding image's source
		// resource tells the reseller image from the builder one.
		System.out.println("Splash: " + (splash.progressDialog != null ? "loader (progress dialog)"
				: shadowOf(branding.getDrawable()).getCreatedFromResId() == R.drawable.loadernew
						? "reseller branding (loadernew)" : "builder branding (appypiebranding)"));

		WebView page = main.mWebView;
		System.out.println("Start page: " + shadowOf(page).getLastLoadedUrl());
		// Robolectric's WebView never finishes a load, so the callback that zeroes the splash
		// timer is fired by hand. The splash then gets up to three seconds to close.
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		for (int i = 0; i < 30 && !splash.isFinishing(); i++) Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Splash closed: " + splash.isFinishing());

		String link = System.getProperty("link");
		if (link != null) {
			shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
			// Null means the link was not a .pdf and loaded in the start page instead.
			Intent viewer = shadowOf(main).getNextStartedActivity();
			if (viewer == null) {
				System.out.println("No viewer opened; the start page loads " + shadowOf(page).getLastLoadedUrl());
			} else {
				PdfView pdf = Robolectric.buildActivity(PdfView.class, viewer).setup().get();
				System.out.println("PDF viewer header: " + pdf.appName.getText());
				System.out.println("PDF viewer loads: " + shadowOf(pdf.mWebView).getLastLoadedUrl());
				((ViewGroup) pdf.appName.getParent()).getChildAt(1).performClick();
				System.out.println("PDF viewer closed: " + pdf.isFinishing());
			}
		}

		String push = System.getProperty("push");
		if (push != null) {
			// The bar is escaped because split takes a regex. "A|B, C" sends "A" and "B, C", and
			// the comma survives through the "$1234$" escape.
			for (String message : push.split("\\|")) {
				app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message));
			}
			shadowOf(Looper.getMainLooper()).idle();
			NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
			// All pushes share notification id 0, so the single notification left is the newest,
			// and its content intent opens the list.
			Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
			NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class, tap).setup().get();
			ListView rows = list.findViewById(R.id.NotificationViewList);
			for (int i = 0; i < rows.getChildCount(); i++) {
				System.out.println("Row " + (i + 1) + ": " + ((TextView) rows.getChildAt(i).findViewById(R.id.label)).getText()
						+ " / " + ((TextView) rows.getChildAt(i).findViewById(R.id.label2)).getText());
			}
			// Clicking the newest row prints the dialog title and its date-plus-message body.
			rows.getChildAt(0).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			System.out.println("Dialog " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		}
	}
}
