package app.adconfig;

/**
 * Back from the background: the "background" position, under the same rules as the others.
 */
class BackgroundListener {
	void onBackgroundReturn() {
		// Settings come from the "background_" keys of the config.
		SdkManager.showAdReturnIsButtonValid("background");
	}
}
