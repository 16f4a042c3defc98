/*
 * Level statistics: init records the first launch time once, and onEvent works out, for each level
 * start, fail or finish, whether this exact state was reported before, how long the level ran and
 * how long it has been since first launch. It then sends these with the locale language on a new
 * thread through LevelStatsTask.
 */
package app.adconfig;

import android.app.Activity;
import android.util.Log;

import java.util.Locale;

public class StatisticsHelper {
	static Activity mActivity = null;
	public static String levelState_start = "start";
	public static String levelState_fail = "fail";
	public static String levelState_finish = "finish";
	/**
	 * Kept in memory only; a fail or finish without an earlier start in this process measures from
	 * 0.
	 */
	private static long levelStartTimeSec = 0;

	/**
	 * Same as init, but turns LogConfig logging on instead of off.
	 */
	public static void initTestMode(Activity activity) {
		setTestMode(true);
		initData(activity);
	}

	public static void init(Activity activity) {
		setTestMode(false);
		initData(activity);
	}

	private static void setTestMode(boolean isTest) {
		LogConfig.isLog = isTest;
	}

	private static void initData(Activity activity) {
		mActivity = activity;
		// CommonUtils gets the activity before isFirstLaunchApp reads its stored keys.
		CommonUtils.activity = mActivity;
		if (isFirstLaunchApp()) {
			setFirstAppLaunchTimeSec();
		}
	}

	/**
	 * Call init or initTestMode first. The three values are computed in this order on the caller's
	 * thread; only the send runs in the background.
	 */
	public static void onEvent(String uuid, String levelType, String level,
			String levelState) {
		boolean isFirstLevelState = isFirstLevelState(levelType, level,
				levelState);
		long levelRunTime = getLevelRunTimeSec(levelState);
		long intervalAppLaunchTime = getIntervalAppLaunchTimeSec();
		request_sendLevelState(uuid, levelType, level, levelState,
				isFirstLevelState, intervalAppLaunchTime, levelRunTime);
	}

	// is_first_level_state:关卡状态第一次回传
	// game_run_time:游戏运行时长(秒)
	// level_type:关卡类型
	// level:真正的关卡
	// level_state:if(level_state==start)level_run_time=0;本次运行时间
	// else level_run_time=当前时间-最后一次start记录的值//start--fail---finish
	private static void request_sendLevelState(String uuid, String levelType,
			String level, String levelState, boolean isFirstLevelState,
			long intervalAppLaunchTime, long levelRunTime) {
		// The language is read on the caller's thread, and each event starts its own thread.
		String language = getLanguage();
		new Thread(new LevelStatsTask(language, uuid, isFirstLevelState,
				intervalAppLaunchTime, levelType, level, levelState,
				levelRunTime)).start();
	}

	private static long getLevelRunTimeSec(String levelState) {
		long levelRunTime = 0;
		long curTime;
		// Example: a start at 1000 s stores 1000 and returns 0; a finish at 1045 s returns 45.
		if (levelState.equals(levelState_start)) {
			levelStartTimeSec = CommonUtils.getCurTimeSec();
		} else if (levelState.equals(levelState_fail)) {
			curTime = CommonUtils.getCurTimeSec();
			levelRunTime = curTime - levelStartTimeSec;
		} else if (levelState.equals(levelState_finish)) {
			curTime = CommonUtils.getCurTimeSec();
			levelRunTime = curTime - levelStartTimeSec;
		} else {
			// Unknown states are logged and give a run time of 0, but the event is still sent.
			Log.e("Statistics_sendLevelState", "levelState不是有效字段");
		}
		return levelRunTime;
	}

	private static boolean isFirstLevelState(String levelType, String level,
			String levelState) {
		// The key joins the three strings: type main, level 3 and state start give main3start. The
		// first call stores 1 and returns true; every later call for that key returns false.
		String key = levelType + level + levelState;
		boolean isFirst = true;
		if (CommonUtils.getIntForKey(key) == 0) {
			CommonUtils.putIntForKey(key, 1);
		} else {
			isFirst = false;
		}
		return isFirst;
	}

	private static boolean isFirstLaunchApp() {
		boolean isFirst = true;
		String key = "isFirstLaunchApp";
		// Same flag scheme under a fixed key, so only the first call finds 0 and returns true.
		if (CommonUtils.getIntForKey(key) == 0) {
			CommonUtils.putIntForKey(key, 1);
		} else {
			isFirst = false;
		}
		return isFirst;
	}

	// 第一次启动程序时间（秒）
	private static void setFirstAppLaunchTimeSec() {
		CommonUtils.putLongForKey("firstRunTimeSec", CommonUtils.getCurTimeSec());
	}

	private static long getFirstAppLaunchTimeSec() {
		return CommonUtils.getLongForKey("firstRunTimeSec");
	}

	private static long getIntervalAppLaunchTimeSec() {
		// Example: first launch stored at 1000 s and now at 4600 s gives 3600 s.
		return CommonUtils.getCurTimeSec() - getFirstAppLaunchTimeSec();
	}

	public static String getLanguage() {
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		CommonUtils.log_v("tao", "语言:" + language);
		return language;
	}
}
