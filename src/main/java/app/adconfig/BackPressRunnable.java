/*
 * Runnable that calls onBackPressed on a GifWebActivity, so closing the page can be scheduled for
 * later.
 */
package app.adconfig;

class BackPressRunnable implements Runnable{
	final GifWebActivity gifWebActivity;
	
	BackPressRunnable(GifWebActivity gifWebActivity) {
		this.gifWebActivity = gifWebActivity;
	}

	@Override
	public void run() {
		gifWebActivity.onBackPressed();
	}
}
