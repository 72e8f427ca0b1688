/*
 * Launches the app from its launcher intent and waits for the splash to hand off to MainActivity.
 * It then replays the steps of the taps system property on the running app and saves the screen
 * bitmap as a PNG before the first step and after each one. It never calls stepped, so the app's
 * own draw thread draws the frames, and the test waits with sleeps instead of calling frame.
 */
package net.braveto.law;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as its users do: launched from the launcher, then played by taps and drags given as
 * -Dtaps="X,Y X1,Y1>X2,Y2 ..." in screen pixels. Saves each screen as target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		ActivityController<Law> law = Robolectric.buildActivity(Law.class, launch).setup();
		Intent next = Phone.handOff(law);
		// The splash is shut down before the game activity is built from the intent it started.
		law.pause().stop().destroy();

		Phone phone = new Phone(Robolectric.buildActivity(MainActivity.class, next));
		// Waits up to 600 × 50 ms, 30 s, for the title, then 300 ms more for it to be drawn.
		for (int i = 0; i < 600 && phone.game().S_GameState != MainPaint.GAME_TITLE; i++) Thread.sleep(50);
		Thread.sleep(300);
		File dir = new File("target/screens");
		dir.mkdirs();
		int shot = 0;
		save(phone, new File(dir, String.format("%02d.png", shot++)));
		// An empty property splits into one empty step, which is skipped, so only the first screen
		// is saved.
		for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
			if (step.isEmpty()) continue;
			// A step with '>' is a drag from the first point to the last, with one move event.
			// Without it, from and to are the same point and the step is a tap.
			String[] ends = step.split(">");
			int[] from = point(ends[0]);
			int[] to = point(ends[ends.length - 1]);
			phone.touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
			if (ends.length > 1) phone.touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
			phone.touch(MotionEvent.ACTION_UP, to[0], to[1]);
			// Gives the draw thread a second, then runs the work posted to the main looper, before
			// the screen is saved.
			Thread.sleep(1000);
			ShadowLooper.idleMainLooper();
			save(phone, new File(dir, String.format("%02d.png", shot++)));
		}
		phone.controller.pause().stop();
		// Destroying the surface after pause and stop ends the draw thread before the activity
		// itself is destroyed.
		phone.holder.destroy();
		phone.controller.destroy();
	}

	static int[] point(String xy) {
		String[] parts = xy.split(",");
		// Spaces around each number are trimmed. A point without a comma throws
		// ArrayIndexOutOfBoundsException.
		return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
	}

	static void save(Phone phone, File file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			synchronized (phone.holder) {
				phone.holder.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		System.out.println(file.getPath());
	}
}
