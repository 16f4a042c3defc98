package app.adconfig;

/**
 * Shows the ad of a position: the promo page when AdManager holds one, else the interstitial.
 */
class AdShowTask implements Runnable {
	private final String position;

	AdShowTask(String position) {
		this.position = position;
	}

	@Override
	public void run() {
		// The show time is recorded before anything is shown. The interval restarts even when no
		// ad is loaded.
		AdConfigManager.updateNativeTime("show_" + position);
		if (!AdManager.showPopularize()) {
			AdmobManager.showInterstitial();
		}
	}
}
