/*
 * Background task that sends the package name and PositionStore's position set to the gateway as
 * act 101, with URL-encoded JSON data, and then closes the reply unread.
 */
package app.adconfig;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

class PositionUploader implements Runnable {

	@Override
	public void run() {
		try {
			JSONObject json_post = new JSONObject();
			json_post.put("packname", AdIdConfig.mActivity.getPackageName());
			JSONArray json_info_array = PositionStore
					.getJSONArrayForPositionSet();
			CommonUtils.log_v("tao", "info:" + json_info_array.toString());
			json_post.put("info", json_info_array);

			String act_url = PositionUrlBuilder.getUrlFromParameter(101,json_post);
			CommonUtils.log_v("tao", "101请求url:" + act_url);
			InputStream input = HttpHelper.getInputStreamFromUrl(act_url);
			// If the request failed the stream is null, and the exception from close is caught
			// below like any other error.
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
