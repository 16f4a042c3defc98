package app.adconfig;

import android.app.Activity;

public class AdIdConfig {
	public static Activity mActivity = null;

	// Sends the positions kept so far (act 101).
	public static void init(Activity activity) {
		mActivity = activity;
		// The upload runs on its own thread, so init returns at once.
		new Thread(new PositionUploader()).start();
	}
}
