package com.solleza.worldmap.countries.maps;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Map viewer: shows the image named by the extra Data1 from the app's assets, titled with Data2.
 */
public class WebView_WMAP extends Activity {

	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("Data2"));
		mWebView = new WebView(this);
		setContentView(mWebView);
		mWebView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("Data1"));
	}
}
