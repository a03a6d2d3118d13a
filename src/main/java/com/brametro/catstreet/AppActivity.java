/*
 * Connects a Cocos2d-x game to Android services. onCreate sets up an AdMob interstitial, Unity
 * Ads, Vungle, Firebase Analytics, a Play Games client and IGAWorks session tracking, then stores
 * the activity in _appActivity, which most static helpers rely on, so they need onCreate to have
 * run. Ad outcomes come back through the native video* methods, and bProduceDouble and
 * bClickDouble record which reward a placement-1 Unity video should grant. Play Games failures are
 * resolved through onConnectionFailed and onActivityResult, and nLoginCount limits the automatic
 * reconnects.
 */
package com.brametro.catstreet;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.igaworks.IgawCommon;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity 
implements GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener{
	
	/**
	 * Set in onCreate; the ad, share, leaderboard and video helpers reach resources, the UI thread
	 * and SDK objects through it, so calling them before onCreate throws a NullPointerException.
	 */
	public static AppActivity _appActivity;
	public static InterstitialAd mInterstitialAd;
	public static AdRequest adRequest;
	public static AdView mAdView;

	/**
	 * Epoch milliseconds of the last interstitial window, starting at onCreate; showAd allows a
	 * new interstitial only 600 seconds after it.
	 */
	public static long l_adTime_ = 0;

	/**
	 * Request code handed to the sign-in resolution; onActivityResult acts only on results
	 * carrying it.
	 */
	private static int RC_SIGN_IN = 9001;

	/**
	 * Tells the Unity finish callback which reward a completed unity_video_1 view grants;
	 * showProduceVideo and showClickVideo each set one and clear the other, and a completed view
	 * clears both.
	 */
	public static boolean bProduceDouble = false;
	public static boolean bClickDouble = false;
	/**
	 * Counts connect attempts. logInGoogle leaves it at 1, onConnectionSuspended reconnects while
	 * it is at most 5, so starting from 1 it allows five more connects (counts 2 to 6), and
	 * onActivityResult reconnects only below 5.
	 */
	public static int  nLoginCount = 0;

    
    /**
     * Obtained when the activity is constructed; onCreate initialises it, and onPause and onResume
     * pass the lifecycle on to it.
     */
    final VunglePub vunglePub = VunglePub.getInstance();


	/**
	 * Implemented in native code; the ad SDK callbacks call these to report a rewarded view or a
	 * failed load.
	 */
	public native void videoManekiCompleted();
	public native void videoClickCompleted();
	public native void videoProduceCompleted();
    public native void videoCompleted();
    public native void videoLoadFail();

	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Keeps the display on while the game window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Shared request used for the first interstitial load and for every banner built in
		// showBanner; the test-device entry marks that device's requests as test traffic.
		adRequest = new AdRequest.Builder().addTestDevice("61DC07363C9AE5E5964B0A7C92FA2DAC").build();
			
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_all));
		// An interstitial can be shown only once, so closing it loads a fresh one; without this,
		// isLoaded in showAd would stay false after the first show.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("61DC07363C9AE5E5964B0A7C92FA2DAC").build();
				
				mInterstitialAd.loadAd(adRequest);
			}
		});
		mInterstitialAd.loadAd(adRequest);
		
		// The Unity callbacks and all static helpers read this reference.
		_appActivity = this;

		UnityAds.initialize(this, getResources().getString(R.string.unity_id), new IUnityAdsListener() {

            @Override
            public void onUnityAdsReady(final String placementId) {
            }

            @Override
            public void onUnityAdsStart(final String placementId) {
            }

            @Override
            public void onUnityAdsFinish(final String placementId, final UnityAds.FinishState finishState) {

                // Only fully watched views grant a reward; skipped or failed views do nothing.
                if (finishState.equals(UnityAds.FinishState.COMPLETED)) {
                	
                	if ( placementId.equals( _appActivity.getResources().getString(R.string.unity_video_1) ) ) {
                		
                		// If both flags were set, the produce reward wins. Both are cleared either
                		// way, so a later completion with no new request grants nothing.
                		if ( bProduceDouble ) {
	                		videoProduceCompleted();
                		} else if ( bClickDouble ) {
                			videoClickCompleted();
                		}
                		
                		bProduceDouble = false;
                		bClickDouble = false;
                		
                	} else if ( placementId.equals( _appActivity.getResources().getString(R.string.unity_video_2) ) ) {
	                	// Placement unity_video_2 is independent of the two flags.
	                	videoManekiCompleted();
                	}

                }
            }

            @Override
            public void onUnityAdsError(final UnityAds.UnityAdsError unityAdsError, final String message) {
            }
        });

        // Rewarded Vungle ads report back here: a successful end calls videoCompleted, and an
        // unavailable ad calls videoLoadFail.
        vunglePub.init(this, getResources().getString(R.string.vungle_id));
        vunglePub.addEventListeners(new EventListener() {
            @Override
            public void onAdEnd(final boolean success, final boolean wasCallToActionClicked) {
                if (success) {
                    Log.d("tapjoy", "video complete");
                	videoCompleted();
                }
            }
            
            @Override
            public void onAdStart() {
            	
            }

            @Override
            public void onAdUnavailable(String reason) {
            	videoLoadFail();
            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
            	
            }
            
			@Override
			public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
				
			}
        });
	    
	    
		// Starting the timer at launch means no interstitial appears during the first 600 seconds.
		l_adTime_ = System.currentTimeMillis();

		// Kept static so the login, score and logFirebase helpers can log events without an
		// instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN,  bundle);


		//google login
		String web_client_id = getString(R.string.webclient_id);

		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
				.requestServerAuthCode(web_client_id)
				.build();

		// Built but not connected here; logInGoogle and the retry paths connect it, and onStop
		// disconnects it, so after a stop the next leaderboard call starts a fresh login.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Games.API).addScope(Games.SCOPE_GAMES)
				.build();

		IgawCommon.autoSessionTracking(this.getApplication());
	}
	
	
	 @Override
	  public void onBackPressed() {
	     super.onBackPressed();


	  }

	 @Override
	 protected void onPause() {
	   super.onPause();

	   // Vungle needs pause and resume forwarded from the activity.
	   vunglePub.onPause();
	    //Pause the SDK

	 }

	 @Override
	 protected void onResume() {
	   super.onResume();

	   vunglePub.onResume();

	   //Resume the SDK

	 }
	    
	  public void requestPlacement() {


	  }
	 
	 @Override
	 protected void onDestroy() {
	  super.onDestroy();
	 }
	 
	 @Override
	    protected void onStart() {
	        super.onStart();
	    }

	 @Override
	 protected void onStop() {
		 super.onStop();
		 mGoogleApiClient.disconnect();
	 }


    
	/**
	 * Runs on the UI thread and builds a new AdView in its own RelativeLayout on top of the game's
	 * frame layout, aligned to the bottom and centred. Each call adds another banner and repoints
	 * mAdView, and the banner loads with the shared adRequest.
	 */
	public static void showBanner() {
		_appActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	_appActivity.mAdView = new AdView(_appActivity);
		    	_appActivity.mAdView.setAdSize(AdSize.BANNER);
		    	_appActivity.mAdView.setAdUnitId(_appActivity.getResources().getString(R.string.ad_banner));
		    	RelativeLayout bannerLayout = new RelativeLayout(_appActivity);
				
				_appActivity.mFrameLayout.addView(bannerLayout);
				
				
				RelativeLayout.LayoutParams adParams =
				    		new RelativeLayout.LayoutParams(
				    		  RelativeLayout.LayoutParams.WRAP_CONTENT,
				    		  RelativeLayout.LayoutParams.WRAP_CONTENT);
                adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				
				bannerLayout.addView(_appActivity.mAdView, adParams);
				_appActivity.mAdView.loadAd(adRequest);
				_appActivity.mAdView.setBackgroundColor(Color.BLACK);
				_appActivity.mAdView.setBackgroundColor(Color.TRANSPARENT);
		    }
		});
	}
	
	public static void shareCapture(String _path) {
		
		File file = new File(_path);
		Uri imageUri = Uri.fromFile(file);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "집사의 길");
		

		shareIntent.putExtra(Intent.EXTRA_TEXT, "같이해요!! 다운링크 -> https://play.google.com/store/apps/details?id=com.brametro.catstreet");
		
		shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		

		_appActivity.startActivity(Intent.createChooser(shareIntent, "공유"));
	}
	
	/**
	 * Integer division needs a full 600,000 ms: at 599,999 ms, 599 < 600 and nothing happens. Once
	 * the window passes, the timer resets even when no ad is loaded, so a missed show costs a
	 * whole window.
	 */
	public static void showAd() {

		if ( (System.currentTimeMillis() - l_adTime_)/1000 >= 600 ) {
			l_adTime_ = System.currentTimeMillis();
			_appActivity.runOnUiThread(new Runnable() {
			    @Override
			    public void run() {
					if (mInterstitialAd.isLoaded()) {
					    mInterstitialAd.show();
					}
			    }
			});
			
			
		}

	}

	public static FirebaseAnalytics mFirebaseAnalytics;
	public static GoogleApiClient mGoogleApiClient;
	/**
	 * Connects only when not already connected. The counter is restarted at 1 for this attempt,
	 * and mSignInClicked makes a failed connect enter resolution in onConnectionFailed. LOGIN is
	 * logged for each attempt, not for each success.
	 */
	public static void logInGoogle() {
		Log.d("logInGoogle", "loginStart");
		if(mGoogleApiClient.isConnected()) {
			Log.d("logInGoogle", "login is connected");
		} else {
			Log.d("logInGoogle", "loginAttempt");
			nLoginCount = 0;
			mGoogleApiClient.connect();
			nLoginCount++;
			_appActivity.mSignInClicked = true;

			Bundle bundle = new Bundle();
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
		}

	}
	public static void showLeaderBoard() {

		if (mGoogleApiClient.isConnected()) {
			// Request code 2 is not handled in onActivityResult, which acts only on RC_SIGN_IN.
			_appActivity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), 2);
		} else {
			logInGoogle();
		}
	}
	/**
	 * Types 1 to 4 select leaderboard_1 to leaderboard_4. Any other type submits nothing but still
	 * logs POST_SCORE with only the score. While disconnected it starts a login and the score is
	 * dropped, not queued.
	 */
	public static void addScoreLeaderBoard(int _type, int _value) {
		Bundle bundle = new Bundle();
		bundle.putLong(FirebaseAnalytics.Param.SCORE, _value);

		Log.d("addScoreLeaderBoard", "type : " + _type + "/value : " + _value);
		if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
			logInGoogle();
		} else {
			switch(_type) {
				case 1:
					Games.Leaderboards.submitScore(mGoogleApiClient,
							_appActivity.getResources().getString(R.string.leaderboard_1),
							_value);
					bundle.putString(FirebaseAnalytics.Param.LEADERBOARD_ID, _appActivity.getResources().getString(R.string.leaderboard_1));
					break;
				case 2:
					Games.Leaderboards.submitScore(mGoogleApiClient,
							_appActivity.getResources().getString(R.string.leaderboard_2),
							_value);
					bundle.putString(FirebaseAnalytics.Param.LEADERBOARD_ID, _appActivity.getResources().getString(R.string.leaderboard_2));
					break;
				case 3:
					Games.Leaderboards.submitScore(mGoogleApiClient,
							_appActivity.getResources().getString(R.string.leaderboard_3),
							_value);
					bundle.putString(FirebaseAnalytics.Param.LEADERBOARD_ID, _appActivity.getResources().getString(R.string.leaderboard_3));
					break;
				case 4:
					Games.Leaderboards.submitScore(mGoogleApiClient,
							_appActivity.getResources().getString(R.string.leaderboard_4),
							_value);
					bundle.putString(FirebaseAnalytics.Param.LEADERBOARD_ID, _appActivity.getResources().getString(R.string.leaderboard_4));
					break;
			}
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.POST_SCORE, bundle);
		}
	}

	/**
	 * True while a resolution is under way, so repeated failures don't start a second one;
	 * onActivityResult clears it, as does a resolution that could not start.
	 */
	private boolean mResolvingConnectionFailure = false;
	/**
	 * Lets the first failure after launch start resolution without a prior login request.
	 */
	private boolean mAutoStartSignInflow = true;
	private boolean mSignInClicked = false;

	/**
	 * Plays an incentivized Vungle ad when one is playable, and its outcome arrives through the
	 * listener added in onCreate. Otherwise videoLoadFail is reported immediately.
	 */
	public static void showVideo() {

        if (_appActivity.vunglePub != null && _appActivity.vunglePub.isAdPlayable()) {
            AdConfig overrideConfig = new AdConfig();
            overrideConfig.setIncentivized(true);
            
            //* Play a Vungle Incentivized Ad with an AdConfig for configuration
            _appActivity.vunglePub.playAd(overrideConfig);


        } else {
        	if ( _appActivity.vunglePub == null ) {
        		_appActivity.vunglePub.init(_appActivity, _appActivity.getResources().getString(R.string.vungle_id));
                _appActivity.vunglePub.addEventListeners(new EventListener() {
                    @Override
                    public void onAdEnd(final boolean success, final boolean wasCallToActionClicked) {
                        if (success) {
                            Log.d("tapjoy", "video complete");
                            _appActivity.videoCompleted();
                        }
                    }
                    
                    @Override
                    public void onAdStart() {
                    }
                    
					@Override
					public void onAdUnavailable(String reason) {
	                	_appActivity.videoLoadFail();
					}


		            @Override
		            public void onAdPlayableChanged(boolean isAdPlayable) {
		            	
		            }

					@Override
					public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
						
					}
                    
                });
        	}
        	
        	// Reached whenever no Vungle ad is playable, so the game always hears back.
        	_appActivity.videoLoadFail();
        }


	}
	
	public static void closeApp() {
		// Ends the process at once, so no pause, stop or destroy callbacks run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void showProduceVideo() {
        
        // The flags must be set before the ad is posted to the UI thread so that the finish
        // callback sees which reward applies.
        bProduceDouble = true;
        bClickDouble = false;
		_appActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	UnityAds.show(_appActivity, _appActivity.getResources().getString(R.string.unity_video_1));
		    }
		});

    }


    public static void showClickVideo() {

        bClickDouble = true;
        bProduceDouble = false;
        _appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Here is where the code that should be run on the UI thread is placed
                UnityAds.show(_appActivity, _appActivity.getResources().getString(R.string.unity_video_1));
            }
        });

    }

    /**
     * Uses placement unity_video_2, which leaves the reward flags untouched.
     */
    public static void showManekiVideo() {
        _appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Here is where the code that should be run on the UI thread is placed
                UnityAds.show(_appActivity, _appActivity.getResources().getString(R.string.unity_video_2));
            }
        });
    }
	    
	    
    public static boolean isAvaliableRewardVideo() {
		// Checks only placement unity_video_1; readiness of unity_video_2 is not reported.
		return UnityAds.isReady(_appActivity.getResources().getString(R.string.unity_video_1));
		
    }

	public static String getExternalPath() {
		// The trailing slash lets callers append a file name directly.
		return Environment.getExternalStorageDirectory().getPath()+"/";
	}

	/**
	 * Moves a file to the external storage root by copying and then deleting the original. For
	 * example, "/data/x/cap.png" gives inputFile "cap.png" and inputPath "/data/x/", and the
	 * output is "<external root>/cap.png", overwriting any file of that name. A name with no "/"
	 * gives an empty inputPath, so the file is resolved against the working directory.
	 */
	public static void moveFile(String _name) {
		String[] _split = _name.split("/");
		String inputPath = _name.substring(0, _name.length() - _split[_split.length-1].length());
		String inputFile = _split[_split.length-1];
		String outputPath = Environment.getExternalStorageDirectory() + "/";

		InputStream in = null;
		OutputStream out = null;

		try {

			//create output directory if it doesn't exist
			File dir = new File (outputPath);
			if (!dir.exists())
			{
				dir.mkdirs();
			}


			// a file already at the external storage root is where it belongs: copying it onto
			// itself would empty it before the delete
			if (new File(inputPath + inputFile).getCanonicalFile().equals(new File(outputPath + inputFile).getCanonicalFile()))
			{
				return;
			}

			in = new FileInputStream(inputPath + inputFile);
			out = new FileOutputStream(outputPath + inputFile);

			// Copies in 1 KB chunks until read returns -1 at end of file.
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			in = null;

			// write the output file
			out.flush();
			out.close();
			// Nulling the streams after close stops the finally block from closing them again. Any
			// exception before the delete leaves the original in place.
			out = null;

			// delete the original file
			new File(inputPath + inputFile).delete();
		}

		catch (FileNotFoundException fnfe1) {
			Log.e("tag", fnfe1.getMessage());
		}
		catch (Exception e) {
			Log.e("tag", e.getMessage());
		}
		finally {
			// after a failed copy the streams are still open
			try { if (in != null) in.close(); } catch (IOException e) { }
			try { if (out != null) out.close(); } catch (IOException e) { }
		}

	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		Log.d("googleConnectionSuccess", "");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnects after a suspension while at most 5 attempts have been counted.
		if (nLoginCount <= 5) {
			mGoogleApiClient.connect();
			nLoginCount++;
		}
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

		// Failures that arrive during an active resolution return early without being logged.
		if(mResolvingConnectionFailure) return;

		if (mSignInClicked || mAutoStartSignInflow) {
			mAutoStartSignInflow = false;
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			// Resolution is tried only for a requested login or the first automatic one; when it
			// cannot start, the flag is cleared so a later failure may try again.
			if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient,
					connectionResult, RC_SIGN_IN,
					getResources().getString(R.string.signin_other_error))) {

				mResolvingConnectionFailure = false;
			}
		}

		Log.d("googleConnectionFailed", "error : " + connectionResult.getErrorMessage() + "\n"
				+"errorCode : " + connectionResult.getErrorCode());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Result of the sign-in resolution. On success it reconnects while fewer than 5 attempts
		// have been counted; any other outcome shows an error dialog through the helper.
		if(requestCode == RC_SIGN_IN) {
			mSignInClicked = false;
			mResolvingConnectionFailure = false;
			if(resultCode == RESULT_OK && nLoginCount < 5) {
				mGoogleApiClient.connect();
				nLoginCount++;
			} else {
				BaseGameUtils.showActivityResultError(this, requestCode, resultCode, 0);
			}
		}
	}


	/**
	 * Logs a LEVEL_UP event with the character name and the level widened to long.
	 */
	public static void logFirebaseLevelUp(int _level, String _mon) {
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.CHARACTER, _mon);
		bundle.putLong(FirebaseAnalytics.Param.LEVEL, _level);
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP,  bundle);
	}

	/**
	 * Logs the purchase name as the transaction id of an ECOMMERCE_PURCHASE event.
	 */
	public static void logFirebasePurchase(String _name) {
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, _name);
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);
	}


	/**
	 * Logs EARN_VIRTUAL_CURRENCY with the amount as VALUE and the currency name.
	 */
	public static void logFirebaseEarnVirtualCurrency(int _num, String _name) {
		Bundle bundle = new Bundle();
		bundle.putLong(FirebaseAnalytics.Param.VALUE, _num);
		bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, _name);
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY, bundle);

	}
}
