/*
 * Checks that the splash stays up while the start page loads and closes once the WebView reports
 * the page finished.
 */
package com.nordatra.nordatra9882dc3fa721;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPhoneGapActivityTest {

	@Test
	public void startShowsSplashUntilStartPageHasLoaded() throws Exception {
		// The timer is a shared static, so it is set nonzero here; otherwise a zero left by an
		// earlier test would let the splash close before the half-second check.
		SplashScreenActivity.TIMER_RUNTIME = 10;
		MyPhoneGapActivity main = Robolectric.buildActivity(MyPhoneGapActivity.class).setup().get();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, started).setup().get();

		WebView page = main.mWebView;
		assertEquals("file:///android_asset/www/index.html", shadowOf(page).getLastLoadedUrl());
		Thread.sleep(500);
		assertFalse(splash.isFinishing());

		// Robolectric's WebView loads nothing, so the finished callback is fired by hand.
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		// Polls for up to 30 × 100 ms, three seconds in all, because the splash closes on its own
		// timing rather than at once.
		for (int i = 0; i < 30 && !splash.isFinishing(); i++) Thread.sleep(100);
		assertTrue(splash.isFinishing());
	}
}
