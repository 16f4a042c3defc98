package app.adconfig;

/**
 * Handed in by the game; replaces the system ad prompt.
 */
public interface RedSdkListener {
	/**
	 * With none set, the system dialog shows instead.
	 */
	void showAdPrompt();
}
