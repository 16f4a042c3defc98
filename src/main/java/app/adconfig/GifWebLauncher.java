/*
 * Runnable that starts GifWebActivity from AdManager's activity, passing the stored direction and
 * the promo page address as extras.
 */
package app.adconfig;

import android.content.Intent;
import android.util.Log;

class GifWebLauncher implements Runnable{
	private final String direction;

	GifWebLauncher(String direction) {
		this.direction = direction;
	}

	@Override
	public void run() {
		Log.v("tao", "gifWebActivity");
		Intent intent = new Intent(AdManager.mActivity, GifWebActivity.class);
		intent.putExtra("direction", direction);
		// The address is read when run executes, not when the launcher is built, so a later
		// setUrlHtml is picked up.
		intent.putExtra("urlHtml", HttpHelper.getUrlHtml());
		AdManager.mActivity.startActivity(intent);
	}
}
