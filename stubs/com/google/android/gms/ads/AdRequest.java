// Stands in for AdMob's AdRequest: what loadAd is given; carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
