/*
 * Hosts the game. A FrameLayout stacks a SurfaceView game view under an ad banner. A render thread
 * paints MainPaint at about one frame per THREAD_SLEEP milliseconds. Draw calls and touch input
 * both lock the mainPaint object, so they never run at the same time. MainPaint is created on the
 * first surfaceCreated, so every lifecycle hook checks it for null before pausing, resuming or
 * freeing sound and images.
 */
package net.braveto.law;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends Activity {
	/**
	 * Target frame period in milliseconds; UITextView.setHidden also uses it as its delay.
	 */
	static final int THREAD_SLEEP = 66;
	
	CustomView customView;
	AdView adView;
	EditText[] editTextArr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("app", "MainActivity : onCreate()!");
	
		FrameLayout frameLayout = new FrameLayout(this);
		adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID"); // 광고뷰
		customView = new CustomView(this);
		frameLayout.addView(customView);
		// Added last, so the banner draws over the game surface.
		frameLayout.addView(adView);
		setContentView(frameLayout);
		
		// 애드몹 광고 갱신
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
	}
	
	protected void onStop() {
		if(customView.mainPaint != null) {
			// Pauses a running game before pausing sound, so leaving the activity mid-game returns
			// to a paused state.
			if(customView.mainPaint.S_GameState == MainPaint.GAME_RUN) { // 게임 중일 때 activity 종료시
				customView.mainPaint.clickPauseButton();
			}
			
			customView.mainPaint.pauseSound();
		}
		super.onStop();
	}
	protected void onStart() {
		if(customView.mainPaint != null) {
			customView.mainPaint.resumeSound();
			customView.mainPaint.repaint();
		}
		super.onStart();
	}
	
	protected void onDestroy() {
		adView.destroy();
		
		// 메모리 절약
		if(customView.mainPaint != null) {
			  customView.mainPaint.FreeImage();
			  customView.mainPaint.stopSound();
		}
		// These only request collection after images and sound are released.
		System.gc();
		Runtime.getRuntime().gc();
		
		super.onDestroy();
	}
	
	private class CustomViewThread extends Thread {
		private SurfaceHolder surfaceholder;
		private CustomView customview;
		/**
		 * Volatile so that setRunning(false) from the UI thread is seen by the render loop.
		 */
		private volatile boolean running = false;
		
		public CustomViewThread(SurfaceHolder surfaceholder, CustomView customview) {
			this.surfaceholder = surfaceholder;
			this.customview = customview;
		}
		
		public void setRunning(boolean run) { running = run;	}
		
		@Override
		public void run() {
			Canvas c;	
			while(running) {
				// Draws only while TSet or RepaintSet is nonzero; onDraw decrements RepaintSet
				// once per frame, so a value of 3 yields three more frames.
				if(customview.mainPaint.TSet !=0 || customview.mainPaint.RepaintSet !=0) {
					c = null;	
					try {
						c = surfaceholder.lockCanvas(null);	
						
						synchronized(surfaceholder) {
							long startTime = System.currentTimeMillis();
							customview.onDraw(c);
							long endTime = System.currentTimeMillis();
							long elapsedTime = endTime - startTime;
							// Keeps the frame period near 66 ms: a 20 ms draw sleeps 46 ms, and a
							// 60 ms draw gives 6, which is raised to 10, for a 70 ms frame.
							long sleepTime = THREAD_SLEEP - elapsedTime;
							if(sleepTime < 10) {
								sleepTime = 10;
							}
							// The sleep runs while the canvas is still locked; it is posted only
							// afterwards in finally.
							Thread.sleep(sleepTime); 
						}
					} catch(Exception e) {
						
						Log.d("app", "CustomViewThread : run() error!");
					} finally {
						// Unlocking in finally releases the canvas even if drawing or sleeping
						// throws.
						if(c!=null) surfaceholder.unlockCanvasAndPost(c);
					}
				}
			}
			
		}
	}
	
	private class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		Context context;
		private CustomViewThread CVThread;
		private MainPaint mainPaint=null;
		
		public CustomView(Context context) {
			super(context);
			this.context = context;
			// 서피스 콜백 지정
			// 서피스 생성, 파괴를 감지하기 위해 SurfaceHolder.Callback 인터페이스를 추가하고 콜백을 설정한다
			getHolder().addCallback(this);
		}
		
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Log.d("app", "CustomView : surfaceCreated()!");
		
			// A new thread is built on each surface creation because a finished Thread cannot be
			// started again.
			CVThread = new CustomViewThread(getHolder(), this);
			
			if(mainPaint == null) {
				// Kept across surface recreation, so game state survives the surface being
				// destroyed and created again.
				mainPaint = new MainPaint(context, adView); // 초기화 생성 (한번만)
			}
			
			CVThread.setRunning(true);
			CVThread.start();
			
		}
		
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			Log.d("app", "CustomView : surfaceDestroyed()!");
			boolean retry = true;
			
			CVThread.setRunning(false);
			// Retries join until it succeeds, so drawing has fully stopped before the surface is
			// released; interrupts only log and loop.
			while(retry) {
				try {
					CVThread.join();
					retry = false;
				} catch(InterruptedException e) {
					Log.d("app", "CustomView : surfaceDestroyed() error!");
				}
			}
		}
		
		// CustomViewThread에서 호출됨
		protected void onDraw(Canvas canvas) {
			if(canvas != null) {
				synchronized(mainPaint) {	
					mainPaint.paint(canvas);
					if(mainPaint.RepaintSet > 0)   mainPaint.RepaintSet--;
					mainPaint.e_Frame++;
				
					// Wraps the frame counter to 0 after 9999.
					if(mainPaint.e_Frame > 9999) {
						mainPaint.e_Frame = 0;
						}
				}
			}
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Uses the same monitor as onDraw, so touches never change state in the middle of a
			// paint.
			synchronized(mainPaint) {
				switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:	mainPaint.onScalingTouchDown(event.getX(), event.getY()); break;
					case MotionEvent.ACTION_UP:		mainPaint.onScalingTouchUp(event.getX(), event.getY()); break;
					case MotionEvent.ACTION_MOVE:	mainPaint.onScalingTouchMove(event.getX(), event.getY()); break;			
				}
			}
			// Consumes every event, including unhandled actions, so later move and up events keep
			// arriving.
			return true;
		}
	
	}
	
}
