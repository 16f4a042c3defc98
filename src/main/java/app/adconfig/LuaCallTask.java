package app.adconfig;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Calls a global function of the game's scripts with one string; run it on the GL thread.
 */
class LuaCallTask implements Runnable {
	private final String function;
	private final String arg;

	/**
	 * Holds the call until run, so it can be posted to the GL thread.
	 */
	LuaCallTask(String function, String arg) {
		this.function = function;
		this.arg = arg;
	}

	@Override
	public void run() {
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(function, arg);
	}
}
