/*
 * Removes the logo view from its parent and clears the reference, so a second run does nothing.
 */
package app.adconfig;

import android.view.ViewGroup;

class CloseLogoTask implements Runnable {
	@Override
	public void run() {
		if (LogoOverlay.view != null) {
			((ViewGroup) LogoOverlay.view.getParent()).removeView(LogoOverlay.view);
			LogoOverlay.view = null;
		}
	}
}
