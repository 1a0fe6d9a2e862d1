/*
 * Stand-in for the Google Mobile Ads SDK: no ad network is reached, no ad is shown.
 */
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * This size carries no dimensions, unlike the SDK's.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
