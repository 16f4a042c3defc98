// Stands in for the billing helper's inventory: the products the user owns.
package com.example.android.trivialdrivesample.util;

import java.util.HashSet;
import java.util.Set;

public class Inventory {
	final Set<String> mOwned;

	Inventory(Set<String> owned) {
		mOwned = new HashSet<String>(owned);
	}

	public boolean hasPurchase(String sku) {
		return mOwned.contains(sku);
	}
}
