package app.adconfig;

import java.util.UUID;

import android.app.Activity;
import android.util.Log;

public class SdkUtils {
	public static boolean isLog = false;

	public static void log_v(String tag, String msg) {
		if (isLog) {
			Log.v(tag, msg);
		}
	}

	/**
	 * The id saved under "uuid", else a new random one.
	 */
	public static String getIdThread(Activity activity) {
		String id = AdConfigManager.getStringForKey("uuid");
		// A new id is not saved here, so each call without one gives another.
		return id.equals("") ? UUID.randomUUID().toString() : id;
	}
}
