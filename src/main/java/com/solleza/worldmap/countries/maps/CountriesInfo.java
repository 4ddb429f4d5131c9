/*
 * Shows a full-screen screen that hosts a country picker fragment, and answers each pick with a
 * dialog listing that country's details under its flag. onCreate calls FlagsList to register the
 * listener before it commits the picker into the home container, so every selection reaches
 * showMsg. Each dialog that is shown also initializes Mobile Ads and loads a banner into adView,
 * and errors from finding or loading that banner are ignored.
 */
package com.solleza.worldmap.countries.maps;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import com.countrypicker.CountryPicker;
import com.countrypicker.CountryPickerListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dalvotra.maps.ned.ved.jen.R;

public class CountriesInfo extends FragmentActivity {

	/**
	 * Stays null until the first dialog is shown, because it is only looked up in showMsg.
	 */
	public AdView adView;

	/**
	 * Created along with the activity so that FlagsList can attach its listener before onCreate
	 * hands the fragment to the transaction.
	 */
	public CountryPicker picker = new CountryPicker();

	/**
	 * Shows the title and message, with the drawable "flag_" plus the lowercased code as
	 * icon. A code "US" looks up flag_us; if no such drawable exists, getIdentifier returns 0 and
	 * getDrawable throws, so no dialog is shown.
	 */
	public void showMsg(String title,String message,String code)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(CountriesInfo.this)
				.create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// The handler does nothing itself, because AlertDialog dismisses itself when one of its
		// buttons is pressed.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				return;
			}
		});
		String src_name="flag_"+code.toLowerCase();
		Drawable res = getResources().getDrawable(getResources().getIdentifier(src_name, "drawable", getPackageName()));
		alertDialog.setIcon(res);

		alertDialog.show();
		
		// Runs each time a dialog is shown. The try only guards the banner lookup and load, so a
		// missing adView or a failed load leaves the dialog open.
		MobileAds.initialize(getApplicationContext(),getString(R.string.app_id));
		try
		{
			adView = this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		catch(Exception e)
		{}
	}
	
	public void FlagsList()
	{
		picker.setListener(new CountryPickerListener() {
			@Override
			public void onSelectCountry(String name, String code,String capital, String continent, String currency_code, String m_area, String m_lang, String m_pop, String east, String west, String north, String south, String dial, String geonameID, String ISO_alpha3)
			{
				// Puts each field on its own line as a label followed by its value, for example a
				// line reading "Capital: Paris". The dialog title is only the country name.
				String info=("Flag Name: "+name+"\n"+"Code: "+code+"\n"+"Capital: "+capital+"\n"+"Dial Phone code: "+dial+"\n"+"Continent: "+continent+"\n"+"Currency Code: "+currency_code+"\n"+"Area In SqKm: "+m_area+"\n"+"Languages: "+m_lang+"\n"+"Population: "+m_pop+"\n"+"East: "+east+"\n"+"West: "+west+"\n"+"North: "+north+"\n"+"South: "+south+"\n"+"Geo Name Id: "+geonameID+"\n"+"Iso Alpha3: "+ISO_alpha3);

				try 
				{
					// If showMsg fails, for example because the code has no matching flag
					// drawable, the error is printed and the pick shows nothing.
					showMsg(name,info,code);
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.info);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Must run before the commit below, so the picker already has its listener when it is
		// attached.
		FlagsList();
		try
		{
			// Puts the picker in the home container of the info layout. If this fails, the error
			// is printed and the screen stays without a picker.
			ft.replace(R.id.home, picker);
			ft.commit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
