/*
 * Checks how the start page's WebView client routes links. A .pdf address opens PdfView, whose
 * header shows the app name and whose close control finishes it. Any other address loads in the
 * start page and starts no activity.
 */
package com.nordatra.nordatra9882dc3fa721;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {

	@Test
	public void pdfLinkOpensViewerAndOtherLinksStayInStartPage() {
		MyPhoneGapActivity main = Robolectric.buildActivity(MyPhoneGapActivity.class).setup().get();
		// Drains the splash intent started in onCreate, so the next started activity read below is
		// the viewer.
		shadowOf(main).getNextStartedActivity(); // the splash
		WebView page = main.mWebView;

		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/menu.pdf");
		PdfView pdf = Robolectric.buildActivity(PdfView.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals(main.getString(R.string.app_name), pdf.appName.getText().toString());
		assertEquals("https://example.org/menu.pdf", shadowOf(pdf.mWebView).getLastLoadedUrl());
		((ViewGroup) pdf.appName.getParent()).getChildAt(1).performClick();
		assertTrue(pdf.isFinishing());

		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.org/about.html");
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("https://example.org/about.html", shadowOf(page).getLastLoadedUrl());
	}
}
