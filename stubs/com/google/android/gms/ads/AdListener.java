// Stand-in for the Mobile Ads SDK's AdListener, which no registry here serves: only the callbacks
// that DonateActivity overrides, each doing nothing.
package com.google.android.gms.ads;

public abstract class AdListener {
	
	public void onAdLoaded() {
	}
	
	public void onAdFailedToLoad(int _errorCode) {
	}
	
	public void onAdOpened() {
	}
	
	public void onAdClosed() {
	}
	
}
