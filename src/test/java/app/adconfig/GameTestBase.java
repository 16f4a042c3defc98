package app.adconfig;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.umeng.analytics.game.UMGameAgent;

import android.os.Looper;
import gateway.GatewayServer;

/**
 * Starts GameMainActivity as the program does, with the gateway stand-in, on a clock set to a
 * day's noon; resets what the managers keep from an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	ActivityController<GameMainActivity> controller;
	GameMainActivity activity;

	@Before
	public void startGame() throws Exception {
		ShadowSystemClock.advanceBy(Duration.ofDays(20000).plusHours(12));
		GatewayServer.start();
		synchronized (GatewayServer.class) {
			GatewayServer.received.clear();
		}
		UMGameAgent.calls.clear();
		Cocos2dxLuaJavaBridge.calls.clear();
		IabHelper.owned.clear();
		// Private fields go through setStatic; level 0 keeps position ads off until a test raises
		// it.
		setStatic(SdkManager.class, "mCurLevel", 0);
		setStatic(SdkManager.class, "mIsTempVip", false);
		setStatic(EvaluateManager.class, "mCount", 0);
		SdkManager.mCurPosition = SdkManager.mLastPosition = "";
		AdManager.isClickPopularize = false;
		controller = Robolectric.buildActivity(GameMainActivity.class).setup();
		activity = controller.get();
		// Once this holds, the start's act 100 request has been answered.
		waitFor(() -> AdManager.mShowPackName != null);
	}

	static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		// Needed for private fields, with a null target because the fields are static.
		f.setAccessible(true);
		f.set(null, value);
	}

	// Idles the main looper until cond holds; fails after 5 s.
	static void waitFor(BooleanSupplier cond) throws InterruptedException {
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}

	// Gives the app's threads time to finish, for checks that nothing came.
	static void settle() throws InterruptedException {
		// About 300 ms: 15 rounds of idling and a 20 ms sleep.
		for (int i = 0; i < 15; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	static void advance(long sec) {
		// Moves only the app's clock; the sleeps in waitFor do not move it.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(sec));
	}

	static List<JSONObject> received(int act) {
		return GatewayServer.received(act);
	}
}
