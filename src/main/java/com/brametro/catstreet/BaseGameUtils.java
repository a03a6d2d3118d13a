package com.brametro.catstreet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Sign-in helpers for the Play Games client of AppActivity.
 */
public class BaseGameUtils {

	/**
	 * Starts the resolution of a failed connection for a result with requestCode, so it comes
	 * back to onActivityResult. Returns true only when the resolution was started. Without a
	 * resolution, fallbackErrorMessage is shown in a dialog.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, String fallbackErrorMessage) {

		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(activity, requestCode);
				return true;
			} catch (IntentSender.SendIntentException e) {
				// The resolution is gone: try to connect again.
				client.connect();
				return false;
			}
		}
		showAlert(activity, fallbackErrorMessage);
		return false;
	}

	/**
	 * Shows why a sign-in resolution came back without success. errorDescription is a string
	 * resource shown for result codes that Play Games doesn't name, 0 for none.
	 */
	public static void showActivityResultError(Activity activity, int requestCode, int actResp,
			int errorDescription) {

		int message;
		switch (actResp) {
			case Games.RESULT_SIGN_IN_FAILED:
				message = R.string.sign_in_failed;
				break;
			case Games.RESULT_LICENSE_FAILED:
				message = R.string.license_failed;
				break;
			case Games.RESULT_APP_MISCONFIGURED:
				message = R.string.app_misconfigured;
				break;
			default:
				message = errorDescription != 0 ? errorDescription : R.string.unknown_error;
		}
		showAlert(activity, activity.getString(message));
	}

	private static void showAlert(Activity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).show();
	}
}
