package app.adconfig;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Asks the gateway (act 100) for the next app to promote and its page.
 */
class PopularizeRequestTask implements Runnable {
	@Override
	public void run() {
		try {
			JSONObject para = new JSONObject();
			// The gateway chooses the app to promote from our own package name.
			para.put("packname", AdManager.mCurPackName);
			String url = HttpHelper.getUrlFromParameter(100, para);
			CommonUtils.log_v("tao", "推广请求地址(100):" + url);
			InputStream is = HttpHelper.getInputStreamFromUrl(url);
			// null when the gateway can't be reached: nothing changes then.
			if (is == null) {
				return;
			}
			JSONObject jb = HttpHelper.getJSONObjectForInputStream(is);
			is.close();
			if (jb != null) {
				HttpHelper.setUrlHtml(jb.optString("url", ""));
				// A missing packname leaves mShowPackName null, meaning no promo app is held.
				AdManager.mShowPackName = jb.optString("packname", null);
			}
		} catch (Exception e) {
			// Failures are only printed, and values set earlier stay.
			e.printStackTrace();
		}
	}
}
