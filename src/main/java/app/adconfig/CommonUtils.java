package app.adconfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Logging, time and the records, kept in the preferences file named by AdConfigManager.mXmlName so
 * that test and online data stay apart.
 */
public class CommonUtils {
	/**
	 * Must be set before any store access; getPreferences reads from it.
	 */
	public static Activity activity = null;

	public static void log_v(String tag, String msg) {
		if (LogConfig.isLog) {
			Log.v(tag, msg);
		}
	}

	public static long getCurTimeSec() {
		// Seconds since the epoch, truncated: 1999 ms gives 1.
		return System.currentTimeMillis() / 1000;
	}

	static SharedPreferences getPreferences() {
		// The file changes with mXmlName, so set the name before the first read or write.
		return activity.getSharedPreferences(AdConfigManager.mXmlName, Activity.MODE_PRIVATE);
	}

	public static int getIntForKey(String key) {
		return getPreferences().getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		// commit writes synchronously, so a value read right after is the new one.
		getPreferences().edit().putInt(key, value).commit();
	}

	public static long getLongForKey(String key) {
		return getPreferences().getLong(key, 0);
	}

	public static void putLongForKey(String key, long value) {
		getPreferences().edit().putLong(key, value).commit();
	}

	/**
	 * The whole stream as UTF-8 text; "" when it is null or fails.
	 */
	public static String getStringForInputStream(InputStream in) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// Decoded as UTF-8 whatever charset the response declares.
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
