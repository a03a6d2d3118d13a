/*
 * Stand-in for the Google Mobile Ads SDK's interstitial: ad services are not rebuilt here. A load
 * succeeds at once; a shown ad closes at once, so its listener's onAdClosed runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener = new AdListener();
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		Log.d("Ads", "interstitial loaded " + adUnitId + " for test devices " + request.testDevices);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Log.d("Ads", "interstitial shown " + adUnitId);
		adListener.onAdClosed();
	}
}
