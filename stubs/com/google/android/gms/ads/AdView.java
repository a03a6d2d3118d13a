/*
 * Stand-in for the Google Mobile Ads SDK's banner view: ad services are not rebuilt here. It is an
 * empty view that logs the banner it is asked to load; no network and no ad on screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.d("Ads", "banner " + adSize.width + "x" + adSize.height + " loading " + adUnitId
				+ " for test devices " + request.testDevices);
	}
}
