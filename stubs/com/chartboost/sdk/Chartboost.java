// Stands in for Chartboost: rewarded videos per location. cacheRewardedVideo downloads at once,
// showRewardedVideo puts it on screen (field showing), Back closes it. startWithAppId starts afresh.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;

public class Chartboost {
	// Location of the rewarded video on screen, null when none.
	public static String showing;
	private static final Set<String> cached = new HashSet<String>();

	public static synchronized void startWithAppId(Activity activity, String appId, String signature) {
		showing = null;
		cached.clear();
	}

	/**
	 * Cached at once here, while Chartboost itself downloads in the background.
	 */
	public static synchronized void cacheRewardedVideo(String location) {
		cached.add(location);
	}

	public static synchronized boolean hasRewardedVideo(String location) {
		return cached.contains(location);
	}

	public static synchronized void showRewardedVideo(String location) {
		if (cached.remove(location)) showing = location;
	}

	public static synchronized boolean onBackPressed() {
		if (showing == null) return false;
		showing = null;
		return true;
	}
}
