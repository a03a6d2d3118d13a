/*
 * Stand-in for Google Play services' ConnectionResult: sign-in services are not rebuilt here. A
 * result holds an error code, a message and, where the user can fix it, a resolution.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ConnectionResult {

	private final int errorCode;
	private final PendingIntent resolution;
	private final String errorMessage;

	public ConnectionResult(int errorCode, PendingIntent resolution, String errorMessage) {
		this.errorCode = errorCode;
		this.resolution = resolution;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public boolean hasResolution() {
		return resolution != null;
	}

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
	}
}
