/*
 * Cocos2dGLView under another name; it adds no behaviour of its own.
 */
package app.adconfig;

import android.content.Context;

public class GameGLRenderer extends Cocos2dGLView {
	public GameGLRenderer(Context context) {
		super(context);
	}
}
