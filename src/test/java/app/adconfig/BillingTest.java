/*
 * Tests BillingManager through the IabHelper stub. Setup finds an owned remove_ads product and
 * turns ads off, and pay reports success or failure to the Lua scripts.
 */
package app.adconfig;

import static org.junit.Assert.*;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import com.example.android.trivialdrivesample.util.IabHelper;
import android.view.View;

public class BillingTest extends GameTestBase {
	@Test
	public void setupFindsOwnedProductAndTurnsAdsOff() throws Exception {
		IabHelper.owned.add("remove_ads");
		assertFalse(BillingManager.isPayer());
		assertEquals(View.VISIBLE, AdmobManager.adViewLayout.getVisibility());
		// Billing setup is delayed after start, so this loop idles the looper for up to 20 s of
		// real time.
		for (long end = System.nanoTime() + 20_000_000_000L; !BillingManager.isPayer() && System.nanoTime() < end;)
			settle();
		assertTrue(BillingManager.isPayer());
		SdkManager.isADViewShow(true);
		settle();
		assertEquals(View.GONE, AdmobManager.adViewLayout.getVisibility());
		SdkManager.setCurMaxLevel(2);
		// For a payer, position 7 returns true on both calls, yet no ad shows and show_7 stays 0.
		assertTrue(SdkManager.showAdReturnIsButtonValid("7") && SdkManager.showAdReturnIsButtonValid("7"));
		settle();
		assertEquals(0, CommonUtils.getLongForKey("show_7"));
	}

	@Test
	public void payReportsResultToScripts() throws Exception {
		// While billing is not set up, pay(0) starts no purchase.
		BillingManager.mIsInit = false;
		SdkManager.pay(0);
		BillingManager.mIsInit = true;
		IabHelper h = BillingManager.mHelper;
		assertNull(h.mPurchaseSku);
		SdkManager.pay(1);
		assertEquals("coins_large", h.mPurchaseSku);
		// A request code other than RC_REQUEST is not handled.
		assertFalse(SdkManager.onActivityResult(1, 0, null));
		activity.onActivityResult(BillingManager.RC_REQUEST, 0, null);
		waitFor(() -> Cocos2dxLuaJavaBridge.calls.contains("onPayFail(1)"));
		assertFalse(BillingManager.isPayer());
		// The stub reports a purchase as paid only if its product is owned, so pay(2) must be the
		// remove_ads purchase that makes the user a payer.
		IabHelper.owned.add("remove_ads");
		SdkManager.pay(2);
		assertTrue(SdkManager.onActivityResult(BillingManager.RC_REQUEST, -1, null));
		waitFor(() -> Cocos2dxLuaJavaBridge.calls.contains("onPaySuccess(2)"));
		assertTrue(BillingManager.isPayer());
	}
}
