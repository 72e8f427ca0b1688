/*
 * Splash activity that shows activity_law, then hands off to MainActivity on a background thread.
 */
package net.braveto.law;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Law extends Activity {
	 

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_law);
	}
	
	protected void onStart() {
		super.onStart();

		Thread mSplashThread = new Thread(new Runnable() {
			public void run() {
				try {
					// Gives a half-second splash on every onStart.
					Thread.sleep(500);
					Intent it = new Intent(Law.this, MainActivity.class);
					Law.this.startActivity(it);
					// Finishing removes the splash from the back stack, so Back does not return to
					// it.
					Law.this.finish();
				} catch (Exception e) {
					// Any failure, including an interrupt, is only logged, and MainActivity is
					// then not launched.
					Log.d("app", "Law : run() error!");
				}
			}
		});	
		mSplashThread.start();
	}
	
	

}
