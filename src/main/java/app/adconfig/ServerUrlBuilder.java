/*
 * Builds GET URLs for the account, ad-weight and level-update endpoints by appending fixed query
 * parameters to stored base paths. Values are appended as given, with no URL encoding, so they
 * must already be URL-safe.
 */
package app.adconfig;

public class ServerUrlBuilder {
	private static String mUrl = "http://sdk-server.example/sdkaccount/wwwsdk/getaccount.php";
	private static String mAdWeightUrl = "http://sdk-server.example/sdkaccount/wwwsdk/getadpos.php";
	private static String mLevelUpdateUrl = "http://sdk-server.example/sdkaccount/wwwsdk/getFloorZip.php";
	
	/**
	 * Example: ("p", "u", 1) gives the base URL followed by ?packName=p&uuid=u&isFirst=1.
	 */
	public static String getUrlFromParameter(String packName, String uuid, int isFirst){
		StringBuilder builder = new StringBuilder(mUrl);

		builder.append("?packName=");
		builder.append(packName);
		
		builder.append("&uuid=");
		builder.append(uuid);
		
		builder.append("&isFirst=");
		builder.append(isFirst);
		
		return builder.toString();
	}
	
	/**
	 * Same pattern with appPackname, packname and a decimal version, in that order.
	 */
	public static String getAdWeightUrlFromParameter(String appPackname, String packname, int version){
		StringBuilder builder = new StringBuilder(mAdWeightUrl);
		
		builder.append("?appPackname=");
		builder.append(appPackname);
		
		builder.append("&packname=");
		builder.append(packname);
		
		builder.append("&version=");
		builder.append(version);
		
		return builder.toString();
	}
	
	public static String getLevelUpdateUrlFromParameter(String packname, String md5){
		StringBuilder builder = new StringBuilder(mLevelUpdateUrl);

		builder.append("?packname=");
		builder.append(packname);
		
		builder.append("&md5=");
		builder.append(md5);
		
		return builder.toString();
	}
}
