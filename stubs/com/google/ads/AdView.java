// Stand-in for the ad SDK's AdView: the ad service is not rebuilt here. It is an empty view that
// fetches and shows no ad; loadAd and destroy do nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
