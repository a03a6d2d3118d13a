/*
 * Stand-in for Google Play services' GoogleApiClient: sign-in services are not rebuilt here. A
 * connect signs in at once and tells the connection callbacks.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final List<String> apis;
	private final List<ConnectionCallbacks> callbacks;
	private boolean connected = false;

	private GoogleApiClient(List<String> apis, List<ConnectionCallbacks> callbacks) {
		this.apis = apis;
		this.callbacks = callbacks;
	}

	/**
	 * Here connect completes at once and calls onConnected before returning; in Play services the
	 * connection completes later, asynchronously.
	 */
	public void connect() {
		if (connected) {
			return;
		}
		connected = true;
		Log.d("GoogleApiClient", "connected to " + apis);
		for (ConnectionCallbacks callback : callbacks) {
			callback.onConnected(null);
		}
	}

	public void disconnect() {
		connected = false;
		Log.d("GoogleApiClient", "disconnected");
	}

	public boolean isConnected() {
		return connected;
	}

	public static class Builder {

		private final List<String> apis = new ArrayList<>();
		private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
			callbacks.add(callback);
			return this;
		}

		// The stand-in's connect never fails, so no failure listener is ever told.
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public Builder addApi(String api) {
			apis.add(api);
			return this;
		}

		public Builder addScope(String scope) {
			apis.add(scope);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(apis, callbacks);
		}
	}
}
