/*
 * Robolectric tests that launch the app's launcher activity and check its sixteen sound buttons,
 * the MediaPlayer each tap creates and releases, and how the activity handles its interstitial and
 * banner ads. Each test gets a freshly set-up activity from launch(). The sound tests read the
 * activity's ses field and move playback forward by idling the main looper. The ad tests check log
 * output under the "Ads" and "#" tags.
 */
package com.seldezo.policeradi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PliceScannersRadioTest {
	/**
	 * BUTTONS and SOUNDS are parallel arrays: index i of one pairs with index i of the other, so
	 * Button10 expects s14 and Button14 expects s10.
	 */
	static final int[] BUTTONS = { R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04, R.id.Button05,
			R.id.Button06, R.id.Button07, R.id.Button08, R.id.Button09, R.id.Button10, R.id.Button11,
			R.id.Button12, R.id.Button13, R.id.Button14, R.id.Button15, R.id.Button16 };
	static final int[] SOUNDS = { R.raw.s1, R.raw.s2, R.raw.s3, R.raw.s4, R.raw.s5, R.raw.s6, R.raw.s7,
			R.raw.s8, R.raw.s9, R.raw.s14, R.raw.s11, R.raw.s12, R.raw.s13, R.raw.s10, R.raw.s15, R.raw.s16 };

	ActivityController<PliceScannersRadio> controller;
	PliceScannersRadio activity;

	@Before
	public void launch() throws Exception {
		// Every data source reports a 200 ms duration and no preparation delay, so each clip
		// completes within the 300 ms idle used below.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo(200, 0);
			}
		});
		// Launching through the launch intent checks that the manifest's entry activity is
		// PliceScannersRadio or a subclass; asSubclass throws otherwise.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.seldezo.policeradi");
		controller = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(PliceScannersRadio.class), launcher);
		activity = controller.setup().get();
	}

	@Test
	public void startShowsSixteenReachableButtonsAndBannerSlot() {
		Rect visible = new Rect();
		for (int id : BUTTONS) {
			Button button = activity.findViewById(id);
			assertTrue(button.getText().length() > 0);
			// Scrolling each button into view before measuring it means a full-height visible rect
			// proves the button can be reached, not just that it exists.
			button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
			assertTrue(button.getGlobalVisibleRect(visible));
			assertEquals(button.getHeight(), visible.height());
		}
		LinearLayout reklam = activity.findViewById(R.id.reklam);
		assertTrue(reklam.getGlobalVisibleRect(visible));
		assertTrue(reklam.getChildAt(0) instanceof AdView);
	}

	@Test
	public void eachButtonPlaysItsSoundAndReleasesWhenDone() {
		for (int i = 0; i < BUTTONS.length; i++) {
			activity.findViewById(BUTTONS[i]).performClick();
			// The message names the button, so a failure shows which pairing broke.
			assertEquals("Button" + (i + 1), SOUNDS[i], shadowOf(activity.ses).getSourceResId());
			assertTrue(activity.ses.isPlaying());
			// 300 ms is past the 200 ms clip, so completion fires, and the END state shows the
			// player was released.
			ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.ses).getState());
		}
		// A clip still playing at teardown must also be released by the lifecycle calls.
		activity.findViewById(R.id.Button01).performClick();
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.ses).getState());
	}

	@Test
	public void tapWhilePlayingStartsSecondPlayer() {
		activity.findViewById(R.id.Button01).performClick();
		MediaPlayer first = activity.ses;
		// A tap during playback creates a new player and leaves the first one running.
		activity.findViewById(R.id.Button01).performClick();
		assertNotSame(first, activity.ses);
		assertTrue(first.isPlaying());
		assertTrue(activity.ses.isPlaying());
	}

	@Test
	public void interstitialShowsOnceLoaded() {
		// This relies on what was logged during launch: one "Ads" entry means the ad was shown
		// once after its posted load ran.
		assertEquals("Load ad error!", ShadowLog.getLogsForTag("#").get(0).msg);
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		assertTrue(activity.getInterstitial().isLoaded());
	}

	@Test
	public void displayInterstitialShowsOnlyTheLoadedAdItHolds() {
		InterstitialAd other = new InterstitialAd(activity);
		other.setAdUnitId("other");
		activity.setInterstitial(other);
		assertSame(other, activity.getInterstitial());
		// Clearing the log makes the checks below count only calls made from here on.
		ShadowLog.clear();
		activity.displayInterstitial();
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
		other.loadAd(null);
		// loadAd only posts its completion to the main looper, so idling is needed before the ad
		// counts as loaded.
		ShadowLooper.idleMainLooper();
		activity.displayInterstitial();
		assertEquals("Interstitial other shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
	}

	@Test
	public void bannerStaysInReklamThroughPauseResumeDestroy() {
		LinearLayout reklam = activity.findViewById(R.id.reklam);
		AdView banner = (AdView) reklam.getChildAt(0);
		// The banner must stay the same child of reklam through every lifecycle step.
		controller.pause().resume().pause().stop().destroy();
		assertSame(banner, reklam.getChildAt(0));
	}
}
