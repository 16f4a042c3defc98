/*
 * Creates a LogoView, stores it in LogoOverlay.view, and adds it over LogoOverlay.mActivity's
 * whole content area.
 */
package app.adconfig;

import android.view.ViewGroup;

class ShowLogoTask implements Runnable {
	@Override
	public void run() {
		LogoOverlay.view = new LogoView(LogoOverlay.mActivity);
		LogoOverlay.mActivity.addContentView(LogoOverlay.view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
