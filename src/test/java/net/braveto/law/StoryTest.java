/*
 * Checks the story as played by taps: text lines, choice panels, branch and penalty lines, lives,
 * game over and clear, continuing from the save, the bar's sound and pause buttons, leaving and
 * returning to the app, chapter music, checkpoints and the text lookup. at(line) starts a new game
 * from menu row 0, sets Index.Cur_idx by hand and draws two frames so that the line shows. Several
 * tests call MainPaint's lookups straight from the title to check their tables without playing.
 */
package net.braveto.law;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The story, its choices, branches, lives and endings, continue, and the in-game bar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryTest {
	/**
	 * The raw resource id given to the game's MediaPlayer. Tests that turn sound off check that
	 * mPlayer is null instead.
	 */
	static int music(MainPaint game) {
		return shadowOf(game.mPlayer).getSourceResId();
	}

	/** The game at a story line, as a new game moved there. */
	static Phone at(int line) {
		Phone phone = Phone.menu(0);
		phone.game().Index.Cur_idx = line;
		phone.frames(2);
		return phone;
	}

	@Test
	public void aNewGameTellsTheStoryTwoLinesATapAndSavesEachCheckpoint() throws Exception {
		Phone phone = Phone.menu(0);
		MainPaint game = phone.game();
		assertEquals(MainPaint.GAME_RUN, game.S_GameState);
		assertEquals(0, game.Index.Cur_idx);
		assertEquals(5, game.S_Life);
		assertEquals(R.raw.sound20, music(game));
		assertEquals(Arrays.asList("Shocking News!  Miss USA murdered... ", "Who is the murderer..."), phone.texts());
		phone.tap(360, 300);
		assertEquals(0, game.Index.Cur_idx);
		phone.next();
		assertEquals(2, game.Index.Cur_idx);
		assertEquals(Arrays.asList("California Detention Center, Case No.", "2010-1 Defendant Visiting Room."), phone.texts());
		// Each tap moves two lines, so seven taps from 2 reach 16, which is written to the save as
		// a checkpoint.
		for (int i = 0; i < 7; i++) phone.next();
		assertEquals(16, game.Index.Cur_idx);
		assertEquals(16, Phone.readSave().save_index);
	}

	@Test
	public void choicesLeadToTheirLinesAndRefusingTheCaseEndsTheGame() {
		Phone phone = at(26);
		MainPaint game = phone.game();
		phone.next();
		assertEquals(28, game.Index.Cur_idx);
		assertEquals(1, game.Index.Popup);
		assertEquals(R.raw.sound08, music(game));
		assertTrue(phone.texts().containsAll(Arrays.asList("Accept the Case.", "Refuse the Case. ")));
		phone.answer(2);
		phone.next();
		assertEquals(28, game.Index.Cur_idx);
		// Refusing goes to 32. Five taps later the game is over, and one more frame starts
		// sound04.
		phone.answer(1);
		assertEquals(32, game.Index.Cur_idx);
		for (int i = 0; i < 5; i++) phone.next();
		assertEquals(MainPaint.GAME_OVER, game.S_GameState);
		phone.frame();
		assertEquals(R.raw.sound04, music(game));
		phone.tap(360, 600);
		assertEquals(MainPaint.GAME_MENU, game.S_GameState);
	}

	@Test
	public void acceptingTheCaseGoesOn() {
		Phone phone = at(26);
		phone.next();
		phone.answer(0);
		assertEquals(44, phone.game().Index.Cur_idx);
		assertEquals(0, phone.game().Index.Popup);
	}

	@Test
	public void everyChoiceLineOffersItsAnswers() {
		MainPaint game = Phone.atTitle().game();
		int[] lines = {28, 82, 176, 306, 354, 384, 582, 688, 810, 956, 1108};
		for (int k = 0; k < lines.length; k++) {
			assertEquals(1, game.PopupCheck(lines[k]));
			assertEquals(k, game.S_PopupBranch);
		}
		assertEquals(0, game.PopupCheck(30));
		assertEquals(10, game.S_PopupBranch);
	}

	@Test
	public void branchLinesJumpToTheirTargets() {
		MainPaint game = Phone.atTitle().game();
		// BranchCheck gives a line to jump to, -1 or a negative value like -9 and -7 for a branch
		// line, and 0 for any other line, including the input -7.
		assertEquals(-1, game.BranchCheck(42));
		assertEquals(1240, game.BranchCheck(196));
		assertEquals(286, game.BranchCheck(276));
		assertEquals(-9, game.BranchCheck(1238));
		assertEquals(-7, game.BranchCheck(1334));
		assertEquals(-7, game.BranchCheck(1384));
		assertEquals(0, game.BranchCheck(44));
		assertEquals(0, game.BranchCheck(-7));
	}

	@Test
	public void leavingAPenaltyLineCostsALifeAndWithNoneLeftLeadsToDefeat() {
		Phone phone = at(314);
		MainPaint game = phone.game();
		// With two lives, leaving 314 costs one and moves to 316; the next tap goes to 298.
		game.S_Life = 2;
		phone.next();
		assertEquals(1, game.S_Life);
		assertEquals(316, game.Index.Cur_idx);
		phone.next();
		assertEquals(298, game.Index.Cur_idx);
		// With one life left, leaving each penalty line costs it and moves two lines on. The tap
		// after that goes to 1240.
		for (int line : new int[] {314, 324, 364, 400, 596, 700, 830, 970, 1126, 1326, 1378}) {
			game.S_Life = 1;
			game.Index.Cur_idx = line;
			phone.next();
			assertEquals(0, game.S_Life);
			assertEquals(line + 2, game.Index.Cur_idx);
			phone.next();
			assertEquals(1240, game.Index.Cur_idx);
		}
		// At 316 with no lives left, a tap also goes to 1240.
		game.Index.Cur_idx = 316;
		phone.next();
		assertEquals(1240, game.Index.Cur_idx);
		assertEquals(0, game.S_Life);
	}

	@Test
	public void theLastLineOfTheTrialClearsTheGame() throws Exception {
		// Continuing from 1228, five taps clear the game; a tap on the clear screen returns to the
		// menu.
		Phone.saved(1228);
		Phone phone = Phone.menu(1);
		MainPaint game = phone.game();
		for (int i = 0; i < 5; i++) phone.next();
		assertEquals(MainPaint.GAME_COMPLETE, game.S_GameState);
		phone.tap(360, 600);
		assertEquals(MainPaint.GAME_MENU, game.S_GameState);
	}

	@Test
	public void continueResumesAtTheCheckpointWithFourLivesAndTheSavedEvidence() throws Exception {
		// Continuing from 96 gives four lives, refills the slots with 3 and 5, enables those two
		// among the eight evidence flags, and plays sound21.
		Phone.saved(96, 3, 5);
		Phone phone = Phone.menu(1);
		MainPaint game = phone.game();
		assertEquals(96, game.Index.Cur_idx);
		assertEquals(4, game.S_Life);
		assertArrayEquals(new int[] {3, 5, -1, -1, -1}, game.MyField.evidence);
		assertArrayEquals(new int[] {0, 0, 0, 1, 0, 1, 0, 0}, game.MyEvidence.enable);
		assertEquals(R.raw.sound21, music(game));

		// From checkpoint 74, which is before 96, ContinueStage leaves every slot empty even
		// though the save holds evidence.
		Phone.saved(74, 3, 5);
		game.Stage = Phone.readSave();
		game.ContinueStage();
		assertEquals(74, game.Index.Cur_idx);
		assertArrayEquals(new int[] {-1, -1, -1, -1, -1}, game.MyField.evidence);
	}

	@Test
	public void theBarSwitchesSoundAndPausesAndResumes() throws Exception {
		Phone phone = at(2);
		MainPaint game = phone.game();
		// The sound button switches sound off in memory and in the save, releasing the player. A
		// second tap turns it back on with the chapter's music.
		phone.tap(90, 1146);
		assertEquals(0, game.Stage.sound);
		assertEquals(0, Phone.readSave().sound);
		assertNull(game.mPlayer);
		phone.tap(90, 1146);
		assertEquals(1, Phone.readSave().sound);
		assertEquals(R.raw.sound20, music(game));

		phone.tap(270, 1146);
		assertEquals(MainPaint.GAME_PAUSE, game.S_GameState);
		assertEquals(0, game.TSet);
		assertNull(game.mPlayer);
		phone.next();
		assertEquals(MainPaint.GAME_PAUSE, game.S_GameState);
		phone.tap(270, 1146);
		assertEquals(MainPaint.GAME_RUN, game.S_GameState);
		assertEquals(2, game.Index.Cur_idx);
		assertEquals(R.raw.sound20, music(game));

		// After PopmenuOn(2), the sound button still switches sound off.
		game.PopmenuOn(2);
		phone.tap(90, 1146);
		assertEquals(0, game.Stage.sound);
	}

	@Test
	public void leavingTheAppPausesTheGameAndItsSoundAndComingBackResumes() {
		Phone phone = Phone.atTitle();
		MainPaint game = phone.game();
		// Pausing and stopping the activity stops the title music. Restarting plays it again and
		// sets RepaintSet to 2, which is zeroed first so that the check shows restart set it.
		phone.controller.pause().stop();
		assertFalse(game.mPlayer.isPlaying());
		game.RepaintSet = 0;
		phone.controller.restart();
		assertTrue(game.mPlayer.isPlaying());
		assertEquals(2, game.RepaintSet);

		// In a running game, leaving the app pauses it and releases the player. Destroying the
		// activity clears the title images.
		phone.tap(360, 600);
		phone.tap(360, 433);
		phone.frames(MainPaint.CLICK_DELAY);
		assertEquals(MainPaint.GAME_RUN, game.S_GameState);
		phone.controller.pause().stop();
		assertEquals(MainPaint.GAME_PAUSE, game.S_GameState);
		assertNull(game.mPlayer);
		phone.controller.destroy();
		assertNull(game.ImgTitle[0]);
	}

	@Test
	public void eachChapterHasItsMusic() {
		MainPaint game = Phone.atTitle().game();
		// Pairs on both sides of each chapter edge: sound20 to 95, sound21 from 96 to 469, sound22
		// from 470 to 1191, sound23 from 1192 to 1291, and sound22 again from 1292, the last one
		// started.
		int[][] chapters = {{0, 20}, {95, 20}, {96, 21}, {469, 21}, {470, 22}, {1191, 22}, {1192, 23}, {1291, 23}, {1292, 22}};
		for (int[] chapter : chapters) {
			game.Index.Cur_idx = chapter[0];
			game.StartBackSound();
			assertEquals(chapter[1], game.BackSound);
		}
		assertEquals(R.raw.sound22, music(game));
	}

	@Test
	public void theCheckpointIsTheStartOfTheLinesBlockAndEvidenceIsSavedFrom96() throws Exception {
		MainPaint game = Phone.atTitle().game();
		// Each line saves as the start of its block, for example 507 as 478 and 1239 as 1228. Slot
		// 0 holds line / 100, so each save can be told apart. Below 96 it is saved as -1.
		int[][] checkpoints = {{15, 0}, {16, 16}, {95, 74}, {96, 96}, {507, 478}, {508, 506}, {1239, 1228}};
		for (int[] checkpoint : checkpoints) {
			game.Index.Cur_idx = checkpoint[0];
			game.MyField.evidence = new int[] {checkpoint[0] / 100, -1, -1, -1, -1};
			game.SaveGame();
			assertEquals(checkpoint[1], Phone.readSave().save_index);
			assertEquals(checkpoint[0] < 96 ? -1 : checkpoint[0] / 100, Phone.readSave().evidence[0]);
		}
		// 1240, past the last block in the table, still saves 1228.
		game.Index.Cur_idx = 1240;
		game.SaveGame();
		assertEquals(1228, Phone.readSave().save_index);
	}

	@Test
	public void eachLineIsReadFromItsBlockOfAHundred() {
		Phone phone = Phone.atTitle();
		MainPaint game = phone.game();
		List<String> texts = phone.texts();
		int[] lines = {96, 97, 98, 99, 100, 286, 287, 298, 299, 1399, 1400, 1402};
		for (int line : lines) game.CopyStoryText(0, 0, line, 0);
		assertEquals(Arrays.asList("OOOO Court", "", "OOOO Court ", "Case No. 2010-1", "Official Trial 1",
				"I have", "a few questions for", "The location of the case could", "help us trace any characteristics",
				"found in the", "hotel room ", "of the day of"), texts);
		texts.clear();
		game.CopyStoryText(0, 0, 1500, 0);
		assertTrue(texts.isEmpty());
	}
}
