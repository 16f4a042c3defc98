/*
 * Builds and drives the ad views over the game. init adds a full-screen vertical layer to the
 * activity, with a centred inner layout for the banner. initAd needs init and
 * AdConfigManager.setAdData to have run first; it puts the AdMob banner in that layout, loads the
 * banner and the interstitial, configures AdColony when asked and starts Chartboost. The banner's
 * side, offsets and visibility are kept in static fields that BannerLayoutTask and
 * AdViewLayoutTask apply on the UI thread.
 */
package app.adconfig;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

/**
 * Banner, interstitial (AdMob), video (AdColony) and rewarded video (Chartboost).
 */
public class AdmobManager {
	public static Activity activity;
	// Full-screen layer over the game; its gravity puts adViewLayout at the bottom or the top.
	static LinearLayout mBannerLayout;
	public static LinearLayout adViewLayout;
	/**
	 * Read by init and by BannerLayoutTask; it stays BOTTOM until setBananaADViewTopOffset
	 * switches it to TOP.
	 */
	static int mGravity = Gravity.BOTTOM;
	public static int bananaViewTop = 0;
	public static int bananaViewBottom = 0;
	/**
	 * The visibility the game asked for. BannerLayoutTask applies it only once mAdView exists, so
	 * a value set earlier takes effect when initAd runs that task.
	 */
	static boolean mIsShow = true;
	/**
	 * AdColony is configured in initAd only when setIsInitAdColony(true) ran before it.
	 */
	static boolean mIsInitColony = false;
	public static AdmobListener mAdmobListener;
	/**
	 * Read only in initAd, so setAdmobCloseListener must be called before initAd to reach the
	 * interstitial.
	 */
	static AdListener mCloseListener;
	public static AdView mAdView;
	public static InterstitialAd mInterstitial;
	// Set by the game: notified when a video becomes available.
	public static Handler handler;
	public static int handlerId;
	public static Handler button_video_handler;
	public static Runnable button_video_runnable;
	// Set by AdConfigManager.setAdData() before initAd().
	public static String mBannerId, mInterstitialId, mColonyAppId, mColonyZoneId,
			mChartboostAppId, mChartboostSignature;

	public static void initTestMode(Activity a) {
		SdkUtils.isLog = true;
		init(a);
	}

	// On the UI thread; the AdView itself comes in initAd.
	public static void init(Activity a) {
		activity = a;
		// Both are cleared so that BannerLayoutTask and InterstitialShowTask skip the ads until
		// initAd creates them.
		mAdView = null;
		mInterstitial = null;
		mBannerLayout = new LinearLayout(a);
		mBannerLayout.setOrientation(LinearLayout.VERTICAL);
		mBannerLayout.setGravity(mGravity);
		adViewLayout = new LinearLayout(a);
		adViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mBannerLayout.addView(adViewLayout, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// addContentView lays the layer over the existing content instead of replacing it. The
		// layer fills the screen, so its gravity can move the banner to either edge.
		a.addContentView(mBannerLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public static void initAd() {
		mAdView = new AdView(activity);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(mBannerId);
		mAdView.setAdListener(new AdmobListenerAdapter());
		adViewLayout.addView(mAdView);
		// Runs directly, not posted, because adding views here already needs the UI thread; it
		// applies the side and the stored visibility now that mAdView is set.
		new BannerLayoutTask().run();
		mAdView.loadAd(new AdRequest.Builder().build());

		mInterstitial = new InterstitialAd(activity);
		mInterstitial.setAdUnitId(mInterstitialId);
		mInterstitial.setAdListener(mCloseListener);
		mInterstitial.loadAd(new AdRequest.Builder().build());

		if (mIsInitColony) {
			AdColony.configure(activity, "version:1.0,store:google", mColonyAppId, mColonyZoneId);
			AdColony.addAdAvailabilityListener(new VideoAdAvailabilityListener());
		}
		Chartboost.startWithAppId(activity, mChartboostAppId, mChartboostSignature);
	}

	public static void setIsInitAdColony(boolean isInit) {
		mIsInitColony = isInit;
	}

	public static void setAdmobListener(AdmobListener listener) {
		mAdmobListener = listener;
	}

	public static void setAdmobCloseListener(AdListener listener) {
		mCloseListener = listener;
	}

	// Kept until the banner exists, then applied.
	public static void isBananaADViewShow(boolean isShow) {
		mIsShow = isShow;
		if (activity != null) {
			activity.runOnUiThread(new BannerLayoutTask());
		}
	}

	/**
	 * Only the height is scaled. For example, a bottom of 50 with a design height of 800 on a
	 * 1600-pixel-high screen gives 50*1600/800 = 100 pixels.
	 */
	public static void setBananaADViewBottomOffset(int bottom, int w, int h) {
		setOffset(0, scale(bottom, h), Gravity.BOTTOM);
	}

	public static void setBananaADViewTopOffset(int top, int w, int h) {
		setOffset(scale(top, h), 0, Gravity.TOP);
	}

	// From the design height h to the screen's height.
	private static int scale(int offset, int h) {
		// The multiplication comes before the integer division, so small offsets keep their
		// precision. An h of 0 or less leaves the offset unscaled.
		return h <= 0 ? offset : offset * activity.getResources().getDisplayMetrics().heightPixels / h;
	}

	/**
	 * Zeroes the offset of the other edge, so only the edge the banner sits on keeps one. activity
	 * is used directly here, so init must have run.
	 */
	private static void setOffset(int top, int bottom, int gravity) {
		bananaViewTop = top;
		bananaViewBottom = bottom;
		mGravity = gravity;
		activity.runOnUiThread(new BannerLayoutTask());
		activity.runOnUiThread(new AdViewLayoutTask());
	}

	public static boolean playColonyVideoAd() {
		AdColonyVideoAd ad = new AdColonyVideoAd(mColonyZoneId);
		// When no video is ready, the player sees the no-video alert and false tells the caller
		// that nothing played.
		if (ad.isReady()) {
			ad.withListener(new AdColonyListener()).show();
			return true;
		}
		activity.runOnUiThread(new AlertDialogTask(DialogStrings.noVideo));
		return false;
	}

	public static boolean showChartBoost(String position, int coin, String unit) {
		SdkUtils.log_v("tao", "chartboost:" + position + "," + coin + unit);
		// With no rewarded video cached for this position, one is requested so that a later call
		// can show it. coin and unit only go to the log.
		if (Chartboost.hasRewardedVideo(position)) {
			Chartboost.showRewardedVideo(position);
			return true;
		}
		Chartboost.cacheRewardedVideo(position);
		return false;
	}

	// May be called from a worker thread (AdShowTask).
	public static void showInterstitial() {
		activity.runOnUiThread(new InterstitialShowTask());
	}

	public static boolean onBackPressed() {
		// Passes on Chartboost's answer to whether it consumed Back, so the activity handles Back
		// itself only when this is false.
		return Chartboost.onBackPressed();
	}
}
