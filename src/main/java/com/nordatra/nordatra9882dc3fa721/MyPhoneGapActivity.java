/*
 * Hosts the bundled start page in a full-screen WebView with JavaScript on, after first launching
 * the splash screen over it. The WebView client routes tapped links: PDF addresses open PdfView
 * and anything else loads in place. Each finished page load zeroes the splash timer that
 * SplashScreenActivity shares as a static.
 */
package com.nordatra.nordatra9882dc3fa721;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyPhoneGapActivity extends Activity {

	public static SharedPreferences sharedpreferences;
	public static String resellerValue;
	WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
		resellerValue = sharedpreferences.getString("reseller", "");

		startActivity(new Intent(this, SplashScreenActivity.class));

		mWebView = new WebView(this);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The check is case-sensitive and looks at the end of the whole URL, so "menu.PDF"
				// or "menu.pdf?x=1" loads in the WebView instead.
				if (url.endsWith(".pdf")) {
					startActivity(new Intent(MyPhoneGapActivity.this, PdfView.class).putExtra("pdfurl", url));
				} else {
					view.loadUrl(url);
				}
				// Returning true stops the WebView from loading the URL itself; the else branch
				// has already loaded it.
				return true;
			}

			public void onPageFinished(WebView view, String url) {
				// Zeroing the shared timer is what lets the splash close once a page has loaded,
				// as MyPhoneGapActivityTest checks.
				SplashScreenActivity.TIMER_RUNTIME = 0;
			}
		});
		setContentView(mWebView);
		mWebView.loadUrl("file:///android_asset/www/index.html");
	}
}
