/*
 * Shows the address passed in the "pdfurl" intent extra in a WebView with JavaScript enabled,
 * under a header that shows the app name.
 */
package com.nordatra.nordatra9882dc3fa721;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class PdfView extends Activity {
	
	WebView mWebView;
	TextView appName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loadweburl);
		
		String pdfurl = getIntent().getStringExtra("pdfurl");
		mWebView = findViewById(R.id.loadURLWebView);
		
		appName = findViewById(R.id.loadURLHeaderTextView);
		
		appName.setText(getResources().getString(R.string.app_name));
		
		mWebView.getSettings().setJavaScriptEnabled(true);  
		
		 mWebView.loadUrl(pdfurl); 
		 
		 // Loading the url here and returning true keeps every followed link inside this WebView.
		 mWebView.setWebViewClient(new WebViewClient() {
			 public boolean shouldOverrideUrlLoading(WebView view, String url) {
				 mWebView.loadUrl(url);
		            return true;
		        }
			 });
		
	}

	/**
	 * Takes a View so it can serve as a click handler; it only ends the activity.
	 */
	public void close(View view) {
		finish();
	}
}
