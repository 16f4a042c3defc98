package app.adconfig;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Hides the progress bar once the page is loaded; a tapped link is the click on the promo.
 */
class WebPageClient extends WebViewClient {
	private final Activity mActivity;
	private final ProgressBar mProgressBar;

	WebPageClient(Activity activity, ProgressBar progressBar) {
		mActivity = activity;
		mProgressBar = progressBar;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		mProgressBar.setVisibility(View.GONE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		AdManager.popularizeClick(mActivity);
		// Returning true stops the WebView from loading the link itself, so any tap counts as the
		// click.
		return true;
	}
}
