/*
 * Runnable that shows an alert on AdmobManager's activity with the given message, the shared
 * prompt title and a confirm button handled by DialogOkListener.
 */
package app.adconfig;

import android.app.AlertDialog;

class AlertDialogTask implements Runnable {
    private final String message;

    AlertDialogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdmobManager.activity);
        builder.setMessage(this.message);
        builder.setTitle(DialogStrings.prompt);
        builder.setPositiveButton(DialogStrings.confirm, new DialogOkListener(this));
        builder.create().show();
    }
}
