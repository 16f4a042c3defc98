/*
 * Builds the request's JSON once in the constructor and sends it when run, on whatever thread runs
 * the task. The response body is closed without being read.
 */
package app.adconfig;

import org.json.JSONObject;

/**
 * Sends one level event to the gateway (act 103).
 */
class LevelStatsTask implements Runnable {
	private final JSONObject para = new JSONObject();

	LevelStatsTask(String language, String uuid, boolean isFirstLevelState, long gameRunTime,
			String levelType, String level, String levelState, long levelRunTime) {
		// If a put fails, the fields added so far stay in the object and are still sent.
		try {
			para.put("language", language).put("uuid", uuid)
					.put("is_first_level_state", isFirstLevelState ? 1 : 0)
					.put("game_run_time", gameRunTime).put("level_type", levelType).put("level", level)
					.put("level_state", levelState).put("level_run_time", levelRunTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		try {
			String url = HttpHelper.getUrlFromParameter(103, para);
			CommonUtils.log_v("tao", "关卡统计请求地址(103):" + url);
			// Only the request matters here. A null stream throws on close, and the catch below
			// takes it.
			HttpHelper.getInputStreamFromUrl(url).close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
