// Stand-in for the Mobile Ads SDK's InterstitialAd, which no registry here serves: an ad service is
// not rebuilt, so show() does nothing.
package com.google.android.gms.ads;

public class InterstitialAd {
	
	public void show() {
	}
	
}
