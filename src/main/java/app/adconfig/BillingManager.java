/*
 * Wraps IabHelper purchases. init creates the helper and runs its setup on a worker thread; pay
 * does nothing while mIsInit is false. Products come from the comma-separated productIds setting.
 * pay buys the product at an index, and the inventory listener marks the user as a payer when any
 * product is already owned. Both paths store isPayer and hide the banner.
 */
package app.adconfig;

import android.app.Activity;
import android.content.Intent;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;

/**
 * Google Play purchases of the config's products ("productIds"); a payer sees no banner.
 */
public class BillingManager {
	public static final String TAG = "BillingManager";
	/**
	 * Request code of the purchase flow; onActivityResult hands results to the helper, which
	 * matches them against this code.
	 */
	public static final int RC_REQUEST = 10001;
	public static IabHelper mHelper = null;
	public static boolean mIsInit = false;
	static Activity mActivity;
	static GooglePayListener mListener;
	static IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new InventoryListener();

	public static void init(Activity activity) {
		mActivity = activity;
		mHelper = new IabHelper(activity);
		new Thread(new BillingSetupTask()).start();
	}

	public static void initTestMode(Activity activity) {
		LogConfig.isLog = true;
		init(activity);
	}

	public static void pay(int index) {
		if (!mIsInit) {
			return;
		}
		// The index counts from 0 and spaces are trimmed: with "a, b", index 1 buys "b". An index
		// past the end of the list throws.
		String sku = AdConfigManager.getStringForKey("productIds").split(",")[index].trim();
		CommonUtils.log_v(TAG, "pay:" + sku);
		mHelper.launchPurchaseFlow(mActivity, sku, RC_REQUEST, new PurchaseListener(index));
	}

	public static void setGooglePayListener(GooglePayListener listener) {
		mListener = listener;
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// False before init, or when the helper does not claim the result, so the activity can
		// handle it itself.
		return mHelper != null && mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	public static boolean isPayer() {
		return CommonUtils.getIntForKey("isPayer") == 1;
	}

	static void setPayer() {
		CommonUtils.putIntForKey("isPayer", 1);
		SdkManager.isADViewShow(false);
	}

	static class InventoryListener implements IabHelper.QueryInventoryFinishedListener {
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inv) {
			CommonUtils.log_v(TAG, "inventory:" + result);
			// A failed query leaves the stored payer flag as it was.
			if (result.isFailure()) {
				return;
			}
			for (String sku : AdConfigManager.getStringForKey("productIds").split(",")) {
				if (inv.hasPurchase(sku.trim())) {
					setPayer();
					// One owned product is enough.
					return;
				}
			}
		}
	}

	static class PurchaseListener implements IabHelper.OnIabPurchaseFinishedListener {
		final int index;

		PurchaseListener(int index) {
			this.index = index;
		}

		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			CommonUtils.log_v(TAG, "purchase:" + result);
			if (result.isSuccess()) {
				CommonUtils.log_v(TAG, "paid:" + purchase.getSku());
				setPayer();
				if (mListener != null) {
					mListener.paySuccess(index);
				}
			} else if (mListener != null) {
				mListener.payFail(index);
			}
		}
	}
}
