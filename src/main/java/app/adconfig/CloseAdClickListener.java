/*
 * Dialog button handler that dismisses the dialog and then records the time under the key
 * CloseCurrentDayAd through AdConfigManager.
 */
package app.adconfig;

import android.content.DialogInterface;

class CloseAdClickListener implements DialogInterface.OnClickListener {
	final DayAdDialog dayAdDialog;

	CloseAdClickListener(DayAdDialog dayAdDialog) {
		this.dayAdDialog = dayAdDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 更新一下关闭广告时间
		AdConfigManager.updateNativeTime("CloseCurrentDayAd");
	}
}
