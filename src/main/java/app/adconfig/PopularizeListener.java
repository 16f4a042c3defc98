package app.adconfig;

/**
 * The game's listener for a click on the promo page.
 */
public interface PopularizeListener {
	/**
	 * PopularizeCallback implements this by calling onPopularizeClick in the scripts.
	 */
	void popularizeClick();
}
