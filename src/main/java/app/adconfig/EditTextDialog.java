/*
 * A one-line text input dialog that opens with the keyboard showing. closeKeyboard hides the
 * keyboard through the edit text's window token.
 */
package app.adconfig;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Text input for the game; the IME's Done hands the text to the game's scripts.
 */
public class EditTextDialog extends Dialog {
	public EditText mInputEditText;

	public EditTextDialog(Context context, String title, String text) {
		super(context);
		setTitle(title);
		mInputEditText = new EditText(context);
		mInputEditText.setSingleLine();
		mInputEditText.setText(text);
		// Makes the keyboard's action key report IME_ACTION_DONE to EditorActionListener.
		mInputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mInputEditText.setOnEditorActionListener(new EditorActionListener(this));
		setContentView(mInputEditText);
		// Keeps the keyboard open while the dialog shows, because the input field is the dialog's
		// only content.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	public void closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), 0);
	}
}
