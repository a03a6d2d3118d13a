/*
 * Stand-in for IGAWorks' session tracking: its back end can't be had here, so a session's start
 * and end are logged as the app's activities resume and pause.
 */
package com.igaworks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class IgawCommon {

	private static Application tracked;

	public static void autoSessionTracking(Application application) {
		if (application == tracked) {
			return;
		}
		tracked = application;
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(Activity activity) {
				Log.d("IgawCommon", "session start " + activity.getLocalClassName());
			}

			@Override
			public void onActivityPaused(Activity activity) {
				Log.d("IgawCommon", "session end " + activity.getLocalClassName());
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}
}
