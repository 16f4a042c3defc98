package app.adconfig;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

/**
 * The set of ad positions the SDK has looked up, sent to the gateway at the next start.
 */
public class PositionStore {
	private static final String KEY = "positionSet";

	public static synchronized void addPosition(String position) {
		// Copied because the set from getStringSet must not be changed in place.
		Set<String> set = new HashSet<String>(CommonUtils.getPreferences().getStringSet(KEY, new HashSet<String>()));
		// Written only for a new position, so repeats cost no commit.
		if (set.add(position)) {
			CommonUtils.getPreferences().edit().putStringSet(KEY, set).commit();
		}
	}

	public static JSONArray getJSONArrayForPositionSet() {
		return new JSONArray(CommonUtils.getPreferences().getStringSet(KEY, new HashSet<String>()));
	}
}
