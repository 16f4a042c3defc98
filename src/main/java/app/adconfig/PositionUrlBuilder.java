package app.adconfig;

import org.json.JSONObject;

/**
 * Builds gateway URLs whose data is plain JSON without brackets.
 */
public class PositionUrlBuilder {
	private static String mPositionUrl = "http://gateway.example/gateway.php";

	public static String getUrlFromParameter(int act, JSONObject jsonData) {
		String url = mPositionUrl + "?act=" + act + "&data=" + jsonData.toString() + "&test=1";
		return url;
	}
}
