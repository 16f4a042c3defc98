// Stands in for the Cocos2d-x engine's renderer: records the input the native game would receive.
package org.cocos2dx.lib;

import android.opengl.GLSurfaceView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Cocos2dxRenderer implements GLSurfaceView.Renderer {
	/** In order: "down id x y", "cancel [ids] [xs] [ys]", "key code", "deleteBackward", "resume". */
	public final List<String> events = new CopyOnWriteArrayList<String>();

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {}
	public void onSurfaceChanged(GL10 gl, int width, int height) {}
	/**
	 * Draws nothing, unlike the engine's renderer, which renders each frame natively here.
	 */
	public void onDrawFrame(GL10 gl) {}

	public void handleActionDown(int id, float x, float y) {
		events.add("down " + id + " " + x + " " + y);
	}

	public void handleActionCancel(int[] ids, float[] xs, float[] ys) {
		events.add("cancel " + Arrays.toString(ids) + " " + Arrays.toString(xs) + " " + Arrays.toString(ys));
	}

	public void handleKeyDown(int keyCode) {
		events.add("key " + keyCode);
	}

	public void handleDeleteBackward() {
		events.add("deleteBackward");
	}

	public void handleOnResume() {
		events.add("resume");
	}
}
