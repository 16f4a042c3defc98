package app.adconfig;

/**
 * Hands pay results (the product's index) to the game's scripts.
 */
public class GooglePayCallback implements GooglePayListener {
	final GameBaseActivity activity;

	public GooglePayCallback(GameBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void paySuccess(int index) {
		// Results run on the GL thread, where the game's scripts run; the index is sent as text.
		activity.runOnGLThread(new LuaCallTask("onPaySuccess", String.valueOf(index)));
	}

	@Override
	public void payFail(int index) {
		activity.runOnGLThread(new LuaCallTask("onPayFail", String.valueOf(index)));
	}
}
