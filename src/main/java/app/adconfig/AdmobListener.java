package app.adconfig;

/**
 * The game's listener for video start and end and the banner's close.
 */
public interface AdmobListener {
	/**
	 * Implemented by the game and set with AdmobManager.setAdmobListener.
	 */
	void playVideo();

	void endVideo();

	void onBannerAdClose();
}
