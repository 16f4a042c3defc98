/*
 * Texts shared by the dialog classes. They are public and not final, so callers can reassign them
 * before a dialog is built.
 */
package app.adconfig;

public class DialogStrings {
	public static String prompt = "提示";
	public static String confirm = "确定";
	public static String cancel = "取消";
	public static String noVideo = "暂无视频广告，请稍后再试";
	public static String dayAdMessage = "今天不再显示广告？";
	public static String closeAdToday = "今日关闭广告";
	public static String evaluateMessage = "喜欢这个游戏吗？去给它评个分吧！";
}
