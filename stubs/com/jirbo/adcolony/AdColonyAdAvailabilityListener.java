// Stands in for AdColony's AdColonyAdAvailabilityListener: a zone's video became (un)available.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
