package app.adconfig;

import android.app.AlertDialog;

class AlertDialogTask implements Runnable {
    private final String message;

    AlertDialogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // Needs AdmobManager.activity set before it runs, and must run on the UI thread.
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(AdmobManager.activity);
        localBuilder.setMessage(this.message);
        localBuilder.setTitle(DialogStrings.prompt);
        localBuilder.setPositiveButton(DialogStrings.confirm, new DialogOkListener(this));
        localBuilder.create().show();
    }
}
