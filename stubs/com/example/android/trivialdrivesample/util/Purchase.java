// Stands in for the billing helper's record of one purchase.
package com.example.android.trivialdrivesample.util;

public class Purchase {
	final String mSku;

	Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}
