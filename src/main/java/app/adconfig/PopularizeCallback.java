package app.adconfig;

/**
 * Tells the game's scripts that the promo was clicked.
 */
public class PopularizeCallback implements PopularizeListener {
	final GameBaseActivity activity;

	public PopularizeCallback(GameBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void popularizeClick() {
		// Posted rather than called, so the scripts run on the GL thread.
		activity.runOnGLThread(new LuaCallTask("onPopularizeClick", ""));
	}
}
