/*
 * On a promotion close, counts an ad prompt and, if config allows, shows it through the SDK
 * listener or the system fallback.
 */
package app.adconfig;

class PopularizeCloseListener extends PopularizeCloseCallback{
	@Override
	public void popularizeClose(){
		SdkUtils.log_v("redsdk", "popularizeClic");
		
		AdConfigManager.adPromptCount();
		
		boolean isShow = AdConfigManager.isShowAdPrompt();
		
		if(isShow){
			if(SdkManager.mRedSdkListener != null){
				SdkManager.mRedSdkListener.showAdPrompt();
			}else {
				AdConfigManager.showSystemAdPrompt();
			}
		}
	}
}
