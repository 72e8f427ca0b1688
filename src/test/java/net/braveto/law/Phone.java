package net.braveto.law;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The phone's part for tests and Play: the game view's surface draws into a 720 x 1230 screen
 * bitmap, touches reach the game view as MotionEvents, and media info is known for any sound.
 */
class Phone {
	/** A SurfaceView whose surface is a screen bitmap, as on a device. */
	@Implements(SurfaceView.class)
	public static class Surface extends ShadowSurfaceView {
		final Holder holder = new Holder();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	/** lockCanvas gives a canvas on the screen; unlockCanvasAndPost counts the frame shown. */
	static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		final Bitmap screen = Bitmap.createBitmap(MainPaint.Width, MainPaint.Height, Bitmap.Config.ARGB_8888);
		volatile int posted;

		@Override
		public Canvas lockCanvas() {
			return new Canvas(screen);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			posted++;
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, screen.getWidth(), screen.getHeight());
		}

		void create() {
			for (SurfaceHolder.Callback callback : getCallbacks()) callback.surfaceCreated(this);
		}

		void destroy() {
			for (SurfaceHolder.Callback callback : getCallbacks()) callback.surfaceDestroyed(this);
		}
	}

	/** The game's back canvas, noting each text the game writes on it. */
	static class Recorder extends Canvas {
		final List<String> texts = new ArrayList<>();

		Recorder(Bitmap bitmap) {
			super(bitmap);
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			texts.add(text);
			super.drawText(text, x, y, paint);
		}
	}

	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final SurfaceView view;
	final Holder holder;

	Phone(ActivityController<MainActivity> controller) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		this.controller = controller;
		activity = controller.setup().get();
		view = (SurfaceView) activity.customView;
		holder = ((Surface) Shadow.extract(view)).holder;
		holder.create();
	}

	/** MainActivity started from the manifest, its surface created and its draw thread running. */
	static Phone start() {
		return new Phone(Robolectric.buildActivity(MainActivity.class));
	}

	/** Waits out the splash's 500 ms, until it has finished; returns the intent it started. */
	static Intent handOff(ActivityController<Law> law) throws InterruptedException {
		for (int i = 0; i < 100 && !law.get().isFinishing(); i++) Thread.sleep(50);
		ShadowLooper.idleMainLooper();
		return shadowOf(law.get()).getNextStartedActivity();
	}

	/** Stops the app's draw thread, so that from here on the test draws each frame itself. */
	Phone stepped() {
		holder.destroy();
		game().backCanvas = recorder = new Recorder(game().backCanvasBitmap);
		return this;
	}

	Recorder recorder;

	/** The texts written in the last frame drawn. */
	List<String> texts() {
		return recorder.texts;
	}

	/** Started, stepped and past the loading, at the title. */
	static Phone atTitle() {
		return start().stepped().title();
	}

	/** From the title into the main menu, then a tap on a menu row, which runs after its flash. */
	static Phone menu(int row) {
		Phone phone = atTitle();
		phone.tap(360, 600);
		phone.tap(360, 363 + 140 * row + 70);
		phone.frames(MainPaint.CLICK_DELAY);
		return phone;
	}

	/** A tap on the story's text area. */
	void next() {
		tap(360, 983);
	}

	/** A tap on answer 0..3 of a choice panel. */
	void answer(int k) {
		tap(366, 428 + 98 * k);
	}

	static File saveFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), MainPaint.SAVE_FILE);
	}

	/** A save file as the game writes it, with sound on, at a checkpoint, holding the evidence. */
	static void saved(int index, int... evidence) throws Exception {
		DataManager.StageData stage = new DataManager.StageData();
		stage.sound = 1;
		stage.vib = 1;
		stage.flag = 1234;
		stage.save_index = index;
		Arrays.fill(stage.evidence, -1);
		System.arraycopy(evidence, 0, stage.evidence, 0, evidence.length);
		saveFile().getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(saveFile()))) {
			out.writeObject(stage);
		}
	}

	static DataManager.StageData readSave() throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(saveFile()))) {
			return (DataManager.StageData) in.readObject();
		}
	}

	MainPaint game() {
		try {
			Field field = view.getClass().getDeclaredField("mainPaint");
			field.setAccessible(true);
			return (MainPaint) field.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** One pass of the draw thread's loop: a frame through the view, when the game asks for one. */
	void frame() {
		MainPaint game = game();
		if (game.TSet == 0 && game.RepaintSet == 0) return;
		if (recorder != null) recorder.texts.clear();
		Canvas canvas = holder.lockCanvas(null);
		try {
			Method onDraw = view.getClass().getDeclaredMethod("onDraw", Canvas.class);
			onDraw.setAccessible(true);
			onDraw.invoke(view, canvas);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		holder.unlockCanvasAndPost(canvas);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) frame();
	}

	/** Draws the loading frames until the title shows. */
	Phone title() {
		for (int i = 0; i < 40 && game().S_GameState != MainPaint.GAME_TITLE; i++) frame();
		return this;
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap in screen pixels, then two frames. */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}
}
