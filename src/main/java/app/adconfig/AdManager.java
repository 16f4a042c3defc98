package app.adconfig;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

/**
 * The promo page: the gateway names the next app to promote, GifWebActivity shows its page.
 */
public class AdManager {
	public static Activity mActivity;
	public static String mCurPackName;
	// null while no page is held.
	public static volatile String mShowPackName;
	public static boolean isClickPopularize = false;
	public static PopularizeCloseCallback mPopularizeCloseListener;
	static PopularizeListener mListener;

	/**
	 * Turns logging on for every class that reads LogConfig, then runs the normal init.
	 */
	public static void initTestMode(Activity activity) {
		LogConfig.isLog = true;
		init(activity);
	}

	public static void init(Activity activity) {
		mActivity = activity;
		mCurPackName = activity.getPackageName();
		// Cleared so a page from an earlier init is not shown before the new answer arrives.
		mShowPackName = null;
		// Returns at once; the request runs on its own thread.
		sendRequest();
	}

	public static void setListener(PopularizeListener listener) {
		mListener = listener;
	}

	public static void setCloseListener(PopularizeCloseCallback listener) {
		mPopularizeCloseListener = listener;
	}

	public static void sendRequest() {
		new Thread(new PopularizeRequestTask()).start();
	}

	// False when no page is held; else opens it on the UI thread.
	public static boolean showPopularize() {
		if (mShowPackName == null || mActivity == null) {
			return false;
		}
		DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
		// Passes "heng" when the screen is wider than tall, else "shu". A square screen gets
		// "shu".
		mActivity.runOnUiThread(new GifWebLauncher(dm.widthPixels > dm.heightPixels ? "heng" : "shu"));
		return true;
	}

	// A tap on the page's link (WebPageClient).
	static void popularizeClick(Activity activity) {
		// The click report runs on its own thread; the store opens whatever its result.
		new Thread(new ClickRequestTask()).start();
		isClickPopularize = true;
		if (mListener != null) {
			mListener.popularizeClick();
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + mShowPackName)));
		} catch (Exception e) {
			// No store app on the device.
			e.printStackTrace();
		}
	}
}
