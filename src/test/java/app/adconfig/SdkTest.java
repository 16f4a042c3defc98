/*
 * Tests SdkManager's ad and statistics rules on a started game. They cover the uuid and level
 * reports at start and the config keys each init mode uses. They check when Back or a call shows a
 * position ad, by level, interval, a closed day, vip or payer status. They also cover the prompts
 * after closed ads, banner offsets per position, rating dialogs, level statistics to the gateway
 * and Umeng, and the logo overlay.
 */
package app.adconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.umeng.analytics.game.UMGameAgent;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

public class SdkTest extends GameTestBase {
	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	// With no promo app held, a position ad is the interstitial; a shown one is closed.
	private void assertAd(boolean shown) throws Exception {
		AdManager.mShowPackName = null;
		if (shown) {
			waitFor(() -> AdmobManager.mInterstitial.isShowing());
			AdmobManager.mInterstitial.close();
		} else {
			// Settling gives background threads time, so an ad that is absent is not just late.
			settle();
			assertFalse(AdmobManager.mInterstitial.isShowing());
		}
	}

	@Test
	public void startSavesUuidSendsLevelZeroAndReadsItsModesConfig() throws Exception {
		// Startup sends one act 103 report and saves the generated uuid.
		waitFor(() -> received(103).size() == 1);
		assertEquals(AdConfigManager.mUuid, AdConfigManager.getStringForKey("uuid"));
		assertEquals("0", received(103).get(0).getString("level"));

		// A second init with other flags switches Umeng and the banner unit to the test keys. The
		// online_pop preferences still hold the online Umeng key.
		SdkManager.init(activity, "pop", false, true);
		waitFor(() -> AdmobManager.mAdView != null);
		assertEquals("umeng-test-key", AdConfigManager.getUmId());
		assertEquals("admob-test-banner", AdmobManager.mAdView.getAdUnitId());
		assertEquals("umeng-online-key", activity.getSharedPreferences("online_pop", 0).getString("umId", ""));
	}

	@Test
	public void backShowsPositionSevenByLevelAndIntervals() throws Exception {
		// At level 0, Back shows no ad; after max level 2 is set, it shows the position 7 ad.
		back();
		assertAd(false);
		SdkManager.setCurMaxLevel(2);
		back();
		assertAd(true);
		// Right after an ad, position 7 returns false. After 31 s it returns true but still shows
		// no ad, while the menu position does show one.
		assertFalse(SdkManager.showAdReturnIsButtonValid("7"));
		advance(31);
		assertTrue(SdkManager.showAdReturnIsButtonValid("7"));
		assertAd(false);
		SdkManager.showAdReturnIsButtonValid("menu");
		assertAd(true);
		// Measured from the menu ad, Back shows nothing at 29 s and shows an ad at 31 s. So the
		// gap counts from the last ad of any position and lies between 29 and 31 s.
		advance(29);
		back();
		assertAd(false);
		advance(2);
		back();
		assertAd(true);
	}

	@Test
	public void noAdsForTheDayClosedOrForAdFreeUsers() throws Exception {
		SdkManager.setCurMaxLevel(2);
		// Closing the current day blocks Back's ad until 86400 s have passed.
		SdkManager.closeCurrentDayAd();
		back();
		assertAd(false);
		advance(86400);
		back();
		assertAd(true);
		advance(100);
		SdkManager.setIsTempVip(true);
		// A temporary vip gets true from position 7 twice and sees no ad.
		assertTrue(SdkManager.showAdReturnIsButtonValid("7"));
		assertTrue(SdkManager.showAdReturnIsButtonValid("7"));
		assertAd(false);
		SdkManager.setIsTempVip(false);
		// isFreeVip set to "1" stops the ad, and so does isPayer set to 1.
		AdConfigManager.putStringForKey("isFreeVip", "1");
		back();
		assertAd(false);
		AdConfigManager.putStringForKey("isFreeVip", "0");
		CommonUtils.putIntForKey("isPayer", 1);
		back();
		assertAd(false);
	}

	@Test
	public void backgroundReturnAsksForBackgroundPosition() throws Exception {
		assertAd(false);
		// Leaving for the background and coming back requests the background position, and its ad
		// shows.
		controller.pause().stop().restart().start().resume();
		assertAd(true);
	}

	@Test
	public void everyThirdAdClosePrompts() throws Exception {
		int[] prompts = { 0 };
		SdkManager.setRedSdkListener(() -> prompts[0]++);
		// Four closes give the listener one prompt, so it fires on the third close. With the
		// listener cleared, the fifth close shows no dialog and the sixth shows the system prompt.
		// That prompt's positive button closes the current day's ads.
		for (int i = 0; i < 4; i++) {
			AdmobManager.mInterstitial.show();
			AdmobManager.mInterstitial.close();
		}
		assertEquals(1, prompts[0]);
		SdkManager.setRedSdkListener(null);
		AdmobManager.mInterstitial.show();
		AdmobManager.mInterstitial.close();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		AdmobManager.mInterstitial.show();
		AdmobManager.mInterstitial.close();
		settle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(AdConfigManager.isNativeTime("CloseCurrentDayAd"));
	}

	@Test
	public void bannerOffsetFollowsPositions() {
		int h = activity.getResources().getDisplayMetrics().heightPixels;
		SdkManager.setBannerOffsetForPosition("shop", 640, 960);
		// Each position has its own bottom offset in a 640x960 design, scaled by h/960: shop is
		// 200 and menu is 60. The last-position call restores the position set before the current
		// one.
		assertEquals(200 * h / 960, AdmobManager.bananaViewBottom);
		SdkManager.setBannerOffsetForPosition("menu", 640, 960);
		assertEquals(60 * h / 960, AdmobManager.bananaViewBottom);
		SdkManager.setBannerOffsetForLastPosition();
		assertEquals(200 * h / 960, AdmobManager.bananaViewBottom);
	}

	@Test
	public void tempVipHidesBannerAndShowsItAgain() throws Exception {
		SdkManager.setIsTempVip(true);
		settle();
		assertEquals(View.GONE, AdmobManager.adViewLayout.getVisibility());
		SdkManager.setIsTempVip(false);
		settle();
		assertEquals(View.VISIBLE, AdmobManager.adViewLayout.getVisibility());
	}

	@Test
	public void ratingEveryThirdCallOpensStore() throws Exception {
		// The first two calls show nothing. The third opens the rating dialog, whose positive
		// button opens this app's market page; showEvaluateGame opens the same page directly.
		SdkManager.showEvaluateDialogForDefault();
		SdkManager.showEvaluateDialogForDefault();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		SdkManager.showEvaluateDialogForDefault();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=app.adconfig", store.getDataString());
		SdkManager.showEvaluateGame();
		assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void levelEventsForNewUsersWithRunTime() throws Exception {
		waitFor(() -> received(103).size() == 1);
		// Start and fail each send an act 103 report, which takes the count from 1 to 3. The
		// fail's level_run_time is the 45 s since the start.
		SdkManager.statistics_levelStart("lv", "3");
		advance(45);
		SdkManager.statistics_levelFail("lv", "3");
		waitFor(() -> received(103).size() == 3);
		SdkManager.statistics_levelFail("lv", "3");
		waitFor(() -> received(103).size() == 4);
		JSONObject fail = received(103).get(2);
		assertEquals("fail", fail.getString("level_state"));
		assertEquals(45, fail.getInt("level_run_time"));
		// is_first_level_state is 1 only on the first fail of this level.
		assertEquals(1, fail.getInt("is_first_level_state"));
		assertEquals(0, received(103).get(3).getInt("is_first_level_state"));
		advance(86400);
		// A day later, finishing the level sends no report.
		SdkManager.statistics_levelFinish("lv", "3");
		settle();
		assertEquals(4, received(103).size());

		SdkManager.um_startLevel("3");
		SdkManager.um_failLevel("3");
		SdkManager.um_finishLevel("3");
		// Pausing sends Umeng's onPause right after the level calls; the earlier onResume carried
		// the online key and the package.
		controller.pause();
		assertTrue(UMGameAgent.calls.contains("onResume umeng-online-key app.adconfig"));
		assertTrue(UMGameAgent.calls.get(UMGameAgent.calls.size() - 2).startsWith("finishLevel 3"));
		assertEquals("onPause", UMGameAgent.calls.get(UMGameAgent.calls.size() - 1));
	}

	@Test
	public void logoShowsByNameOrBytesAndCloses() throws Exception {
		SdkManager.logoShow("logo.png");
		settle();
		assertNotNull(((BitmapDrawable) LogoOverlay.view.getDrawable()).getBitmap());
		View shown = LogoOverlay.view;
		SdkManager.logoClose();
		settle();
		assertNull(shown.getParent());
		SdkManager.setLogoByte(activity.getAssets().open("logo.png").readAllBytes());
		// Once bytes are set, an asset name that does not exist still shows a logo decoded from
		// those bytes.
		SdkManager.logoShow("none.png");
		settle();
		assertNotNull(LogoOverlay.view.getParent());
		assertNotNull(((BitmapDrawable) LogoOverlay.view.getDrawable()).getBitmap());
		SdkManager.setLogoByte(null);
	}
}
