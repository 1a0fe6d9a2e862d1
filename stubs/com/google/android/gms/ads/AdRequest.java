/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached, no ad is shown.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		/**
		 * This builder has only build(). The SDK's also sets targeting options.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
