/*
 * Runnable that blocks its thread for fifteen seconds, then starts billing helper setup.
 */
package app.adconfig;

class BillingSetupTask implements Runnable {
    @Override
    public void run() {
        CommonUtils.log_v(BillingManager.TAG, "startSetup_wait");
        try {
            Thread.sleep(15000L);
        } catch (Exception e) {
        }
        CommonUtils.log_v(BillingManager.TAG, "startSetup");
        BillingManager.mHelper.startSetup(new IabSetupListener(this));
        // Set once setup is requested, before the listener reports any result.
        BillingManager.mIsInit = true;
    }
}
