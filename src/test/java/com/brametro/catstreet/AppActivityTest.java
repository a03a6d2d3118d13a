/*
 * Drives AppActivity under Robolectric, launched anew before each test, with ShadowAppActivity
 * recording the game callbacks that AppActivity makes. The stub ad, sign-in and analytics SDKs
 * report what they were asked to do by logging it, so most checks read ShadowLog by tag through
 * the logs, count and event helpers. State lives in AppActivity's statics (mGoogleApiClient,
 * mInterstitialAd, l_adTime_, nLoginCount), which tests read and set directly. The controller
 * drives lifecycle steps where a test needs pause, stop or resume.
 */
package com.brametro.catstreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppActivity.class)
public class AppActivityTest {

	/**
	 * Kept so a test can check which component the manifest's launcher entry resolves to.
	 */
	private Intent launcher;
	/**
	 * Kept so tests can step the lifecycle further, as with pause().stop() or pause().resume().
	 */
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	/** Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER entry. */
	@Before
	public void launch() {
		// Taking the intent from the package manager makes every test depend on the manifest, not
		// on an intent built by hand.
		launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brametro.catstreet");
		// setup() runs create, start, postCreate, resume and visible, so each test begins with a
		// resumed activity.
		controller = Robolectric.buildActivity(AppActivity.class, launcher).setup();
		activity = controller.get();
	}

	@Test
	public void launchSetsUpAdsAnalyticsAndAnUnconnectedClient() {
		assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The stub interstitial's load succeeds at once, so the ad is already loaded by the end of
		// launch.
		assertTrue(AppActivity.mInterstitialAd.isLoaded());
		assertTrue(logs("UnityAds").contains("initialized game " + activity.getString(R.string.unity_id)));
		assertTrue(logs("Vungle").contains("initialized app " + activity.getString(R.string.vungle_id)));
		// Exactly one app_open event is logged, so the launch must log it only once.
		assertEquals(1, count("FirebaseAnalytics", "event app_open"));
		// The stub logs this line when an activity resumes, which the resume in setup() brings
		// about.
		assertTrue(logs("IgawCommon").contains("session start AppActivity"));
		// Launch builds the client but leaves it disconnected until something calls connect.
		assertFalse(AppActivity.mGoogleApiClient.isConnected());
	}

	@Test
	public void showBannerAddsABottomCentredAdView() {
		AppActivity.showBanner();
		// The content view's first child is the frame layout that Cocos2dxActivity sets, and the
		// banner holder is expected to be its last child.
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		RelativeLayout holder = (RelativeLayout) frame.getChildAt(frame.getChildCount() - 1);
		AdView adView = (AdView) holder.getChildAt(0);
		int[] rules = ((RelativeLayout.LayoutParams) adView.getLayoutParams()).getRules();
		// getRules holds RelativeLayout.TRUE for each rule that is set and 0 for each rule that is
		// not.
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
		// 320x50 is the size of the stub's AdSize.BANNER.
		assertTrue(logs("Ads").contains("banner 320x50 loading " + activity.getString(R.string.ad_banner)));
	}

	@Test
	public void showAdShowsAnInterstitialAtMostOncePer600Seconds() {
		// 599,999 ms after l_adTime_ is one millisecond short of the 600-second gap, so no ad may
		// show.
		SystemClock.setCurrentTimeMillis(AppActivity.l_adTime_ + 599_999);
		AppActivity.showAd();
		assertEquals(0, count("Ads", "interstitial shown"));
		SystemClock.setCurrentTimeMillis(AppActivity.l_adTime_ + 600_000);
		// At exactly 600,000 ms the first call shows the ad. The second call, made at the same
		// moment, must not show it, even though the closed ad has been loaded again.
		AppActivity.showAd();
		AppActivity.showAd();
		assertEquals(1, count("Ads", "interstitial shown"));
		// The closed ad is loaded again.
		assertEquals(2, count("Ads", "interstitial loaded"));
		assertTrue(AppActivity.mInterstitialAd.isLoaded());
	}

	@Test
	public void shareCaptureOffersThePngInAChooser() {
		AppActivity.shareCapture("/sdcard/shot.png");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("공유", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals("집사의 길", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared text is expected to end with the store listing path for this package.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brametro.catstreet"));
		// The stream is the file Uri of the given path, whether or not that file exists.
		assertEquals(Uri.fromFile(new File("/sdcard/shot.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moveFileMovesItToTheExternalRoot() throws Exception {
		File source = new File(activity.getFilesDir(), "shot.png");
		// The 3000 zero bytes let the length check show that the whole content arrived.
		Files.write(source.toPath(), new byte[3000]);
		AppActivity.moveFile(source.getPath());
		// The path must end with a slash, because the test appends the file name to it directly.
		assertTrue(AppActivity.getExternalPath().endsWith("/"));
		assertEquals(3000, new File(AppActivity.getExternalPath() + "shot.png").length());
		// The source must be gone afterwards, so moveFile moves the file rather than copying it.
		assertFalse(source.exists());
	}

	@Test
	public void moveFileOfAMissingSourceLogsAndDeletesNothing() throws Exception {
		// A 10-byte file already sits at the target, so the test can check that a failed move
		// leaves it as it was.
		File existing = new File(AppActivity.getExternalPath() + "gone.png");
		existing.getParentFile().mkdirs();
		Files.write(existing.toPath(), new byte[10]);
		AppActivity.moveFile(new File(activity.getFilesDir(), "gone.png").getPath());
		assertEquals(10, existing.length());
		// A missing source must produce exactly one log line under the tag "tag".
		assertEquals(1, ShadowLog.getLogsForTag("tag").size());
	}

	@Test
	public void logInGoogleConnectsOnlyWhenDisconnected() {
		AppActivity.logInGoogle();
		assertTrue(AppActivity.mGoogleApiClient.isConnected());
		// The stub's connect already ignores a call made while connected, so the connect count
		// alone can't show whether logInGoogle skipped the call.
		AppActivity.logInGoogle();
		assertEquals(1, count("GoogleApiClient", "connected to"));
		assertEquals(1, count("FirebaseAnalytics", "event login"));
	}

	@Test
	public void leaderboardsSignInFirstAndDropScoresWhileDisconnected() {
		// While disconnected, showLeaderBoard must start no screen and must connect instead.
		AppActivity.showLeaderBoard();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(AppActivity.mGoogleApiClient.isConnected());

		AppActivity.showLeaderBoard();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The leaderboard screen is expected under request code 2.
		assertEquals(2, started.requestCode);
		assertEquals(Games.Leaderboards.getAllLeaderboardsIntent(AppActivity.mGoogleApiClient).getAction(),
				started.intent.getAction());

		String id = activity.getString(R.string.leaderboard_2);
		// Leaderboard number 2 maps to the leaderboard_2 string resource.
		AppActivity.addScoreLeaderBoard(2, 1500);
		assertTrue(logs("Games").contains("score 1500 submitted to " + id));
		assertTrue(event("post_score").contains("leaderboard_id=" + id));

		AppActivity.mGoogleApiClient.disconnect();
		// After a disconnect, the score is dropped (the submit count stays at 1), but the call
		// connects again.
		AppActivity.addScoreLeaderBoard(2, 1500);
		assertEquals(1, count("Games", "submitted"));
		assertTrue(AppActivity.mGoogleApiClient.isConnected());
	}

	@Test
	public void connectionFailureStartsOneResolutionAndItsResultReconnects() {
		// Two different PendingIntents, made with request codes 1 and 2, let the test tell which
		// resolution was started.
		PendingIntent first = PendingIntent.getActivity(activity, 1, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		PendingIntent second = PendingIntent.getActivity(activity, 2, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		activity.onConnectionFailed(new ConnectionResult(4, first, null));
		AppActivity.logInGoogle();
		// A second failure that arrives while the first resolution is pending must not start
		// another one, so the last request still carries the first sender.
		activity.onConnectionFailed(new ConnectionResult(4, second, null));
		ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		assertEquals(9001, request.requestCode);
		assertEquals(first.getIntentSender(), request.intentSender);

		// Stopping the activity must disconnect the client, so the result that follows has
		// something to reconnect.
		controller.pause().stop();
		assertFalse(AppActivity.mGoogleApiClient.isConnected());
		activity.onActivityResult(9001, Activity.RESULT_OK, null);
		assertTrue(AppActivity.mGoogleApiClient.isConnected());
	}

	@Test
	public void failedResolutionStartConnectsAgain() {
		// With this set, Robolectric throws SendIntentException from startIntentSenderForResult.
		// BaseGameUtils.resolveConnectionFailure catches it and calls connect, which the stub
		// completes at once.
		shadowOf(activity).setThrowIntentSenderException(true);
		activity.onConnectionFailed(new ConnectionResult(4,
				PendingIntent.getActivity(activity, 1, new Intent(), PendingIntent.FLAG_IMMUTABLE), null));
		assertTrue(AppActivity.mGoogleApiClient.isConnected());
	}

	@Test
	public void signInErrorsShowTheirDialogs() {
		// Error code 8 has no resolution, so a dialog with signin_other_error is expected instead
		// of a resolution screen.
		activity.onConnectionFailed(new ConnectionResult(8, null, "internal error"));
		assertEquals(activity.getString(R.string.signin_other_error), dialogMessage());

		// With nLoginCount at 5, even a RESULT_OK result must neither reconnect nor succeed.
		// RESULT_OK is none of the three codes that showActivityResultError names, so its default
		// branch picks the message.
		AppActivity.nLoginCount = 5;
		activity.onActivityResult(9001, Activity.RESULT_OK, null);
		assertFalse(AppActivity.mGoogleApiClient.isConnected());
		assertEquals(activity.getString(R.string.unknown_error), dialogMessage());

		activity.onActivityResult(9001, Games.RESULT_SIGN_IN_FAILED, null);
		assertEquals(activity.getString(R.string.sign_in_failed), dialogMessage());
	}

	@Test
	public void suspensionReconnectsAtMostFiveTimes() {
		AppActivity.logInGoogle();
		// Login connects once, then six disconnect-and-suspend rounds follow. Six connects in all
		// means 1 plus 5 reconnects, with the sixth suspension left disconnected.
		for (int i = 0; i < 6; i++) {
			AppActivity.mGoogleApiClient.disconnect();
			activity.onConnectionSuspended(1);
		}
		assertEquals(6, count("GoogleApiClient", "connected to"));
		assertFalse(AppActivity.mGoogleApiClient.isConnected());
	}

	@Test
	public void showVideoPlaysAnIncentivizedVungleAd() {
		// The stub Vungle ad plays to its end at once, which should produce a single
		// videoCompleted callback.
		AppActivity.showVideo();
		assertEquals(Arrays.asList("videoCompleted"), reported());
		assertTrue(logs("Vungle").contains("ad played, incentivized true"));
		controller.pause().resume();
		assertEquals(1, count("Vungle", "onPause"));
		// There are two onResume lines because the resume in setup() already logged one before
		// this resume.
		assertEquals(2, count("Vungle", "onResume"));
	}

	@Test
	public void rewardVideosReportTheirRewards() {
		// The Unity stub reports every placement ready once initialize has run at launch.
		assertTrue(AppActivity.isAvaliableRewardVideo());
		AppActivity.showProduceVideo();
		assertFalse(AppActivity.bProduceDouble);
		AppActivity.showClickVideo();
		assertFalse(AppActivity.bClickDouble);
		AppActivity.showManekiVideo();
		// The callbacks are recorded in call order, so the list also checks their order.
		assertEquals(Arrays.asList("videoProduceCompleted", "videoClickCompleted", "videoManekiCompleted"), reported());
	}

	@Test
	public void analyticsEventsCarryTheirParams() {
		AppActivity.logFirebaseLevelUp(7, "nabi");
		AppActivity.logFirebasePurchase("gold_pack");
		AppActivity.logFirebaseEarnVirtualCurrency(300, "fish");
		// Each param is checked by substring against the Bundle's text that the stub logs.
		assertTrue(event("level_up").contains("character=nabi"));
		assertTrue(event("level_up").contains("level=7"));
		assertTrue(event("ecommerce_purchase").contains("transaction_id=gold_pack"));
		assertTrue(event("earn_virtual_currency").contains("value=300"));
		assertTrue(event("earn_virtual_currency").contains("virtual_currency_name=fish"));
	}

	@Test
	public void closeAppKillsTheProcess() {
		AppActivity.closeApp();
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	private String logs(String tag) {
		StringBuilder all = new StringBuilder();
		// Messages are joined with newlines so that contains can search all of a tag's lines at
		// once.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			all.append(item.msg).append('\n');
		}
		return all.toString();
	}

	private long count(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
	}

	private String event(String name) {
		return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg)
				.filter(msg -> msg.startsWith("event " + name + " ")).findFirst().orElse("");
	}

	private String dialogMessage() {
		// Reads the message of the most recently shown AlertDialog.
		ShadowAlertDialog dialog = Shadow.extract(ShadowAlertDialog.getLatestAlertDialog());
		return dialog.getMessage().toString();
	}

	private Object reported() {
		return ((ShadowAppActivity) Shadow.extract(activity)).reported;
	}
}
