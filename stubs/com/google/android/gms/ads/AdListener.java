/*
 * Stand-in for the Google Mobile Ads SDK's AdListener: ad services are not rebuilt here.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdClosed() {
	}
}
