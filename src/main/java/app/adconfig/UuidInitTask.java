/*
 * Runnable that fetches and saves the uuid first, since the level-0 statistics events sent next
 * are keyed by it.
 */
package app.adconfig;

class UuidInitTask implements Runnable {
    @Override
    public void run() {
        AdConfigManager.mUuid = SdkUtils.getIdThread(SdkManager.mActivity);
        AdConfigManager.putStringForKey("uuid", AdConfigManager.mUuid);
        SdkManager.statistics_levelStart("", "0");
        SdkManager.um_startLevel("0");
        SdkManager.um_finishLevel("0");
    }
}
