/*
 * Runnable that re-applies the banner container's layout at full width and wrapped height, using
 * the top and bottom margins currently stored on AdmobManager.
 */
package app.adconfig;

import android.view.ViewGroup;
import android.widget.LinearLayout;

class AdViewLayoutTask implements Runnable {
    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AdmobManager.bananaViewTop, 0, AdmobManager.bananaViewBottom);
        AdmobManager.adViewLayout.setLayoutParams(layoutParams);
    }
}
