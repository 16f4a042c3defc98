// Stands in for AdColony's AdColonyVideoAd: a zone's video; show() plays it at once (started,
// used up, finished).
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {
	private final String zoneId;
	private AdColonyAdListener listener;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	public boolean isReady() {
		return AdColony.isVideoReady(zoneId);
	}

	public void show() {
		if (!isReady()) return;
		if (listener != null) listener.onAdColonyAdStarted(this);
		AdColony.setVideoReady(zoneId, false);
		if (listener != null) listener.onAdColonyAdAttemptFinished(this);
	}
}
