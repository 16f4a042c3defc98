// Stands in for the Google Play in-app billing helper: setup works, nothing is paid unless a test records it owned.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class IabHelper {
	/** Products the user owns; only tests add to it. */
	public static final Set<String> owned = new CopyOnWriteArraySet<String>();
	/** The running purchase (null and -1 when none). */
	public volatile String mPurchaseSku;
	public volatile int mRequestCode = -1;
	volatile OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public IabHelper(Context context) {
	}

	public void startSetup(OnIabSetupFinishedListener l) {
		// Succeeds at once, unlike the real helper, which first binds to the billing service.
		l.onIabSetupFinished(new IabResult(0, "setup done"));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener l) {
		l.onQueryInventoryFinished(new IabResult(0, "inventory"), new Inventory(owned));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener l) {
		mPurchaseSku = sku;
		mRequestCode = requestCode;
		mPurchaseListener = l;
	}

	/**
	 * Ignores resultCode and data and decides by owned; the real helper reads the purchase from
	 * data.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		OnIabPurchaseFinishedListener l = mPurchaseListener;
		if (l == null || requestCode != mRequestCode) {
			return false;
		}
		String sku = mPurchaseSku;
		mPurchaseListener = null;
		mPurchaseSku = null;
		mRequestCode = -1;
		if (owned.contains(sku)) {
			l.onIabPurchaseFinished(new IabResult(0, "paid"), new Purchase(sku));
		} else {
			l.onIabPurchaseFinished(new IabResult(1, "not paid"), null);
		}
		return true;
	}
}
