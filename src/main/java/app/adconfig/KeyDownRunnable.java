/*
 * Carries a key code that is passed to the renderer's handleKeyDown when the runnable runs, on
 * whatever thread runs it.
 */
package app.adconfig;

class KeyDownRunnable implements Runnable{
	final Cocos2dGLView cocos2dGLView;
	private final int keyCode;

	KeyDownRunnable(Cocos2dGLView cocos2dGLView, final int keyCode) {
		this.cocos2dGLView = cocos2dGLView;
		this.keyCode = keyCode;
	}

	@Override
	public void run() {
		 cocos2dGLView.mCocos2dxRenderer.handleKeyDown(keyCode);
	}
}
