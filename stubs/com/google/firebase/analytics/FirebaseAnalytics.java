/*
 * Stand-in for Firebase Analytics: its back end can't be had here, so an event is recorded by
 * logging its name and params.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

	private static FirebaseAnalytics instance;

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new FirebaseAnalytics();
		}
		return instance;
	}

	/**
	 * Unlike the real logEvent, which hands the event on to be sent, this one only writes it to
	 * the log, which is all that AppActivityTest reads.
	 */
	public void logEvent(String name, Bundle params) {
		Log.i("FirebaseAnalytics", "event " + name + " " + params);
	}

	public static class Event {
		public static final String APP_OPEN = "app_open";
		public static final String LOGIN = "login";
		public static final String POST_SCORE = "post_score";
		public static final String LEVEL_UP = "level_up";
		public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";
		public static final String EARN_VIRTUAL_CURRENCY = "earn_virtual_currency";
	}

	public static class Param {
		public static final String SCORE = "score";
		public static final String LEADERBOARD_ID = "leaderboard_id";
		public static final String CHARACTER = "character";
		public static final String LEVEL = "level";
		public static final String TRANSACTION_ID = "transaction_id";
		public static final String VALUE = "value";
		public static final String VIRTUAL_CURRENCY_NAME = "virtual_currency_name";
	}
}
