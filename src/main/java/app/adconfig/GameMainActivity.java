/*
 * Main game activity: it loads the native cocos2dlua library, starts SdkManager with its pay and
 * popularize listeners in onCreate, and forwards lifecycle calls, activity results and the back
 * key to SdkManager. The GL view it creates is a GameGLRenderer.
 */
package app.adconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class GameMainActivity extends GameBaseActivity {
	/**
	 * Set in onCreate so other code can reach the running instance; nothing here clears it on
	 * destroy.
	 */
	public static GameMainActivity mainActivity;
	static {
		// Runs once when the class is first loaded, before any instance exists, so the native code
		// is present by the time onCreate runs.
		System.loadLibrary("cocos2dlua");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainActivity = this;
		SdkManager.init(this, "pop",
				false, false);
		SdkManager.setBananaADViewBottomOffset(105, 640, 960);
		SdkManager.setGooglePayListener(new GooglePayCallback(this));
		SdkManager.setPopularizeListener(new PopularizeCallback(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// SdkManager gets the result first; true means it handled it and the base class never sees
		// it.
		if (SdkManager.onActivityResult(requestCode, resultCode, data))
			return;

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkManager.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkManager.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SdkManager.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 两个参数分别是keyCode是键盘按键的键值，keyEvent按键事件，这里指的一次按下到抬起得过程
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed here and never reaches super, so it does not close the
			// activity by default; SdkManager decides what happens.
			SdkManager.showAdReturnIsButtonValid("7");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public Cocos2dGLView onCreateGLSurfaceView() {
		return new GameGLRenderer(this);
	}
}
