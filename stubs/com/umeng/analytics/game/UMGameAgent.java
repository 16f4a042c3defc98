// Stand-in for Umeng's game statistics agent: logs each call and keeps it in `calls`.
package com.umeng.analytics.game;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import android.content.Context;
import android.util.Log;

/**
 * Unlike Umeng's real agent, which reports these statistics to Umeng's servers, this stub sends
 * nothing anywhere; the only results are the recorded strings and the log lines.
 */
public class UMGameAgent {
	public static final List<String> calls = new CopyOnWriteArrayList<String>();
	private static final Map<String, Long> levelStarts = new ConcurrentHashMap<String, Long>();

	private static void record(String call) {
		calls.add(call);
		Log.i("UMGameAgent", call);
	}

	// Milliseconds since the level's start; 0 when it was not started.
	private static long duration(String level) {
		Long start = levelStarts.remove(level);
		return start == null ? 0 : System.currentTimeMillis() - start;
	}

	public static void init(Context context) {
		record("init " + context.getPackageName());
	}

	public static void onResume(Context context, String appKey, String channelId) {
		record("onResume " + appKey + " " + channelId);
	}

	public static void onResume(Context context) {
		record("onResume");
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void onEvent(Context context, String eventId) {
		record("onEvent " + eventId);
	}

	public static void startLevel(String level) {
		levelStarts.put(level, System.currentTimeMillis());
		record("startLevel " + level);
	}

	public static void failLevel(String level) {
		record("failLevel " + level + " " + duration(level) + "ms");
	}

	public static void finishLevel(String level) {
		record("finishLevel " + level + " " + duration(level) + "ms");
	}
}
