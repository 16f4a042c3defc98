package app.adconfig;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Hosts the game's GL view over the edit text the engine types through.
 */
public class GameBaseActivity extends Activity {
	public Cocos2dGLView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		// Added first, so the GL view added next lies on top of it.
		KeyAwareEditText editText = new KeyAwareEditText(this);
		layout.addView(editText, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Subclasses can override this to supply their own view.
		mGLSurfaceView = onCreateGLSurfaceView();
		layout.addView(mGLSurfaceView);
		// Links the edit text to the view, which receives what is typed.
		editText.setCocos2dxGLSurfaceView(mGLSurfaceView);
		setContentView(layout);
		// The GL view takes the keys, so Back reaches the activity and is not eaten by the edit text.
		mGLSurfaceView.requestFocus();
	}

	public Cocos2dGLView onCreateGLSurfaceView() {
		return new Cocos2dGLView(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The GL view follows the activity's pause and resume.
		mGLSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
	}

	public void runOnGLThread(Runnable runnable) {
		// The runnable runs on the GL thread, after events already queued.
		mGLSurfaceView.queueEvent(runnable);
	}

	public void showEditTextDialog(String title, String text) {
		// Dialogs need the UI thread, and callers may be on the GL thread.
		runOnUiThread(new ShowDialogTask(this, title, text));
	}

	static class ShowDialogTask implements Runnable {
		final Activity activity;
		final String title, text;

		ShowDialogTask(Activity activity, String title, String text) {
			this.activity = activity;
			this.title = title;
			this.text = text;
		}

		@Override
		public void run() {
			new EditTextDialog(activity, title, text).show();
		}
	}
}
