/*
 * Tests the engine side of GameMainActivity. It checks the GL view and hidden edit field in the
 * content view, touches and keys forwarded to the renderer, the text dialog sending its text to
 * the scripts, and sound effects that wait for their load.
 */
package app.adconfig;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.function.IntConsumer;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import android.view.*;
import android.view.MotionEvent.PointerCoords;
import android.view.inputmethod.EditorInfo;

public class EngineTest extends GameTestBase {
	@Test
	public void startShowsGlViewAndInitsSdkOnline() {
		assertTrue(activity.isResumed());
		View v = activity.mGLSurfaceView;
		ViewGroup g = (ViewGroup) v.getParent();
		assertSame(activity.findViewById(android.R.id.content), g.getParent());
		assertTrue(v instanceof GameGLRenderer && g.getChildAt(0) instanceof KeyAwareEditText);
		assertSame(activity, SdkManager.mActivity);
		// The online config name is "online_" followed by the init name pop.
		assertEquals("online_pop", AdConfigManager.mXmlName);
	}

	@Test
	public void touchesAndKeysReachRenderer() throws Exception {
		Cocos2dGLView v = activity.mGLSurfaceView;
		List<String> ev = v.mCocos2dxRenderer.events;
		waitFor(() -> ev.contains("resume"));
		// The events from startup are cleared, so the list holds only this test's events.
		ev.clear();
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		PointerCoords a = new PointerCoords(), b = new PointerCoords();
		a.x = 1; a.y = 2; b.x = 3; b.y = 4;
		// For a two-pointer cancel, the renderer gets the pointer ids, then all the x values, then
		// all the y values.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 2, new int[] {3, 5},
				new PointerCoords[] {a, b}, 0, 1, 1, 0, 0, 0, 0));
		IntConsumer key = k -> activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, k));
		key.accept(KEYCODE_A);
		// Back adds no renderer event, and Del arrives as deleteBackward, as the expected list
		// shows.
		key.accept(KEYCODE_BACK);
		key.accept(KEYCODE_DEL);
		// A pause followed by a resume adds a single resume event.
		controller.pause().resume();
		waitFor(() -> ev.size() >= 5);
		assertEquals(List.of("down 0 10.0 20.0", "cancel [3, 5] [1.0, 3.0] [2.0, 4.0]", "key 29",
				"deleteBackward", "resume"), ev);
		View e = ((ViewGroup) v.getParent()).getChildAt(0);
		assertTrue(e.requestFocus());
		// While the edit field has focus, Back hands focus back to the GL view.
		key.accept(KEYCODE_BACK);
		assertTrue(v.isFocused());
	}

	@Test
	public void dialogTextGoesToScriptsOnImeAction() throws Exception {
		activity.showEditTextDialog("T", "hi");
		EditTextDialog d = (EditTextDialog) ShadowDialog.getLatestDialog();
		assertEquals("hi", d.mInputEditText.getText().toString());
		// Any action other than Done returns false and leaves the dialog open.
		assertFalse(new EditorActionListener(d).onEditorAction(d.mInputEditText, EditorInfo.IME_NULL,
				new KeyEvent(ACTION_UP, KEYCODE_ENTER)));
		assertTrue(d.isShowing());
		d.mInputEditText.setText("typed");
		d.mInputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		waitFor(() -> !Cocos2dxLuaJavaBridge.calls.isEmpty());
		assertEquals(List.of("onEditTextDialogResult(typed)"), Cocos2dxLuaJavaBridge.calls);
		assertFalse(d.isShowing());
	}

	@Test
	public void effectWaitsForLoadThenPlays() {
		SoundManager m = new SoundManager(activity);
		ShadowSoundPool p = shadowOf(m.mSoundPool);
		// An effect requested before its load returns 0 and does not play yet.
		assertEquals(0, m.playEffect("a.ogg", true));
		assertFalse(p.wasPathPlayed("a.ogg"));
		p.notifyPathLoaded("a.ogg", true);
		// After the load, the queued looping request plays first with loop -1, and the direct
		// request plays second with loop 0 and gets a nonzero stream id.
		assertNotEquals(0, m.playEffect("a.ogg", false));
		List<ShadowSoundPool.Playback> pl = p.getPathPlaybacks("a.ogg");
		assertEquals(2, pl.size());
		assertEquals(-1, pl.get(0).loop);
		assertEquals(0, pl.get(1).loop);
	}
}
