/*
 * Runs the full-screen home screen. Four buttons open either the country info screen or
 * WebView_WMAP, which gets an image name in Data1 and a title in Data2, and each tap first shows
 * an interstitial if one is loaded. onCreate also loads a banner and the first interstitial, and
 * the close listener loads a new one, so later taps can find an ad ready. The Back and Menu keys
 * both open an options dialog instead of their default handling. Its entries open country info,
 * share the store link, open one of two web pages, or finish the activity.
 */
package com.solleza.worldmap.countries.maps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalvotra.maps.ned.ved.jen.R;

public class MainActivity extends Activity {
	
	private Button mWorldinfo, mWorldMaps, mEurope, mAsia;
	private AdView adView;
	/**
	 * Created in onCreate. Until then the null check makes ShowInterstitialAd do nothing.
	 */
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		mWorldinfo = findViewById(R.id.Worldinfo);
		mWorldMaps = findViewById(R.id.WorldMaps);
		mEurope = findViewById(R.id.Europe);
		mAsia = findViewById(R.id.Asia);
		
		mWorldinfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent intent = new Intent(getBaseContext(), CountriesInfo.class);
				// Tries to show the ad before starting the activity. If no ad is loaded, the tap
				// only opens the screen.
				ShowInterstitialAd();
				startActivity(intent);
			}
		});
		
		mWorldMaps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Data1 names the image file and Data2 the title, for example worldmap.jpg with
				// "World Map". The Europe and Asia handlers differ only in these two values.
				final Intent myIntent = new Intent(getBaseContext(), WebView_WMAP.class);
				myIntent.setAction(Intent.ACTION_VIEW);
				String data = "worldmap.jpg";
				myIntent.putExtra("Data1", data);
				String data2 = "World Map";
				myIntent.putExtra("Data2", data2);
				ShowInterstitialAd();
				startActivity(myIntent);
			}
		});
		
		mEurope.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent myIntent = new Intent(getBaseContext(), WebView_WMAP.class);
				myIntent.setAction(Intent.ACTION_VIEW);
				String data = "europe.png";
				myIntent.putExtra("Data1", data);
				String data2 = "Europe";
				myIntent.putExtra("Data2", data2);
				ShowInterstitialAd();
				startActivity(myIntent);
			}
		});
		
		mAsia.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent myIntent = new Intent(getBaseContext(), WebView_WMAP.class);
				myIntent.setAction(Intent.ACTION_VIEW);
				String data = "asia.png";
				myIntent.putExtra("Data1", data);
				String data2 = "Asia";
				myIntent.putExtra("Data2", data2);
				ShowInterstitialAd();
				startActivity(myIntent);
			}
		});
		
		MobileAds.initialize(getApplicationContext(),getString(R.string.app_id));
		// Errors in finding or loading the banner are caught and ignored, so the buttons set up
		// above keep working without it.
		try
		{
			adView = this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		catch(Exception e)
		{}

		//interstial ad
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));
		// A shown interstitial is spent, so the next one loads when it closes.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		// Loads the first interstitial. Later ones are loaded by the listener above each time an
		// ad closes.
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	public void Share()
	{
		try {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.dalvotra.maps.ned.ved.jen";
			// Takes the subject from the country picker library's app_name string. Any failure to
			// open the chooser is swallowed.
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(com.countrypicker.R.string.app_name));
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "Share Via:"));
		} catch (Exception e) {
		}
	}
	
	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		boolean handled = false;
		// Back does not close the activity here. It opens the same options dialog as Menu, so
		// leaving goes through that dialog's finish entry.
		if (keycode == KeyEvent.KEYCODE_BACK) {
			settings();
			handled = true;
		} else if (keycode == KeyEvent.KEYCODE_MENU) {
			settings();
			handled = true;
		} else {
			handled = super.onKeyDown(keycode, event);
		}
		return handled;
	}
	private void settings() {
		// Each position in the optionsMain array maps to an action: 0 opens country info, 1
		// shares, 2 and 3 open web pages, and 4 finishes the activity.
		final CharSequence[] items = getResources().getStringArray(R.array.optionsMain);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.optitle));
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				if (item == 0) {
					Intent intent = new Intent(getBaseContext(), CountriesInfo.class);
					startActivity(intent);
				}
				// Each index matches at most one branch across both if chains, so a tap runs at
				// most one action.
				if (item == 1) {
					Share();
				} if (item == 2) {
					String url2 = "http://www.mapmaker.example/";
					Intent i2 = new Intent(Intent.ACTION_VIEW);
					i2.setData(Uri.parse(url2));
					startActivity(i2);
				} else if (item == 3) {
					String url = "http://m.facebook.com/SampleMaps/";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				} else if (item == 4) {
					finish();
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	public void ShowInterstitialAd()
	{
		// Skips quietly when no ad is loaded yet, so callers can call it on every tap.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) 
		{
			mInterstitialAd.show();
		}
	}
}
