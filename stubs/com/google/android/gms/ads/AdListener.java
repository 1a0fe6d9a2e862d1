/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached, no ad is shown.
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here. The SDK's listener also has failure callbacks.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
