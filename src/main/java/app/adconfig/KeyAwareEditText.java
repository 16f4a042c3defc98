/*
 * EditText that, on a Back key press, hands focus back to the Cocos2d GL view set through
 * setCocos2dxGLSurfaceView.
 */
package app.adconfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class KeyAwareEditText extends EditText {
	public KeyAwareEditText(Context context){
		super(context);
	}

	public KeyAwareEditText(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}

	public KeyAwareEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private Cocos2dGLView mCocos2dxGLSurfaceView;

    public void setCocos2dxGLSurfaceView(final Cocos2dGLView mCocos2dxGLSurfaceView) {
        this.mCocos2dxGLSurfaceView = mCocos2dxGLSurfaceView;
    }

    @Override
  	public boolean onKeyDown(final int keyCode,final  KeyEvent keyEvent) {
    	super.onKeyDown(keyCode, keyEvent);
        // The GL view must be set before Back is pressed, since it is used here without a null
        // check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish edit
        	mCocos2dxGLSurfaceView.requestFocus();
        }
        // Every key-down is reported as handled, whatever the default handling returned.
        return true;
  	}
}
