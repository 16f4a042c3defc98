/*
 * When in-app billing setup succeeds, starts an asynchronous inventory query on BillingManager's
 * shared helper with its shared inventory listener; a failed setup is only logged.
 */
package app.adconfig;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;

class IabSetupListener implements IabHelper.OnIabSetupFinishedListener {
	final BillingSetupTask billingSetupTask;

	IabSetupListener(BillingSetupTask billingSetupTask) {
		this.billingSetupTask = billingSetupTask;
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		CommonUtils.log_v(BillingManager.TAG, "startSetup,result:" + result);
		if (result.isSuccess()) {
			// If the shared helper is null at this point, no query is made.
			if (BillingManager.mHelper != null)
				BillingManager.mHelper.queryInventoryAsync(BillingManager.mGotInventoryListener);
		} 
	}
}
