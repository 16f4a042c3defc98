// Stands in for the Cocos2d-x Java-to-Lua bridge: records each call the game's scripts would receive.
package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxLuaJavaBridge {
	/** In order, as "function(arg)". */
	public static final List<String> calls = new CopyOnWriteArrayList<String>();

	public static int callLuaGlobalFunctionWithString(String function, String arg) {
		calls.add(function + "(" + arg + ")");
		// Always 0 and only records; the engine's method is native and calls the Lua function.
		return 0;
	}
}
