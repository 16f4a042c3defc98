package app.adconfig;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The rating dialog; confirming opens this app's store page. Runs on the UI thread.
 */
class ConfirmDialog implements Runnable, DialogInterface.OnClickListener {
	@Override
	public void run() {
		// Needs the UI thread and SdkManager.mActivity.
		new AlertDialog.Builder(SdkManager.mActivity).setTitle(DialogStrings.prompt)
				.setMessage(DialogStrings.evaluateMessage)
				.setPositiveButton(DialogStrings.confirm, this)
				.setNegativeButton(DialogStrings.cancel, new DismissClickListener(this)).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button reaches here; cancel has its own listener.
		EvaluateManager.evaluateGame();
	}
}
