package app.adconfig;

/**
 * Called when a promo page that was clicked is closed.
 */
public abstract class PopularizeCloseCallback {
	/**
	 * Abstract, so each caller supplies its own reaction to the close.
	 */
	public abstract void popularizeClose();
}
