/*
 * AdColony availability callback: when a zone's video becomes available, it signals AdmobManager's
 * handler and posts the video-button runnable, each only if set; a change to unavailable does
 * nothing.
 */
package app.adconfig;

import com.jirbo.adcolony.AdColonyAdAvailabilityListener;

class VideoAdAvailabilityListener  implements AdColonyAdAvailabilityListener{

	@Override
	public void onAdColonyAdAvailabilityChange(boolean isShow, String zoneID) {
		CommonUtils.log_v("tao", "视频广告回调:" + zoneID);
		if(isShow){
			CommonUtils.log_v("tao", "按钮可显示");
			if(AdmobManager.handler != null){
				CommonUtils.log_v("tao", "按钮可显示1");
				AdmobManager.handler.sendEmptyMessage(AdmobManager.handlerId);
			}
			
			if(AdmobManager.button_video_runnable != null){
				CommonUtils.log_v("tao", "按钮可显示2");
				AdmobManager.button_video_handler.post(AdmobManager.button_video_runnable);
			}
		}
	}

}
