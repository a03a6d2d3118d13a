/*
 * Stand-in for the Unity Ads SDK: ad services are not rebuilt here. Once initialized, every
 * placement is ready, and a shown video plays to its end at once.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {

	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED }

	private static IUnityAdsListener listener;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
		Log.d("UnityAds", "initialized game " + gameId);
	}

	public static boolean isReady(String placementId) {
		return listener != null;
	}

	public static void show(Activity activity, String placementId) {
		if (listener == null) {
			return;
		}
		Log.d("UnityAds", "video shown " + placementId);
		listener.onUnityAdsStart(placementId);
		listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
