/*
 * Checks the title, the main menu, how to play, info with its store link, and the tutorial, by
 * tapping a stepped Phone and reading the game's state fields and the texts of the last frame
 * drawn. Menu rows are 140 pixels high from y 363, so Phone.menu(row) taps the centre of the row,
 * for example 713 for row 2. It then draws MainPaint.CLICK_DELAY frames, because a row only runs
 * after its flash.
 */
package net.braveto.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The title, the main menu, how to play, info and the tutorial. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	@Test
	public void aTapOnTheTitleOpensTheMenu() {
		Phone phone = Phone.atTitle();
		// Any tap on the title opens the menu, even one in the corner.
		phone.tap(20, 20);
		assertEquals(MainPaint.GAME_MENU, phone.game().S_GameState);
	}

	@Test
	public void aMenuRowFlashesForFiveFramesThenRuns() throws Exception {
		Phone phone = Phone.atTitle();
		MainPaint game = phone.game();
		phone.tap(360, 600);
		// A tap at x 100 on row 2 and a tap at y 1210 below the rows both start no flash, so
		// flushCount stays 0.
		phone.tap(100, 713);
		phone.tap(360, 1210);
		assertEquals(0, game.flushCount);
		// Row 2 switches sound, but the switch waits for the flash. A tap on row 0 during the
		// flash is ignored.
		phone.tap(360, 713);
		assertEquals(1, game.Stage.sound);
		phone.tap(360, 433);
		assertEquals(1, game.Stage.sound);
		// Three more frames run the row: sound goes off in memory and in the save, and the player
		// is released.
		phone.frames(3);
		assertEquals(0, game.Stage.sound);
		assertEquals(0, Phone.readSave().sound);
		assertNull(game.mPlayer);
		assertEquals(MainPaint.GAME_MENU, game.S_GameState);

		// Once PopmenuOn(2) has been called twice, a tap on row 2 followed by the full delay
		// leaves sound off.
		game.PopmenuOn(2);
		game.PopmenuOn(2);
		phone.tap(360, 713);
		phone.frames(MainPaint.CLICK_DELAY);
		assertEquals(0, game.Stage.sound);
	}

	@Test
	public void howToPlayScrollsFiveLinesAtATimeAndGoesBack() {
		Phone phone = Phone.menu(3);
		MainPaint game = phone.game();
		assertEquals(MainPaint.GAME_MENUHELP, game.S_GameState);
		// The up tap at the first item stays at 0, and each down tap moves one item. The drawn
		// texts show five lines from the current item on.
		phone.tap(355, 453);
		assertEquals(0, game.S_CurrentItem);
		phone.tap(269, 841);
		phone.tap(269, 841);
		assertEquals(2, game.S_CurrentItem);
		assertEquals(Arrays.asList("game.", "You become Attorney ", "Victoria and help your ",
				"client, who is suspected", "of being a murderer,"), phone.texts());
		phone.tap(355, 453);
		assertEquals(1, game.S_CurrentItem);
		// Seventy down taps stop at 63, the last item; the tap at (577, 897) returns to the menu.
		for (int i = 0; i < 70; i++) phone.tap(269, 841);
		assertEquals(63, game.S_CurrentItem);
		phone.tap(577, 897);
		assertEquals(MainPaint.GAME_MENU, game.S_GameState);
	}

	@Test
	public void infoOpensTheStorePageFromItsLinkOnly() {
		Phone phone = Phone.menu(5);
		MainPaint game = phone.game();
		assertEquals(MainPaint.GAME_MENUHELP, game.S_GameState);
		// Only the link's spot starts an ACTION_VIEW intent with the market scheme, and the info
		// screen stays open. Any other tap returns to the menu and starts nothing.
		phone.tap(585, 737);
		Intent store = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		assertEquals(MainPaint.GAME_MENUHELP, game.S_GameState);
		phone.tap(100, 100);
		assertEquals(MainPaint.GAME_MENU, game.S_GameState);
		assertNull(shadowOf(phone.activity).getNextStartedActivity());
	}

	@Test
	public void theTutorialPagesEachSectionToItsEndAndBacksOut() {
		Phone phone = Phone.menu(4);
		MainPaint game = phone.game();
		assertEquals(MainPaint.GAME_TUTO, game.S_GameState);
		// Section 1 opens at TutoIndex 96 and shows four lines.
		phone.tap(393, 451);
		assertEquals(1, game.TutoSelect);
		assertEquals(96, game.TutoIndex);
		assertEquals(4, phone.texts().size());
		assertEquals("I don't have many ", phone.texts().get(0));
		// Twelve taps on the next button stop at 136. The back tap returns to the section list,
		// and section 0 starts at 0.
		for (int i = 0; i < 12; i++) phone.tap(342, 753);
		assertEquals(136, game.TutoIndex);
		phone.tap(342, 841);
		assertEquals(0, game.TutoMain);
		phone.tap(393, 346);
		assertEquals(0, game.TutoIndex);
		// Eighty taps stop section 0 at 300, which shows "(END)". Two back taps, first to the list
		// and then out, reach the menu.
		for (int i = 0; i < 80; i++) phone.tap(342, 753);
		assertEquals(300, game.TutoIndex);
		assertTrue(phone.texts().contains("(END)"));
		phone.tap(342, 841);
		phone.tap(342, 841);
		assertEquals(MainPaint.GAME_MENU, game.S_GameState);
	}
}
