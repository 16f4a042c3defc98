package app.adconfig;

import android.view.View;

/**
 * Applies the banner's side (top or bottom) and, once the banner exists, whether it shows.
 */
class BannerLayoutTask implements Runnable {
	@Override
	public void run() {
		AdmobManager.mBannerLayout.setGravity(AdmobManager.mGravity);
		// Before initAd, visibility is left unchanged and mIsShow waits for the banner. Run on the
		// UI thread.
		if (AdmobManager.mAdView != null) {
			AdmobManager.adViewLayout.setVisibility(AdmobManager.mIsShow ? View.VISIBLE : View.GONE);
		}
	}
}
