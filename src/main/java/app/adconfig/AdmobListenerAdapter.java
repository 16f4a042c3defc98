/*
 * Turns an AdMob ad close into onBannerAdClose on AdmobManager's shared listener, if one is set;
 * ad loads are ignored.
 */
package app.adconfig;

import com.google.android.gms.ads.AdListener;

class AdmobListenerAdapter extends AdListener{
	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdClosed() {
		if (AdmobManager.mAdmobListener != null) {
			AdmobManager.mAdmobListener.onBannerAdClose();
		}
	}
}
