// Stands in for AdMob's full-screen ad: loadAd loads at once, show() puts a loaded ad on screen
// (used up), close() is the user closing it (tests call it) and reports onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener mListener;
	private boolean mLoaded, mShowing;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/**
	 * Loaded at once, unlike AdMob, which loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		mLoaded = true;
		if (mListener != null) mListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (mLoaded) {
			mLoaded = false;
			mShowing = true;
		}
	}

	public boolean isShowing() {
		return mShowing;
	}

	public void close() {
		if (mShowing) {
			mShowing = false;
			if (mListener != null) mListener.onAdClosed();
		}
	}
}
