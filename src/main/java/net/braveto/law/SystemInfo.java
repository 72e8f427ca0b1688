/*
 * Reads the window's visible frame once and derives values from it. These are scale factors
 * relative to a 720x1230 design resolution, pixel density, and whether a 50 dp ad banner fits a
 * scaled 145-unit area. Callers use the scaled factors to draw design coordinates on screen and
 * the scaling factors to map touches back.
 */
package net.braveto.law;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Window;

public class SystemInfo {
	static final int	BASE_RESOURCE_SCREEN_X = 720;
	static final int	BASE_RESOURCE_SCREEN_Y = 1230;
	static final int	BASE_AD_AREA_MAX_HEIGHT = 145;
	static final int	AD_HEIGHT_IN_DP = 50;
	
	private int		statusBarHeight;
	private int		screenWidth;
	private int		screenHeight;
	private float	scaledX;
	private float	scaledY;
	private float	scalingX;
	private float	scalingY;
	private float	density;
	private int		screenDensity;
	private int		adHeight;
	private boolean	isAdPublishable;
	private int		adBottomMargin;
	
	// 시스템 기본 정보를 담는다. Windows가 완전히 생성된 후에 시작시켜야 한다.
	public SystemInfo(Context _context) {
		Rect		rect = new Rect();
		Window	window = ((Activity)_context).getWindow();
		
		window.getDecorView().getWindowVisibleDisplayFrame(rect);
		statusBarHeight 	= rect.top;
		screenWidth 		= rect.right - rect.left;
		// rect.top is the status bar height, so this height excludes the status bar.
		screenHeight 		= rect.bottom - rect.top;
		// The design-to-screen factor: a 1080-pixel-wide screen gives 1.5, and scalingX below is
		// its inverse, 0.667, for mapping screen touches back to design units.
		scaledX				= (float)screenWidth / BASE_RESOURCE_SCREEN_X;
		scaledY				= (float)screenHeight / BASE_RESOURCE_SCREEN_Y;
		scalingX			= (float)BASE_RESOURCE_SCREEN_X / screenWidth;
		scalingY			= (float)BASE_RESOURCE_SCREEN_Y / screenHeight;
		density	 			= _context.getResources().getDisplayMetrics().density;
		// Converts the density factor to dots per inch, for example 2.0 becomes 320.
		screenDensity		= (int)(density * 160f);
		// 50 dp in pixels: 100 at density 2.0.
		adHeight			= (int)(density * AD_HEIGHT_IN_DP);
		
		// The ad area's limit in screen pixels: with scaledY 1.5 this is 217.
		int MaxAdHeight = (int)(BASE_AD_AREA_MAX_HEIGHT * scaledY);
		if (adHeight > MaxAdHeight) {
			isAdPublishable = false;
		}
		else {
			isAdPublishable = true;
		}

		adBottomMargin = 0;
		if (adHeight > MaxAdHeight) {
			// A negative margin equal to the overflow when the banner is too tall: adHeight 100
			// and limit 80 give -20.
			adBottomMargin = MaxAdHeight - adHeight;
		}
	}
	public int getScreenWidth() { return screenWidth; }
	public int getScreenHeight() { return screenHeight; }
	public int getStatusBarHeight() { return statusBarHeight; }
	public float getScaledX() { return scaledX; }
	public float getScaledY() { return scaledY; }
	public float getScalingX() { return scalingX; }
	public float getScalingY() { return scalingY; }
	public float getDensity() { return density; }
	public int getScreenDensity() { return screenDensity; }
	public int getAdHeight() { return adHeight; }
	public boolean isAdPublishable() { return isAdPublishable; }
	public int getAdBottomMargin() { return adBottomMargin; }
}
