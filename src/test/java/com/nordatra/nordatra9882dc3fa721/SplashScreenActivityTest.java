/*
 * Checks which splash look SplashScreenActivity picks from the stored plan and reseller. It shows
 * either a visible branding image with no progress dialog, or a hidden image with a progress
 * dialog showing.
 */
package com.nordatra.nordatra9882dc3fa721;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	private SplashScreenActivity startWith(String plan, String reseller) {
		// Written with commit() before MyPhoneGapActivity starts, because its onCreate reads
		// "reseller" straight away.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("appPlane", plan).putString("reseller", reseller).commit();
		SplashScreenActivity.TIMER_RUNTIME = 10;
		MyPhoneGapActivity main = Robolectric.buildActivity(MyPhoneGapActivity.class).setup().get();
		// The splash is built from the intent MyPhoneGapActivity started, as it would be on a
		// device.
		return Robolectric.buildActivity(SplashScreenActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private static void assertBranding(SplashScreenActivity splash, int drawable) {
		ImageView branding = splash.findViewById(R.id.brandingImage);
		assertEquals(View.VISIBLE, branding.getVisibility());
		assertEquals(drawable, shadowOf(branding.getDrawable()).getCreatedFromResId());
		assertNull(splash.progressDialog);
	}

	@Test
	public void builderBrandingUnlessPlatinum() {
		// A free plan with builder.example expects the appypiebranding image.
		assertBranding(startWith("free", "builder.example"), R.drawable.appypiebranding);
	}

	@Test
	public void resellerBrandingOnFreePlan() {
		// The same free plan with reseller.example expects loadernew instead.
		assertBranding(startWith("free", "reseller.example"), R.drawable.loadernew);
	}

	@Test
	public void loaderWhenNoBrandingApplies() {
		// A platinum plan hides the branding image and shows the progress dialog.
		SplashScreenActivity splash = startWith("platinum", "builder.example");
		assertEquals(View.GONE, splash.findViewById(R.id.brandingImage).getVisibility());
		assertTrue(splash.progressDialog.isShowing());
	}
}
