/*
 * Dialog button handler whose only action is to dismiss the dialog that was clicked, whichever
 * button was pressed.
 */
package app.adconfig;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{
	final ConfirmDialog confirmDialog;

	DismissClickListener(ConfirmDialog confirmDialog) {
		this.confirmDialog = confirmDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
