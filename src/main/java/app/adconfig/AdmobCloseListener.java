package app.adconfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Interstitial close: records the ad time and counts the ad prompt, as the promo page does.
 */
class AdmobCloseListener extends AdListener {
	@Override
	public void onAdClosed() {
		// isShowAdForIntervalSec measures from this key.
		AdConfigManager.updateNativeTime("onCreateShow");
		// Counts this close toward the ad prompt, as a promo page close does.
		new PopularizeCloseListener().popularizeClose();
		// A shown interstitial is used up; the next one is loaded now.
		if (AdmobManager.mInterstitial != null) {
			AdmobManager.mInterstitial.loadAd(new AdRequest.Builder().build());
		}
	}
}
