package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad event callbacks. No ad ever shows here, so nothing calls it.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
