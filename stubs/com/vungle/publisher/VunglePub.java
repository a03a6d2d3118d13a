/*
 * Stand-in for the Vungle SDK: ad services are not rebuilt here. After init an ad is playable,
 * and a played ad runs to its end at once, told to every listener.
 */
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {

	private static final VunglePub instance = new VunglePub();

	private final List<EventListener> listeners = new ArrayList<>();
	private boolean adPlayable = false;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		adPlayable = true;
		Log.d("Vungle", "initialized app " + appId);
	}

	public void addEventListeners(EventListener... eventListeners) {
		listeners.addAll(Arrays.asList(eventListeners));
	}

	public boolean isAdPlayable() {
		return adPlayable;
	}

	public void playAd(AdConfig config) {
		Log.d("Vungle", "ad played, incentivized " + config.incentivized);
		for (EventListener listener : listeners) {
			if (adPlayable) {
				listener.onAdStart();
				listener.onAdEnd(true, false);
			} else {
				listener.onAdUnavailable("no ad playable");
			}
		}
	}

	public void onPause() {
		Log.d("Vungle", "onPause");
	}

	public void onResume() {
		Log.d("Vungle", "onResume");
	}
}
