/*
 * Carries the ids and coordinates of cancelled touches to the renderer's handleActionCancel when
 * the runnable runs.
 */
package app.adconfig;

class TouchCancelRunnable implements Runnable{
	final Cocos2dGLView cocos2dGLView;
    private final int[] ids;
    private final float[] xs;
    private final float[] ys;

	TouchCancelRunnable(Cocos2dGLView cocos2dGLView, final int[] ids,
			final float[] xs, final float[] ys) {
		this.cocos2dGLView = cocos2dGLView;
		// The arrays are kept by reference, not copied, so the caller must not change them before
		// run.
		this.ids = ids;
		this.xs = xs;
        this.ys = ys;
	}

	@Override
	public void run() {
		cocos2dGLView.mCocos2dxRenderer.handleActionCancel(ids, xs, ys);
	}
}
