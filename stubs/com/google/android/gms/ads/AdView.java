// Stands in for AdMob's banner view: a coloured "AD" box; loadAd reports loaded, a tap reports closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView implements View.OnClickListener {
	private AdListener mListener;
	private String mAdUnitId;

	public AdView(Context context) {
		super(context);
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF2E7D32);
		setOnClickListener(this);
	}

	public void setAdSize(AdSize size) {
		float d = getResources().getDisplayMetrics().density;
		setMinWidth((int) (size.width * d));
		setMinHeight((int) (size.height * d));
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/**
	 * Calls onAdLoaded at once without making a request; AdMob loads asynchronously over the
	 * network.
	 */
	public void loadAd(AdRequest request) {
		if (mListener != null) mListener.onAdLoaded();
	}

	@Override
	public void onClick(View v) {
		if (mListener != null) mListener.onAdClosed();
	}
}
