/*
 * Global log switch read by CommonUtils.log_v; the test-mode inits of AdManager and BillingManager
 * turn it on.
 */
package app.adconfig;

public class LogConfig {
	public static boolean isLog = false;
}
