// Stands in for the billing helper's result: response 0 is success.
package com.example.android.trivialdrivesample.util;

public class IabResult {
	final int mResponse;
	final String mMessage;

	IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mResponse == 0;
	}

	public boolean isFailure() {
		return mResponse != 0;
	}

	public String toString() {
		return mMessage + " (" + mResponse + ")";
	}
}
