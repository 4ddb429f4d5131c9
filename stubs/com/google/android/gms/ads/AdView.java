package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: a plain view that layouts inflate. There is no ad
 * network here, so it serves no ad.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This does nothing here; the real banner fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
