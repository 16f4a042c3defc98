/*
 * Gateway HTTP helpers: build a GET URL from an act code and a JSON payload, open that URL, and
 * parse the reply into a JSONObject. It also holds the promo page address that other classes set
 * and read.
 */
package app.adconfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {
	private static String mUrlAddress = "http://gateway.example/gateway.php";
	// The promo page's address, from the gateway's act 100 answer (AdManager sets it).
	private static volatile String mUrlHtml = "";

	public static String getUrlHtml() {
		return mUrlHtml;
	}

	public static void setUrlHtml(String urlHtml) {
		mUrlHtml = urlHtml;
	}

	/**
	 * Returns the response stream, or null if anything fails; the caller owns the stream and must
	 * close it.
	 */
	public static InputStream getInputStreamFromUrl(String url) {
		InputStream content = null;
		try {
			HttpURLConnection httpConn = (HttpURLConnection) new URL(url)
					.openConnection();
			httpConn.setRequestMethod("GET");
			httpConn.setDoInput(true);
			httpConn.connect();
			content = httpConn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}

	public static String getUrlFromParameter(int act, JSONObject jsonData) {
		// The JSON goes inside square brackets as is: act 100 with {"a":1} gives the gateway
		// address plus ?act=100&data=[{"a":1}]&test=1.
		return mUrlAddress + "?act=" + act + "&data=[" + jsonData.toString()
				+ "]&test=1";
	}

	/**
	 * Returns null when the text is not valid JSON, so callers must check.
	 */
	public static JSONObject getJSONObjectForInputStream(InputStream in) {
		String data_string = CommonUtils.getStringForInputStream(in);
		CommonUtils.log_v("tao", "data_string:" + data_string);
		try {
			return new JSONObject(data_string);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
