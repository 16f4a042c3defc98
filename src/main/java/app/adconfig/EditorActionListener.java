/*
 * Handles the confirm action of the text field in EditTextDialog: it stores the typed text as the
 * dialog's result, hides the keyboard and dismisses the dialog.
 */
package app.adconfig;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener{
	final EditTextDialog editTextDialog;

	EditorActionListener(EditTextDialog editTextDialog) {
		this.editTextDialog = editTextDialog;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Any real IME action passes; IME_NULL, which a hardware Enter key sends once for key down
		// and again for key up, passes only on the down event, so the text is saved once per
		// press.
		if (actionId != EditorInfo.IME_NULL
				|| (actionId == EditorInfo.IME_NULL && event != null && event
						.getAction() == KeyEvent.ACTION_DOWN)) {
			// 当按了键盘上的按钮时会进入这里
			DialogResultHolder.setEditTextDialogResult(editTextDialog.mInputEditText
					.getText().toString());
			editTextDialog.closeKeyboard();
			editTextDialog.dismiss();
			return true;
		}
		// Returning false leaves other events, such as the key-up, to default handling.
		return false;
	}

}
