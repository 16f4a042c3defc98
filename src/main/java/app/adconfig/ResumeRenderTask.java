/*
 * Runnable that forwards an activity resume to the given view's Cocos2d renderer.
 */
package app.adconfig;

class ResumeRenderTask implements Runnable {
    final Cocos2dGLView cocos2dGLView;

    ResumeRenderTask(Cocos2dGLView cocos2dGLView) {
    this.cocos2dGLView=cocos2dGLView;
	}
    @Override
    public void run() {
        this.cocos2dGLView.mCocos2dxRenderer.handleOnResume();
    }
}
