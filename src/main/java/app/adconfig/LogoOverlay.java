/*
 * Static logo overlay state: init stores the activity, and show and close post ShowLogoTask and
 * CloseLogoTask to its UI thread, so init must come first.
 */
package app.adconfig;

import android.app.Activity;

public class LogoOverlay {

	public static String mName = "";
	public static LogoView view;
	public static byte[] _logoByte;
	public static Activity mActivity;

	public static void init(Activity activity) {
		mActivity = activity;
	}

	public static void show(String logoName) {
		// The name is stored before the task is posted.
		mName = logoName;
		mActivity.runOnUiThread(new ShowLogoTask());
	}

	public static void setLogoByte(byte[] logoByte) {
		_logoByte = logoByte;
	}

	public static void close() {
		mActivity.runOnUiThread(new CloseLogoTask());
	}
}
