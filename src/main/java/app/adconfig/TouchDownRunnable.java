/*
 * Carries one touch-down pointer id with its x and y so the renderer's handleActionDown receives
 * them when the runnable runs.
 */
package app.adconfig;

class TouchDownRunnable implements Runnable{
	final Cocos2dGLView cocos2dGLView;
	private final int idDown;
    private final float xDown;
    private final float yDown;

	TouchDownRunnable(Cocos2dGLView cocos2dGLView, final int idDown, final float xDown,
			final float yDown) {
		this.cocos2dGLView = cocos2dGLView;
		// The values are copied into final fields, so later changes by the caller do not affect
		// the queued event.
		this.idDown = idDown;
		this.xDown = xDown;
        this.yDown = yDown;
	}

	@Override
	public void run() {
		cocos2dGLView.mCocos2dxRenderer.handleActionDown(idDown, xDown, yDown);
	}
}
