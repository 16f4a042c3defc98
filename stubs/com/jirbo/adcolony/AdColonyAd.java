// Stands in for AdColony's AdColonyAd: the ad an AdColonyAdListener hears about.
package com.jirbo.adcolony;

public class AdColonyAd {
}
