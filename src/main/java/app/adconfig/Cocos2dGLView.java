/*
 * Forwards input to the renderer on the GL thread. Pointer downs, cancels and key downs are
 * wrapped in runnables and queued with queueEvent; other touch actions are consumed without being
 * forwarded. Back goes to the default handling, and resume also queues a render resume task.
 */
package app.adconfig;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.cocos2dx.lib.Cocos2dxRenderer;

/**
 * The game's view: passes touches and keys to the renderer on the GL thread.
 */
public class Cocos2dGLView extends GLSurfaceView {
	public Cocos2dxRenderer mCocos2dxRenderer;

	public Cocos2dGLView(Context context) {
		super(context);
		setFocusableInTouchMode(true);
		mCocos2dxRenderer = new Cocos2dxRenderer();
		// Starts the GL thread; queueEvent throws until a renderer is set.
		setRenderer(mCocos2dxRenderer);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
			// Only the pointer that went down is sent, found by its index in the event.
			int i = event.getActionIndex();
			queueEvent(new TouchDownRunnable(this, event.getPointerId(i), event.getX(i), event.getY(i)));
		} else if (action == MotionEvent.ACTION_CANCEL) {
			// A cancel ends every pointer, so each pointer's id and position is copied now; the
			// MotionEvent cannot be kept past this call.
			int n = event.getPointerCount();
			int[] ids = new int[n];
			float[] xs = new float[n];
			float[] ys = new float[n];
			for (int i = 0; i < n; i++) {
				ids[i] = event.getPointerId(i);
				xs[i] = event.getX(i);
				ys[i] = event.getY(i);
			}
			queueEvent(new TouchCancelRunnable(this, ids, xs, ys));
		}
		// Always true, so every touch is consumed even when nothing is queued.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is left to the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			queueEvent(new DeleteBackwardTask(this));
		} else {
			queueEvent(new KeyDownRunnable(this, keyCode));
		}
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		queueEvent(new ResumeRenderTask(this));
	}
}
