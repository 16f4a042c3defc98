/*
 * Hands the edited text to the game's onEditTextDialogResult script function on the GL thread.
 */
package app.adconfig;

public class DialogResultHolder {
	public static void setEditTextDialogResult(String text) {
		GameMainActivity.mainActivity.runOnGLThread(new LuaCallTask("onEditTextDialogResult", text));
	}
}
