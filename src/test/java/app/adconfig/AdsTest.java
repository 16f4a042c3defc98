/*
 * Robolectric tests of the ad side. They cover the AdMob banner's placement and visibility, the
 * rewarded video through AdColony with its button handler, Chartboost videos and Back, the
 * interstitial and its prompt count, the promo page in GifWebActivity with its gateway reports,
 * and the position list sent at the next start. AdsTest registers itself as the AdmobListener and
 * appends each callback to ev, so the assertions can check their order.
 */
package app.adconfig;

import static app.adconfig.AdmobManager.*;
import static app.adconfig.CommonUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import java.util.Set;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;
import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class AdsTest extends GameTestBase implements AdmobListener {
	String ev = "";
	public void playVideo() { ev += "play "; }
	public void endVideo() { ev += "end"; }
	public void onBannerAdClose() { ev += "close"; }
	@Test
	public void banner() {
		LinearLayout l = adViewLayout, o = (LinearLayout) l.getParent();
		int h = activity.getResources().getDisplayMetrics().heightPixels, v = Gravity.VERTICAL_GRAVITY_MASK;
		assertSame(l, mAdView.getParent());
		assertSame(activity.findViewById(android.R.id.content), o.getParent());
		assertEquals(Gravity.BOTTOM, o.getGravity() & v);
		// The default bottom offset is 105 in a 960-high design, scaled to the screen height; on a
		// 1920 px screen that gives 210 px.
		assertEquals(105 * h / 960, bananaViewBottom);
		assertEquals(105 * h / 960, ((LinearLayout.LayoutParams) l.getLayoutParams()).bottomMargin);
		// A top offset switches the outer layout's gravity from bottom to top and sets topMargin
		// in place of bottomMargin.
		SdkManager.setBananaADViewTopOffset(80, 640, 960);
		assertEquals(80 * h / 960, ((LinearLayout.LayoutParams) l.getLayoutParams()).topMargin);
		assertEquals(Gravity.TOP, o.getGravity() & v);
		assertEquals(View.VISIBLE, l.getVisibility());
		SdkManager.isADViewShow(false);
		assertEquals(View.GONE, l.getVisibility());
		SdkManager.isADViewShow(true);
		assertEquals(View.VISIBLE, l.getVisibility());
		SdkManager.setAdmobListener(this);
		// The stub AdView turns a tap into onAdClosed, and that reaches this listener as
		// onBannerAdClose.
		mAdView.performClick();
		assertEquals("close", ev);
	}
	@Test
	public void video() throws Exception {
		SdkManager.init(activity, "pop", true, false);
		waitFor(() -> AdManager.mShowPackName != null);
		var h = new Handler(Looper.getMainLooper());
		// A known runnable and handler with message id 7 are planted so the test can see what a
		// ready video posts.
		Runnable r = button_video_runnable = () -> {};
		handler = button_video_handler = h;
		handlerId = 7;
		SdkManager.setAdmobListener(this);
		AdColony.setVideoReady(mColonyZoneId, true);
		// Once the AdColony zone's video is ready, message 7 and the runnable must both be posted
		// on that handler.
		assertTrue(h.hasMessages(7) && h.hasCallbacks(r));
		// The first call plays the video and fires playVideo and then endVideo. The second call
		// finds no ready video and returns false.
		assertTrue(SdkManager.showVideo());
		assertEquals("play end", ev);
		assertFalse(SdkManager.showVideo());
		settle();
		// The no-video dialog appears only after the looper runs.
		assertEquals(DialogStrings.noVideo, "" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
	@Test
	public void chartboost() {
		assertFalse(SdkManager.showChartBoost("p", 5, "c"));
		// Only the second call shows the video, so the first call must leave location p cached.
		assertTrue(SdkManager.showChartBoost("p", 5, "c"));
		assertEquals("p", Chartboost.showing);
		// Back is consumed only while a Chartboost video is on screen.
		assertTrue(SdkManager.onBackPressed());
		assertFalse(SdkManager.onBackPressed());
	}
	@Test
	public void interstitial() throws Exception {
		AdManager.mShowPackName = null;
		SdkManager.showAdReturnIsButtonValid("menu");
		waitFor(() -> mInterstitial.isShowing());
		mInterstitial.close();
		// Closing the interstitial saves the close time in seconds under onCreateShow and counts
		// one ad prompt.
		assertEquals(getCurTimeSec(), getLongForKey("onCreateShow"));
		assertEquals(1, getIntForKey("adPromptCount"));
	}
	@Test
	public void promoPage() throws Exception {
		String app = AdManager.mShowPackName, m = "market://details?id=" + app;
		// Startup has already sent an act 100 report carrying this package name.
		assertEquals("app.adconfig", received(100).get(0).getString("packname"));
		SdkManager.showAdReturnIsButtonValid("menu");
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		var i = shadowOf(activity).getNextStartedActivity();
		assertEquals("shu", i.getStringExtra("direction"));
		assertEquals("http://gateway.example/page.php?id=" + app, i.getStringExtra("urlHtml"));
		var g = Robolectric.buildActivity(GifWebActivity.class, i).setup().get();
		// Once 20 seconds have passed on the clock, the promo page finishes by itself.
		advance(20);
		settle();
		assertTrue(g.isFinishing());
		var c = Robolectric.buildActivity(GifWebActivity.class, i).setup();
		g = c.get();
		WebView w = (WebView) shadowOf(g).getContentView();
		// A tapped link counts as a promo click. It sends one act 102 report with the from and to
		// packages, calls onPopularizeClick in the scripts, and opens the market link.
		shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, m);
		waitFor(() -> received(102).size() == 1 && Cocos2dxLuaJavaBridge.calls.contains("onPopularizeClick()"));
		var d = received(102).get(0);
		assertEquals("app.adconfig", d.getString("frompackname"));
		assertEquals(app, d.getString("topackname"));
		assertEquals(m, shadowOf(g).getNextStartedActivity().getDataString());
		// Clicking the WebView's first child finishes the page and counts one ad prompt.
		w.getChildAt(0).performClick();
		assertTrue(g.isFinishing());
		assertEquals(1, getIntForKey("adPromptCount"));
		int n = received(100).size();
		// Destroying the page sends another act 100 report.
		c.destroy();
		waitFor(() -> received(100).size() == n + 1);
	}
	@Test
	public void positions() throws Exception {
		waitFor(() -> received(101).size() == 1);
		// Both a position ad request and a banner offset record their position name.
		SdkManager.showAdReturnIsButtonValid("7");
		SdkManager.setBannerOffsetForPosition("shop", 640, 960);
		// A fresh start sends the stored positions as the info array of a second act 101 report.
		// They are compared as a set because their order is not fixed.
		Robolectric.buildActivity(GameMainActivity.class).setup();
		waitFor(() -> received(101).size() == 2 && AdManager.mShowPackName != null);
		var a = received(101).get(1).getJSONArray("info");
		assertEquals(2, a.length());
		assertEquals(Set.of("7", "shop"), Set.of(a.getString(0), a.getString(1)));
	}
}
