package app.adconfig;

import android.content.DialogInterface;

/**
 * The OK button of AlertDialogTask's dialog: only dismisses.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
	final AlertDialogTask alertDialogTask;

	DialogOkListener(AlertDialogTask alertDialogTask) {
		this.alertDialogTask = alertDialogTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only dismisses; nothing is reported to the game.
		dialog.dismiss();
	}
}
