/*
 * Click handler that routes a tap to the back handling of the activity held by the given
 * GifWebView.
 */
package app.adconfig;

import android.view.View;

class BackClickListener implements View.OnClickListener{

	final GifWebView gifWebView;
	
	BackClickListener(GifWebView gifWebView) {
		this.gifWebView = gifWebView;
	}

	@Override
	public void onClick(View v) {
		gifWebView.mActivity.onBackPressed();
	}
}
