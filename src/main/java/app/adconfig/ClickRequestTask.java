/*
 * Runnable that reports an ad click by opening a type-102 server URL built from the current and
 * shown package names.
 */
package app.adconfig;

import java.io.InputStream;

import org.json.JSONObject;

class ClickRequestTask implements Runnable {
	@Override
	public void run() {
		try {
			JSONObject para = new JSONObject();
			para.put("frompackname", AdManager.mCurPackName);
			para.put("topackname", "" + AdManager.mShowPackName);

			String url = HttpHelper.getUrlFromParameter(102, para);
			CommonUtils.log_v("tao", "点击请求地址(102):" + url);
			InputStream is = HttpHelper.getInputStreamFromUrl(url);
			// Only the request matters; the response body is never read.
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
