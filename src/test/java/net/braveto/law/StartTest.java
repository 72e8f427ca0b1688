/*
 * Checks start-up from the splash to MainActivity, the loading frames and the save file they write
 * when it is missing or broken, the sorry screen when decoding runs out of memory, the ad banner's
 * placement, and the TextField widget. Unlike the other test classes it runs with legacy graphics
 * and with the FullMemory shadow of BitmapFactory. A static flag makes that shadow's decodeStream
 * throw OutOfMemoryError. The flag is shared by every test in the class, so the test that sets it
 * clears it in finally.
 */
package net.braveto.law;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/** Start-up, loading (legacy graphics, so that the device's memory can run out), the save file's first run, the ad banner and the text-field widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Phone.Surface.class, StartTest.FullMemory.class})
public class StartTest {
	/** A device whose memory runs out once the test says so. */
	@Implements(BitmapFactory.class)
	public static class FullMemory extends ShadowBitmapFactory {
		/**
		 * Static, so the shadow Robolectric creates and the test read the same value. It stays set
		 * until cleared.
		 */
		static boolean full;

		@Implementation
		protected static Bitmap decodeStream(InputStream is) {
			// While full is false, this overload falls back to Robolectric's own decoding.
			if (full) throw new OutOfMemoryError();
			return ShadowBitmapFactory.decodeStream(is);
		}
	}

	@Test
	public void splashOpensTheGameWhoseViewMakesMainPaintOnceAndDrawsFrames() throws Exception {
		// The splash's layout has imageView1. handOff waits up to 100 × 50 ms for the splash to
		// finish, then returns the intent it started.
		ActivityController<Law> law = Robolectric.buildActivity(Law.class).setup();
		assertNotNull(law.get().findViewById(R.id.imageView1));
		Intent next = Phone.handOff(law);
		assertTrue(law.get().isFinishing());
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		Phone phone = new Phone(Robolectric.buildActivity(MainActivity.class, next));
		FrameLayout frame = (FrameLayout) phone.view.getParent();
		// The banner is added to the same FrameLayout as the game view.
		assertSame(phone.activity.adView.getParent(), frame);
		MainPaint game = phone.game();
		// Without stepped, the app's draw thread posts frames itself. This waits up to 5 s for
		// two.
		for (int i = 0; i < 100 && phone.holder.posted < 2; i++) Thread.sleep(50);
		assertTrue(phone.holder.posted >= 2);
		// Destroying and recreating the surface keeps the same MainPaint, so the view makes it
		// only once.
		phone.holder.destroy();
		phone.holder.create();
		assertSame(game, phone.game());
		phone.holder.destroy();
	}

	@Test
	public void loadingLoadsOneGroupPerFrameThenWritesTheDefaultsAndShowsTheTitle() throws Exception {
		Phone phone = Phone.start().stepped();
		MainPaint game = phone.game();
		assertFalse(Phone.saveFile().exists());
		// Each loading frame adds exactly one to loadingIndex while the logo stays up. The frame
		// after it reaches 19 shows the title and starts sound01.
		while (game.loadingIndex < 19) {
			int loaded = game.loadingIndex;
			phone.frame();
			assertEquals(loaded + 1, game.loadingIndex);
			assertEquals(MainPaint.GAME_LOGO, game.S_GameState);
		}
		phone.frame();
		assertEquals(MainPaint.GAME_TITLE, game.S_GameState);
		assertNotNull(game.ImgTitle[0]);
		assertEquals(R.raw.sound01, shadowOf(game.mPlayer).getSourceResId());
		// With no save file beforehand, loading writes the defaults: sound and vibration on, speed
		// 0, flag 1234, checkpoint 0 and five empty evidence slots.
		DataManager.StageData stage = Phone.readSave();
		assertEquals(1, stage.sound);
		assertEquals(1, stage.vib);
		assertEquals(0, stage.speed);
		assertEquals(1234, stage.flag);
		assertEquals(0, stage.save_index);
		assertArrayEquals(new int[] {-1, -1, -1, -1, -1}, stage.evidence);
	}

	@Test
	public void aBrokenSaveFileGetsTheDefaultsAndAGoodOneIsReadBack() throws Exception {
		// A file that does not deserialize is replaced by the defaults, which is why flag reads
		// 1234 afterwards.
		try (FileOutputStream out = new FileOutputStream(Phone.saveFile())) {
			out.write("not a save".getBytes());
		}
		MainPaint game = Phone.atTitle().game();
		assertEquals(1, game.Stage.sound);
		assertEquals(1234, Phone.readSave().flag);

		// MachineInit reads a good save back into Stage, overwriting the sound value set just
		// before it.
		Phone.saved(96, 3);
		game.Stage.sound = 0;
		game.MachineInit();
		assertEquals(1, game.Stage.sound);
		assertEquals(96, game.Stage.save_index);
		assertEquals(3, game.Stage.evidence[0]);
	}

	@Test
	public void runningOutOfMemoryWhileLoadingShowsTheSorryScreen() {
		Phone phone = Phone.start().stepped();
		FullMemory.full = true;
		MainPaint game = phone.game();
		try {
			// Up to 20 frames, which stop once the state leaves the logo. A later frame stays on
			// the sorry screen and loads nothing more.
			for (int i = 0; i < 20 && game.S_GameState == MainPaint.GAME_LOGO; i++) phone.frame();
			assertEquals(MainPaint.GAME_OUTOFMEMORYERROR, game.S_GameState);
			int stopped = game.loadingIndex;
			phone.frame();
			assertEquals(MainPaint.GAME_OUTOFMEMORYERROR, game.S_GameState);
			assertEquals(stopped, game.loadingIndex);
		} finally {
			FullMemory.full = false;
		}
	}

	@Test
	public void theAdBannerIsPlacedTopCentre() {
		Phone phone = Phone.start().stepped();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) phone.activity.adView.getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
		// The bottom margin comes from sysInfo.getAdBottomMargin.
		assertEquals(phone.game().sysInfo.getAdBottomMargin(), params.bottomMargin);
	}

	@Test
	public void textFieldsArePlacedHiddenShownReadAndTyped() {
		Phone phone = Phone.start().stepped();
		FrameLayout frame = (FrameLayout) phone.view.getParent();
		TextField field = new SearchField(phone.activity);
		frame.addView(field);
		// setPosition takes left, top, width and height in pixels, and they become the layout's
		// margins and size.
		field.setPosition(40, 300, 200, 60);
		field.setHidden(true);
		assertEquals(View.INVISIBLE, field.getVisibility());
		field.setHidden(false);
		assertEquals(View.VISIBLE, field.getVisibility());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) field.getLayoutParams();
		assertEquals(40, params.leftMargin);
		assertEquals(300, params.topMargin);
		assertEquals(200, params.width);
		assertEquals(60, params.height);

		field.setText("42");
		// intValue gives the number for digits only. "4x" and the empty text both give 0.
		assertEquals(42, field.intValue());
		field.setText("4x");
		assertEquals(0, field.intValue());
		field.setText("");
		assertEquals(0, field.intValue());

		InputMethodManager keyboard = (InputMethodManager) phone.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		field.showKeyboard();
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		field.hideKeyboard();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}
}
