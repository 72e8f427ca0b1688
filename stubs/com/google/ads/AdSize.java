// Stand-in for the ad SDK's AdSize: the ad service is not rebuilt here, only the size the app asks for.
package com.google.ads;

public final class AdSize {
	/** A banner as wide as the screen. */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
