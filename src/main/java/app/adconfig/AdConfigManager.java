package app.adconfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;

import android.content.SharedPreferences;
import android.util.Xml;

/**
 * The channel config and the ad rules. mXmlName names the config file in assets and the
 * preferences file that keeps its values and the records.
 */
public class AdConfigManager {
	/**
	 * Empty until the game sets it. The asset "<mXmlName>.xml" and the preferences file both take
	 * this name, so set it before saveData or any store access.
	 */
	public static String mXmlName = "";
	public static String mUuid = "";
	/**
	 * Refreshed only by saveData; a missing key gives 0.
	 */
	public static int mStarIntervalNum = 0;

	/**
	 * Copies each value of the config file into the store; a position's attributes are kept as
	 * "<id>_<attribute>".
	 */
	public static void saveData() {
		try {
			XmlPullParser parser = Xml.newPullParser();
			// A missing asset or a parse error is caught below. The store then keeps its earlier
			// values, because the editor is never committed.
			parser.setInput(SdkManager.mActivity.getAssets().open(mXmlName + ".xml"), "UTF-8");
			SharedPreferences.Editor editor = CommonUtils.getPreferences().edit();
			for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				// Depth 1 is the root element, so only its children and deeper elements become
				// keys.
				if (type != XmlPullParser.START_TAG || parser.getDepth() < 2) {
					continue;
				}
				String id = parser.getAttributeValue(null, "id");
				if (id == null) {
					// An element without an id keeps its text under its tag name. For example,
					// <umId>abc</umId> stores "umId" = "abc".
					editor.putString(parser.getName(), parser.nextText());
					continue;
				}
				for (int i = 0; i < parser.getAttributeCount(); i++) {
					// The id attribute is stored as well. For example, <item id="pause"
					// startLevel="3"/> stores "pause_id" = "pause" and "pause_startLevel" = "3".
					editor.putString(id + "_" + parser.getAttributeName(i), parser.getAttributeValue(i));
				}
			}
			// One commit for the whole file, so a failure partway writes nothing.
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Outside the try, so it runs even when parsing fails.
		mStarIntervalNum = getIntForKey("starIntervalNum");
	}

	public static void setAdData() {
		AdmobManager.mBannerId = getStringForKey("bannerId");
		AdmobManager.mInterstitialId = getStringForKey("interstitialId");
		AdmobManager.mColonyAppId = getStringForKey("colonyAppId");
		AdmobManager.mColonyZoneId = getStringForKey("colonyZoneId");
		AdmobManager.mChartboostAppId = getStringForKey("chartboostAppId");
		AdmobManager.mChartboostSignature = getStringForKey("chartboostSignature");
	}

	public static String getStringForKey(String key) {
		return CommonUtils.getPreferences().getString(key, "");
	}

	public static void putStringForKey(String key, String value) {
		CommonUtils.getPreferences().edit().putString(key, value).commit();
	}

	private static int getIntForKey(String key) {
		String value = getStringForKey(key);
		// Values are stored as strings. A missing key gives 0; non-numeric text throws
		// NumberFormatException.
		return value.equals("") ? 0 : Integer.parseInt(value);
	}

	// Each position looked up is kept, for the gateway at the next start.
	private static int getPositionValue(String position, String name) {
		PositionStore.addPosition(position);
		return getIntForKey(position + "_" + name);
	}

	public static String getUmId() {
		return getStringForKey("umId");
	}

	public static boolean getIsFreeVip() {
		return getIntForKey("isFreeVip") == 1;
	}

	// A new user launched the app for the first time today.
	public static boolean isNewUser() {
		return isToday(CommonUtils.getLongForKey("firstRunTimeSec"));
	}

	public static int getBananaOffsetForPosition(String position) {
		return getPositionValue(position, "bannerOffset");
	}

	public static boolean isAdStartLevel(String position, int level) {
		return level >= getPositionValue(position, "startLevel");
	}

	// Since the last ad closed.
	public static boolean isShowAdForIntervalSec() {
		// AdmobCloseListener writes "onCreateShow" when an interstitial closes.
		return isTimeFinished("onCreateShow", getIntForKey("adIntervalSec"));
	}

	public static boolean isAdIntervalTimeFinished(String position) {
		return isTimeFinished("show_" + position, getPositionValue(position, "intervalSec"));
	}

	// A valid press starts the button's next interval.
	public static boolean isButtonIntervalTimeFinished(String position) {
		if (!isTimeFinished("button_" + position, getPositionValue(position, "buttonIntervalSec"))) {
			return false;
		}
		// Only a press that passes restarts the interval. A refused press leaves the stored time
		// alone.
		updateNativeTime("button_" + position);
		return true;
	}

	private static boolean isTimeFinished(String key, int intervalSec) {
		// Times are in seconds. With a last time of 1000 and an interval of 30, now = 1029 gives
		// false and 1030 gives true. A key never written reads 0, so the check passes.
		return CommonUtils.getCurTimeSec() - CommonUtils.getLongForKey(key) >= intervalSec;
	}

	// The time stored under key is today.
	public static boolean isNativeTime(String key) {
		return isToday(CommonUtils.getLongForKey(key));
	}

	public static void updateNativeTime(String key) {
		CommonUtils.putLongForKey(key, CommonUtils.getCurTimeSec());
	}

	private static boolean isToday(long sec) {
		// Compares calendar days in the default time zone. A stored 0 falls in 1970, so it is
		// never today.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		return format.format(new Date(sec * 1000)).equals(format.format(new Date(System.currentTimeMillis())));
	}

	public static void adPromptCount() {
		CommonUtils.putIntForKey("adPromptCount", CommonUtils.getIntForKey("adPromptCount") + 1);
	}

	// Every adPromptNum-th close; never when it is 0.
	public static boolean isShowAdPrompt() {
		int num = getIntForKey("adPromptNum");
		// With num = 3, counts 3, 6 and 9 show the prompt. A count of 0 also passes, since 0 % 3
		// == 0.
		return num > 0 && CommonUtils.getIntForKey("adPromptCount") % num == 0;
	}

	public static void showSystemAdPrompt() {
		SdkManager.mActivity.runOnUiThread(new DayAdDialog());
	}
}
