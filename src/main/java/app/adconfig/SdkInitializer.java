package app.adconfig;

import android.app.Activity;

/**
 * Runs before SdkManager.init sets up the managers, so it posts what needs them.
 */
class SdkInitializer implements Runnable {
	private final Activity activity;

	SdkInitializer(Activity activity) {
		this.activity = activity;
	}

	static void init(Activity activity) {
		SdkManager.mHandler.post(new SdkInitializer(activity));
	}

	@Override
	public void run() {
		// Started on its own thread, so this handler is not blocked by it.
		new Thread(new UuidInitTask()).start();
		AdIdConfig.init(activity);
		SdkManager.initAllSDK();
	}
}
