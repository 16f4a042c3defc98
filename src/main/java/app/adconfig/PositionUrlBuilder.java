package app.adconfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Builds gateway URLs whose data is URL-encoded JSON without brackets.
 */
public class PositionUrlBuilder {
	private static String mPositionUrl = "http://gateway.example/gateway.php";

	public static String getUrlFromParameter(int act, JSONObject jsonData) throws UnsupportedEncodingException {
		return mPositionUrl + "?act=" + act + "&data=" + URLEncoder.encode(jsonData.toString(), "UTF-8") + "&test=1";
	}
}
