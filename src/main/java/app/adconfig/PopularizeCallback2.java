package app.adconfig;

/**
 * Called when a promo page that was clicked is closed.
 */
public abstract class PopularizeCallback2 {
	public abstract void popularizeClose();
}
