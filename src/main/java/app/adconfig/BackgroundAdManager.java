/*
 * Tracks trips to the background. onStop sets a flag, and the next onResume calls the listener
 * once and then clears the flag, so a resume without a prior stop does nothing.
 */
package app.adconfig;

import android.app.Activity;

/**
 * Tells the listener when the game comes back from the background.
 */
public class BackgroundAdManager {
	static Activity mActivity = null;
	private static BackgroundListener mListener = null;
	private static boolean mIsBackground = false;

	public static void init(Activity activity) {
		mActivity = activity;
	}

	public static void setBackgroundListener(BackgroundListener listener) {
		mListener = listener;
	}

	public static void onStop() {
		mIsBackground = true;
	}

	public static void onResume() {
		if (mIsBackground && mListener != null) {
			mListener.onBackgroundReturn();
		}
		mIsBackground = false;
	}
}
