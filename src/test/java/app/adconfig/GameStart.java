package app.adconfig;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import com.umeng.analytics.game.UMGameAgent;

import android.os.Looper;
import gateway.GatewayServer;

/**
 * The start, not part of the test run: mvn -B -q test -Dtest=GameStart
 * Launches GameMainActivity with the gateway stand-in and prints the app's log and what the
 * stand-ins received.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws Exception {
		// Sends the app's log to the console.
		ShadowLog.stream = System.out;
		// The app reads Robolectric's clock; set it to now.
		ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()));
		// Started before the activity, whose start sends the first gateway requests.
		GatewayServer.start();
		Robolectric.buildActivity(GameMainActivity.class).setup();
		// Billing setup waits 15 s after start.
		for (long end = System.nanoTime() + 16_000_000_000L; System.nanoTime() < end; Thread.sleep(100)) {
			// Idling runs posted work, and the sleep lets the app's own threads progress.
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("gateway received: " + GatewayServer.received);
		System.out.println("Umeng received: " + UMGameAgent.calls);
		System.out.println("scripts received: " + Cocos2dxLuaJavaBridge.calls);
		// Read after the wait so billing has had time to set up.
		System.out.println("billing set up: " + BillingManager.mIsInit + ", payer: " + BillingManager.isPayer());
	}
}
