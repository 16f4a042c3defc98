/*
 * Receives purchase results. index is the product's position in the productIds list passed to
 * BillingManager.pay.
 */
package app.adconfig;

public interface GooglePayListener {
	void paySuccess(int index);

	void payFail(int index);
}
