package app.adconfig;

import android.content.Intent;
import android.net.Uri;

public class EvaluateManager {
	private static int mCount = 0;

	// Shows the rating dialog every n-th call.
	public static void evaluateDialog(int n) {
		mCount++;
		// With n = 3, calls 3, 6 and 9 show the dialog. An n of 0 or less never shows it, though
		// the count still grows. The count is not stored and restarts at 0 each run.
		if (n > 0 && mCount % n == 0) {
			SdkManager.mActivity.runOnUiThread(new ConfirmDialog());
		}
	}

	// Opens this app's store page.
	public static void evaluateGame() {
		SdkManager.mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + SdkManager.mActivity.getPackageName())));
	}
}
