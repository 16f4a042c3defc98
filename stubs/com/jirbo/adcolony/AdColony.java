// Stands in for AdColony's entry point: configure, availability listeners, and the zones whose
// video is downloaded. No network here: setVideoReady is what a finished download (true) or a
// shown video (false) does; tests call it. configure starts afresh (no video, no listeners).
package com.jirbo.adcolony;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.app.Activity;

public class AdColony {
	private static final Set<String> ready = new HashSet<String>();
	private static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<AdColonyAdAvailabilityListener>();

	public static synchronized void configure(Activity activity, String options, String appId,
			String... zoneIds) {
		ready.clear();
		listeners.clear();
	}

	public static synchronized void addAdAvailabilityListener(AdColonyAdAvailabilityListener l) {
		listeners.add(l);
	}

	// Listeners hear only real changes.
	public static synchronized void setVideoReady(String zoneId, boolean isReady) {
		if (isReady ? ready.add(zoneId) : ready.remove(zoneId)) {
			for (AdColonyAdAvailabilityListener l : listeners) {
				l.onAdColonyAdAvailabilityChange(isReady, zoneId);
			}
		}
	}

	public static synchronized boolean isVideoReady(String zoneId) {
		return ready.contains(zoneId);
	}
}
