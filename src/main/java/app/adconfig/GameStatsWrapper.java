/*
 * Static front for Umeng's UMGameAgent: init stores the activity once, the session and event
 * methods pass that activity to the agent, and the level methods call the agent without it.
 */
package app.adconfig;

import android.app.Activity;

import com.umeng.analytics.game.UMGameAgent;

public class GameStatsWrapper {
	private static Activity m_activity = null;

	/**
	 * Must run before any other method here, since they read m_activity; onResume(String) calls
	 * getPackageName on it and throws if it is still null.
	 */
	public static void init(Activity activity) {
		m_activity = activity;
		UMGameAgent.init(m_activity);
	}

	public static void onResume(String keyId, String channelId) {
		UMGameAgent.onResume(m_activity, keyId, channelId);
	}

	/**
	 * Uses the app's own package name as the channel argument.
	 */
	public static void onResume(String keyId) {
		UMGameAgent.onResume(m_activity, keyId, m_activity.getPackageName());
	}

	public static void onResume() {
		UMGameAgent.onResume(m_activity);
	}

	public static void onPause() {
		UMGameAgent.onPause(m_activity);
	}

	public static void onEvent(String eventId) {
		UMGameAgent.onEvent(m_activity, eventId);
	}

	public static void startLevel(String eventId) {
		UMGameAgent.startLevel(eventId);
	}

	public static void failLevel(String eventId) {
		UMGameAgent.failLevel(eventId);
	}

	public static void finishLevel(String eventId) {
		UMGameAgent.finishLevel(eventId);
	}
}
