package app.adconfig;

/**
 * Shows the interstitial on the UI thread; nothing happens while it is not loaded.
 */
class InterstitialShowTask implements Runnable {
	@Override
	public void run() {
		// A call that finds nothing loaded is dropped, not queued.
		if (AdmobManager.mInterstitial != null && AdmobManager.mInterstitial.isLoaded()) {
			AdmobManager.mInterstitial.show();
		}
	}
}
