/*
 * Relays AdColony video lifecycle events to the listener held statically in AdmobManager. An ad
 * start calls playVideo and a finished attempt calls endVideo, and both do nothing when no
 * listener is registered.
 */
package app.adconfig;

import android.util.Log;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

class AdColonyListener implements AdColonyAdListener{

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
		Log.d("tao", "onAdColonyAdStarted");
		if (AdmobManager.mAdmobListener != null) {
			AdmobManager.mAdmobListener.playVideo();
		}
		
	}

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
		Log.d("tao", "onAdColonyAdAttemptFinished");
		if (AdmobManager.mAdmobListener != null) {
			AdmobManager.mAdmobListener.endVideo();
		}
	}

}
