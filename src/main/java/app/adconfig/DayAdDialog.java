package app.adconfig;

import android.app.AlertDialog;

/**
 * The system ad prompt; its button stops ads for the rest of today. Runs on the UI thread.
 */
class DayAdDialog implements Runnable {
	@Override
	public void run() {
		// Cancel has no listener, so it only closes the dialog.
		new AlertDialog.Builder(SdkManager.mActivity).setTitle(DialogStrings.prompt)
				.setMessage(DialogStrings.dayAdMessage)
				.setPositiveButton(DialogStrings.closeAdToday, new CloseAdClickListener(this))
				.setNegativeButton(DialogStrings.cancel, null).show();
	}
}
