/*
 * Static facade that games call to drive the ad, billing, statistics and logo subsystems. init
 * must run first: it stores the activity and a Handler, picks test or online mode, which sets the
 * config file prefix and which sub-inits run, then saves config and wires the close listeners.
 * Lifecycle methods forward to the sub-managers, and ad display is gated by payer, free-VIP and
 * temporary-VIP status. Banner offsets are remembered per named position so the previous one can
 * be restored.
 */
package app.adconfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

public class SdkManager {
	/**
	 * Bound to the Looper of the thread that calls init, so posted work runs there.
	 */
	public static Handler mHandler = null;
	protected static Activity mActivity = null;
	public static boolean mIsTest = false;
	/**
	 * Current and previous banner positions; empty means none has been set yet.
	 */
	public static String mLastPosition = "";
	public static String mCurPosition = "";
	/**
	 * Design size from the last offset call; zero blocks restoring the last position.
	 */
	public static int mDesignW = 0;
	public static int mDesignH = 0;
	private static int mCurLevel = 0;
	//初始化融合SDK回调函数
	public static RedSdkListener mRedSdkListener = null;
	/**
	 * While true, the banner is hidden and ads are skipped.
	 */
	private static boolean mIsTempVip = false;
	
	/**
	 * 该函数用来初始化sdk
	 * @param activity  父activity
	 * @param xmlName  配置玩家的渠道配置文件
	 * @param isInitColony 是否初始化AdColony
	 * @param isTest 是否为测试模式
	 */
	public static void init(Activity activity, String xmlName, boolean isInitColony, boolean isTest){
        mHandler = new Handler();
		mActivity = activity;
		mIsTest = isTest;

		SdkUtils.isLog = mIsTest;

		SdkInitializer.init(mActivity);
		
		// For xmlName "a.xml" the config name becomes "test_a.xml" here or "online_a.xml" below.
		if(mIsTest){
			AdConfigManager.mXmlName = "test_" + xmlName;
			initTest();
		}else{
			AdConfigManager.mXmlName = "online_" + xmlName;
			init();
		}

		AdmobManager.setIsInitAdColony(isInitColony);
		AdConfigManager.saveData();
		
		//设置广告关闭监听
		AdManager.setCloseListener(new PopularizeCloseListener());
		
		BackgroundAdManager.setBackgroundListener(new BackgroundListener());
		
		AdmobManager.setAdmobCloseListener(new AdmobCloseListener());
	}
	
	/**
	 * Applies the ad config data before starting ads; nothing in this class calls it.
	 */
	protected static void initAllSDK(){
		AdConfigManager.setAdData();
		AdmobManager.initAd();
	}
	
	/**
	 * Unlike initTest, this also requests the banner, subject to the VIP checks in isADViewShow.
	 */
	private static void init(){
		LogoOverlay.init(mActivity);
		AdManager.init(mActivity);
		BackgroundAdManager.init(mActivity);
		GameStatsWrapper.init(mActivity);
		StatisticsHelper.init(mActivity);
		AdmobManager.init(mActivity);
		BillingManager.init(mActivity);
		isADViewShow(true);
	}
	
	private static void initTest(){
		LogoOverlay.init(mActivity);
		AdManager.initTestMode(mActivity);
		BackgroundAdManager.init(mActivity);
		GameStatsWrapper.init(mActivity);
		StatisticsHelper.initTestMode(mActivity);
		AdmobManager.initTestMode(mActivity);
		BillingManager.initTestMode(mActivity);
	}
	
	
	
	/*
	 * 对应activity的onPause函数，在每个activity的onPause中被调用
	 * */
	public static void onPause(){
		GameStatsWrapper.onPause();
	}
	
	/*
	 * activity的onStop函数，在每个activity的onStop中被调用
	 * 用于后台广告的处理
	 * */
	public static void onStop(){
		BackgroundAdManager.onStop();
	}
	/*
	 * 对应activity的onResume函数，在每个activity的onResume中被调用
	 */
	public static void onResume(){
		BackgroundAdManager.onResume();
		
		// The stats session resumes only when a non-empty id is configured.
		String id = AdConfigManager.getUmId();
		
		if(!id.equals("")){
			GameStatsWrapper.onResume(id, mActivity.getPackageName());
		}
	}
	
	/*
	 * 对应activity的onBackPressed，在每个activity的onBackPressed中被调用
	 * */
	public static boolean onBackPressed(){
		return AdmobManager.onBackPressed();
	}
	
	/**
	 * 该函数用来显示和隐藏banner广告
	 * @param isShow
	 */
	public static void isADViewShow(boolean isShow){
		// Payers, free VIPs and temporary VIPs never see the banner, whatever isShow says.
		if(isPayer() || AdConfigManager.getIsFreeVip() || getIsTempVip()){
			AdmobManager.isBananaADViewShow(false);
			return;
		}
		
		AdmobManager.isBananaADViewShow(isShow);
	}
	
	//下面几个函数为，设置banner广布局
	public static void setBannerOffsetForPosition(String curPosition, int w, int h){
		mDesignW = w;
		mDesignH = h;
		// On the first call the previous position is set to the new one, so an early restore
		// changes nothing. Example: "menu" then "game" leaves last=menu, cur=game.
		if(mCurPosition.equals("")){
			mLastPosition = curPosition;
		}else {
			mLastPosition = mCurPosition;
		}
		
		mCurPosition = curPosition;
		int offset = AdConfigManager.getBananaOffsetForPosition(mCurPosition);
		SdkUtils.log_v("setBannerOffsetForPosition", "mCurPosition:" + mCurPosition + ",offset:" + offset);
		setBananaADViewBottomOffset(offset, w, h);
	}

	/**
	 * Swaps current and previous positions and re-applies the offset of the new current one with
	 * the stored design size; calling it twice returns to the start.
	 */
	public static void setBannerOffsetForLastPosition(){
		if(mLastPosition.equals("") || mDesignW == 0 || mDesignH == 0){
			return;
		}
		String temp = mLastPosition;
		mLastPosition = mCurPosition;
		mCurPosition = temp;
		int offset = AdConfigManager.getBananaOffsetForPosition(mCurPosition);
		setBananaADViewBottomOffset(offset, mDesignW, mDesignH);
	}
	
	/**
	 * 该函数用来控制banner的底部对齐留空位置，可在加载广告后调用
	 * @param bottom  离底部的位置
	 */
	public static void setBananaADViewBottomOffset(int bottom, int w, int h){
		AdmobManager.setBananaADViewBottomOffset(bottom, w, h);
	}
	
	/**
	 * 该函数用来控制banner的顶部对齐留空位置，可在加载广告后调用
	 * @param top  离顶部位置
	 */
	public static void setBananaADViewTopOffset(int top, int w ,int h){
		AdmobManager.setBananaADViewTopOffset(top, w, h);
	}
	
	//设置推广回调处理
	public static void setPopularizeListener(PopularizeListener myPopularizeListener){
		AdManager.setListener(myPopularizeListener);
	}
	
	//设置sdk相关事件监听
	public static void setAdmobListener(AdmobListener myAdmobListener){
		AdmobManager.setAdmobListener(myAdmobListener);
	}
	
	// 显示视频广告
	public static boolean showVideo() {
		return AdmobManager.playColonyVideoAd();
	}
	
	//设置当前关卡用户最大值
	public static void setCurMaxLevel(int curLevel){
		if(curLevel > mCurLevel){
			mCurLevel = curLevel;
		}
	}
	
	//显示广告返回是否按钮有效
	public static boolean showAdReturnIsButtonValid(String adPosition){
		// Payers and VIPs skip ads and always get a valid button.
		if(isPayer() ||AdConfigManager.getIsFreeVip() || getIsTempVip()){
			return true;
		}
		
		// The ad launch runs on its own thread; the result depends only on the button interval for
		// this position.
		showAdForPosition(adPosition, mCurLevel);
		return AdConfigManager.isButtonIntervalTimeFinished(adPosition);
	}
	
	//条件满足时在新线程中显示该位置的广告
	private static void showAdForPosition(String adPosition, int userLevel){
		// Any check can stop the ad: ads closed for today, level below the position's start level,
		// the global interval, or the position's own interval.
		if(AdConfigManager.isNativeTime("CloseCurrentDayAd")){
			return;
		}
		
		if(!AdConfigManager.isAdStartLevel(adPosition, userLevel)){
			return;
		}
		
		if(!AdConfigManager.isShowAdForIntervalSec()){
			return;
		}
		
		if(!AdConfigManager.isAdIntervalTimeFinished(adPosition)){
			return;
		}
		
		SdkUtils.log_v("RedSDK", "广告有效");
	
		
		Thread thread = new Thread(new AdShowTask(adPosition));
		thread.start();
	}
	
	
	//调用chartboost
	public static boolean showChartBoost(String position, int coin,
			String unit) {
		return AdmobManager.showChartBoost(position, coin, unit);
	}
	
	//显示默认的评价对话框
	public static void showEvaluateDialogForDefault(){
		SdkUtils.log_v("tao", "RedData.mStarIntervalNum:" + AdConfigManager.mStarIntervalNum);
		EvaluateManager.evaluateDialog(AdConfigManager.mStarIntervalNum);
	}
	
	public static void showEvaluateGame(){
		EvaluateManager.evaluateGame();
	}
	
	//当日不再显示广告
	public static void closeCurrentDayAd(){
		// Records the key that showAdForPosition checks through isNativeTime.
		AdConfigManager.updateNativeTime("CloseCurrentDayAd");
	}
	
	//设置融合SDK回调
	public static void setRedSdkListener(RedSdkListener listener){
		mRedSdkListener = listener;
	}
	
	public static void setIsTempVip(boolean temp) {
		mIsTempVip = temp;
		
		// Leaving temporary VIP asks to show the banner again, which isADViewShow still refuses
		// for payers and free VIPs.
		if(mIsTempVip){
			isADViewShow(false);
		}else{
			isADViewShow(true);
		}
	}
	
	public static boolean getIsTempVip(){
		return mIsTempVip;
	}
	
	public static void statistics_levelStart(String logID, String id){
		statistics(logID, id, StatisticsHelper.levelState_start);
	}
	
	public static void statistics_levelFail(String logID, String id){
		statistics(logID, id, StatisticsHelper.levelState_fail);
	}
	
	public static void statistics_levelFinish(String logID, String id){
		statistics(logID, id, StatisticsHelper.levelState_finish);
	}
	
	/**
	 * Events go out only for users the config marks as new, keyed by the stored uuid.
	 */
	private static void statistics(String logID, String id,String state){
		if(AdConfigManager.isNewUser()){
			StatisticsHelper.onEvent(AdConfigManager.mUuid, logID, id, state);
		}
	}
	
	public static void um_startLevel(String level){
		GameStatsWrapper.startLevel(level);
	}
	
	public static void um_failLevel(String level){
		GameStatsWrapper.failLevel(level);
	}
	
	public static void um_finishLevel(String level){
		GameStatsWrapper.finishLevel(level);
	}
	
	public static void logoShow(String logoName){
		LogoOverlay.show(logoName);
	}
	
	public static void setLogoByte(byte[] b){
		LogoOverlay.setLogoByte(b);
	}
	
	public static void logoClose(){
		LogoOverlay.close();
	}
	
	public static void pay(int index){
		BillingManager.pay(index);
	}
	
	public static void setGooglePayListener(GooglePayListener listener){
		BillingManager.setGooglePayListener(listener);
	}
	
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data){
		return BillingManager.onActivityResult(requestCode, resultCode, data);
	}
	
	private static boolean isPayer(){
		return BillingManager.isPayer();
	}
}
