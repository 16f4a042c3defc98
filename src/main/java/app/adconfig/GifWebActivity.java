/*
 * Full-screen screen for a promo web page: onCreate fixes the orientation from the direction
 * extra, shows a GifWebView for the urlHtml extra with a progress bar laid over it, and schedules
 * an automatic back press after 20 seconds. Closing, by hand or by timer, goes through
 * onBackPressed, which cancels the timer, updates the stored time and tells AdManager's close
 * listener when the page came from a promo click. Destroying the activity calls
 * AdManager.sendRequest.
 */
package app.adconfig;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class GifWebActivity extends Activity {
	/**
	 * Created in onCreate on the main thread, so the timed back press runs there; it is null until
	 * then.
	 */
	public Handler handler = null;
	/**
	 * The timed auto-close task; the same instance is posted and later removed, so removeCallbacks
	 * can find it.
	 */
	Runnable runnable = new BackPressRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The direction extra must be supplied, since equals is called on it. Only heng selects
		// landscape; any other value means portrait.
		String direction = intent.getStringExtra("direction");
		if (direction.equals("heng")) {// 横屏
			Log.v("tao", "isLandscape");
			// The orientation is requested only when the current one differs from the wanted one.
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				Log.v("tao", "SCREEN_ORIENTATION_LANDSCAPE");
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 强制
																// 横屏
			}
		} else {// 竖屏
			Log.v("tao", "isPORTRAIT");
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				Log.v("tao", "SCREEN_ORIENTATION_PORTRAIT");
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 强制
																// 竖屏
			}
		}

		String urlHtml = intent.getStringExtra("urlHtml");
		CommonUtils.log_v("tao", "网页请求地址：:" + HttpHelper.getUrlHtml());
		LinearLayout contentLayout = new LinearLayout(this);
		contentLayout.setGravity(Gravity.CENTER);
		ProgressBar progressBar = new ProgressBar(this);
		handler = new Handler();
		// After 20 * 1000 = 20000 ms the activity backs out by itself, unless onBackPressed has
		// already removed this callback.
		handler.postDelayed(runnable, 20 * 1000);
		// 加载网页
		GifWebView gifWebview = new GifWebView(this, urlHtml, direction);
		gifWebview.setWebViewClient(new WebPageClient(this, progressBar));
		contentLayout.addView(progressBar);
		// 显示网页
		setContentView(gifWebview, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		// The progress bar layer is added after the web view, so it is drawn on top of it,
		// centered.
		addContentView(contentLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Removing the pending task stops the timer from calling onBackPressed again after a
		// manual close.
		handler.removeCallbacks(runnable);
		AdConfigManager.updateNativeTime("onCreateShow");
		// Only a page opened from a promo click reports closing; the flag is cleared first so each
		// such close is reported once.
		if (AdManager.isClickPopularize) {
			AdManager.isClickPopularize = false;
		} else {
			return;
		}

		if (AdManager.mPopularizeCloseListener != null) {
			AdManager.mPopularizeCloseListener.popularizeClose();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.v("tao", "destroy");
		AdManager.sendRequest();
	}
}
