package app.adconfig;

import android.widget.LinearLayout;

class AdViewLayoutTask implements Runnable {
    @Override
    public void run() {
        // Full width (-1, MATCH_PARENT) and wrap height (-2, WRAP_CONTENT).
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1,
                -2);
        // Top and bottom margins are read when the task runs, not when it is posted.
        localLayoutParams.setMargins(0, AdmobManager.bananaViewTop, 0, AdmobManager.bananaViewBottom);
        AdmobManager.adViewLayout.setLayoutParams(localLayoutParams);
    }
}
