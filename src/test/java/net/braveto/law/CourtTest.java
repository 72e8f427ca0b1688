/*
 * Drives the court side menu, objections, evidence presentation and the scene investigation by
 * tapping a stepped Phone, then checks the game's state fields after each pair of frames. Most
 * tests start from continued, which writes a save at a checkpoint with chosen evidence, continues
 * from main-menu row 1 and taps the text area up to the wanted line. The scene tests start from
 * StoryTest.at(82) instead. Some tests set Index.Cur_idx by hand or call ObjectAction,
 * ObjectCheck, EvidenceEnable and SidemenuOn directly, to check their tables without playing.
 */
package net.braveto.law;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The court menu (history, objection, evidence) and the scene investigation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.Surface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourtTest {
	/**
	 * Lines a warning may land on. subList(0, 5) is checked after a third objection and subList(5,
	 * 10) after wrong evidence, so the order of the ten values matters.
	 */
	static final List<Integer> WARNINGS = Arrays.asList(1292, 1298, 1304, 1312, 1320, 1336, 1344, 1352, 1362, 1370);

	/** Continued from a checkpoint holding the evidence, then on to a line by taps. */
	static Phone continued(int checkpoint, int line, int... evidence) throws Exception {
		// The save has to be on disk before Phone.menu starts a fresh activity and opens row 1,
		// the row these tests use to continue.
		Phone.saved(checkpoint, evidence);
		Phone phone = Phone.menu(1);
		while (phone.game().Index.Cur_idx < line) phone.next();
		return phone;
	}

	@Test
	public void theCourtMenuOpensTheHistoryPagesAndCloses() throws Exception {
		Phone phone = continued(96, 96);
		MainPaint game = phone.game();
		phone.tap(540, 1146);
		assertEquals(MainPaint.GAME_SIDEMENU, game.S_GameState);
		assertArrayEquals(new int[] {1, 0, 0}, game.Side_Menu.enable);
		// Taps on the disabled objection and evidence entries leave the side menu open and the
		// line unchanged.
		phone.tap(270, 1146);
		phone.tap(450, 1146);
		assertEquals(MainPaint.GAME_SIDEMENU, game.S_GameState);
		assertEquals(96, game.Index.Cur_idx);
		phone.tap(90, 1146);
		assertEquals(MainPaint.GAME_HISTORY, game.S_GameState);
		assertEquals(-1, game.MyHistory.sel);
		// With nothing selected, the up tap at x 89 keeps sel at -1. The first down tap then
		// selects 0 and the second selects 1.
		phone.tap(89, 563);
		assertEquals(-1, game.MyHistory.sel);
		phone.tap(400, 563);
		phone.tap(400, 563);
		assertEquals(1, game.MyHistory.sel);
		phone.tap(89, 563);
		assertEquals(0, game.MyHistory.sel);
		// Nine more down taps from 0 stop at 6, the last history entry the list can select.
		for (int i = 0; i < 9; i++) phone.tap(400, 563);
		assertEquals(6, game.MyHistory.sel);
		// Closing history returns to the side menu, not to the story. A second close at x 630 then
		// resumes at the same line.
		phone.tap(557, 849);
		assertEquals(MainPaint.GAME_SIDEMENU, game.S_GameState);
		phone.tap(630, 1146);
		assertEquals(MainPaint.GAME_RUN, game.S_GameState);
		assertEquals(96, game.Index.Cur_idx);
	}

	@Test
	public void anObjectionJumpsToItsLine() throws Exception {
		// At 508 all three entries are enabled, and objecting jumps to 532, the same target
		// ObjectCheck(508) gives.
		Phone phone = continued(506, 508);
		MainPaint game = phone.game();
		phone.tap(540, 1146);
		assertArrayEquals(new int[] {1, 1, 1}, game.Side_Menu.enable);
		phone.tap(270, 1146);
		assertEquals(MainPaint.GAME_RUN, game.S_GameState);
		assertEquals(532, game.Index.Cur_idx);
		assertEquals(1, game.S_Object);
	}

	@Test
	public void presentingTheRightEvidenceMovesTheTrialOnAndAWrongOneWarns() throws Exception {
		// Continues holding evidence 0 and 1. The objection at 510 jumps to 542, and one tap moves
		// on to 544.
		Phone phone = continued(506, 510, 0, 1);
		MainPaint game = phone.game();
		phone.tap(540, 1146);
		phone.tap(270, 1146);
		assertEquals(542, game.Index.Cur_idx);
		phone.next();
		assertEquals(544, game.Index.Cur_idx);
		phone.tap(540, 1146);
		phone.tap(450, 1146);
		assertEquals(MainPaint.GAME_EVIDENCE, game.S_GameState);
		// Presenting with nothing selected does nothing. With evidence 1 selected the story jumps
		// to a wrong-evidence warning and keeps 544 in Next_idx to come back to.
		phone.tap(227, 849);
		assertEquals(544, game.Index.Cur_idx);
		phone.tap(400, 563);
		phone.tap(400, 563);
		assertEquals(1, game.MyEvidence.sel);
		phone.tap(227, 849);
		assertTrue(WARNINGS.subList(5, 10).contains(game.Index.Cur_idx));
		assertEquals(544, game.Index.Next_idx);

		// Puts the line back by hand instead of tapping through the warning. The two frames draw
		// it before the menu is reopened.
		game.Index.Cur_idx = 544;
		phone.frames(2);
		phone.tap(540, 1146);
		phone.tap(450, 1146);
		phone.tap(400, 563);
		phone.tap(89, 563);
		phone.tap(400, 563);
		assertEquals(0, game.MyEvidence.sel);
		// Closing the evidence list goes back to the side menu. Reopening it, selecting evidence 0
		// and presenting it takes the trial from 544 on to 606.
		phone.tap(557, 849);
		assertEquals(MainPaint.GAME_SIDEMENU, game.S_GameState);
		phone.tap(450, 1146);
		phone.tap(400, 563);
		phone.tap(227, 849);
		assertEquals(MainPaint.GAME_RUN, game.S_GameState);
		assertEquals(606, game.Index.Cur_idx);
	}

	@Test
	public void theThirdObjectionInARowBringsAWarning() throws Exception {
		Phone phone = continued(506, 506);
		MainPaint game = phone.game();
		// After three objections in a row at 508, 746 and 748, Warning is 1, Next_idx keeps 748
		// and the line jumps to 784. The next tap lands on a third-objection warning line and
		// clears Warning.
		for (int line : new int[] {508, 746, 748}) {
			game.Index.Cur_idx = line;
			game.ObjectAction();
		}
		assertEquals(1, game.Index.Warning);
		assertEquals(748, game.Index.Next_idx);
		assertEquals(784, game.Index.Cur_idx);
		phone.next();
		assertTrue(WARNINGS.subList(0, 5).contains(game.Index.Cur_idx));
		assertEquals(0, game.Index.Warning);

		// This triple, at 508, 510 and 746, brings no warning.
		for (int line : new int[] {508, 510, 746}) {
			game.Index.Cur_idx = line;
			game.ObjectAction();
		}
		assertEquals(0, game.Index.Warning);
		assertEquals(1, game.S_Object);
		game.Index.Cur_idx = 507;
		game.ObjectAction();
		assertEquals(507, game.Index.Cur_idx);
		assertEquals(1, game.S_Object);
	}

	@Test
	public void theObjectionAndEvidenceTablesAndTheMenusRange() {
		MainPaint game = Phone.atTitle().game();
		// ObjectCheck gives the target line, or 0 where there is no objection. EvidenceEnable
		// gives 1 where evidence may be presented and 0 elsewhere.
		assertEquals(532, game.ObjectCheck(508));
		assertEquals(1136, game.ObjectCheck(1144));
		assertEquals(1072, game.ObjectCheck(1068));
		assertEquals(0, game.ObjectCheck(507));
		assertEquals(1, game.EvidenceEnable(534));
		assertEquals(1, game.EvidenceEnable(1102));
		assertEquals(1, game.EvidenceEnable(1068));
		assertEquals(0, game.EvidenceEnable(1100));
		// Pairs on both sides of each edge: the menu is on from 96 to 1227, off from 1228 to 1238,
		// on from 1239 to 1273, off from 1274 to 1290, and on again at 1291.
		int[][] ranges = {{95, 0}, {96, 1}, {1227, 1}, {1228, 0}, {1238, 0}, {1239, 1}, {1273, 1}, {1274, 0}, {1290, 0}, {1291, 1}};
		for (int[] range : ranges) assertEquals(range[1], game.SidemenuOn(range[0]));
	}

	@Test
	public void theCourtMenuStaysShutBefore96AndAtTheVerdict() throws Exception {
		// 1230 lies in the shut range 1228 to 1238, and 94 lies before 96. In both cases the bar
		// tap leaves the game running.
		Phone phone = continued(1228, 1230);
		phone.tap(540, 1146);
		assertEquals(MainPaint.GAME_RUN, phone.game().S_GameState);
		phone.game().Index.Cur_idx = 94;
		phone.frames(2);
		phone.tap(540, 1146);
		assertEquals(MainPaint.GAME_RUN, phone.game().S_GameState);
	}

	@Test
	public void theSceneIsSearchedScrolledLookedAtAndLeft() {
		Phone phone = StoryTest.at(82);
		MainPaint game = phone.game();
		phone.answer(1);
		assertEquals(MainPaint.GAME_FIELD, game.S_GameState);
		assertEquals(-440, game.MyField.base_x);
		// The tap at (300, 620) finds evidence 3 in view, and the tap at (472, 145) takes it into
		// slot 0.
		phone.tap(300, 620);
		assertEquals(3, game.EvidenceCheckOnView());
		phone.tap(472, 145);
		assertArrayEquals(new int[] {3, -1, -1, -1, -1}, game.MyField.evidence);
		assertEquals(0, game.MyField.search);
		// After the tap at (538, 808) the take button adds nothing. Only a new find at (400, 800)
		// lets 7 be taken, into slot 1, which then becomes the selection.
		phone.tap(538, 808);
		phone.tap(472, 145);
		assertArrayEquals(new int[] {3, -1, -1, -1, -1}, game.MyField.evidence);
		phone.tap(400, 800);
		phone.tap(472, 145);
		assertArrayEquals(new int[] {3, 7, -1, -1, -1}, game.MyField.evidence);
		assertEquals(1, game.MyField.sel);

		// Selecting slot 0 shows its text. Fourteen taps on the lower arrow stop Evi_Index at 12,
		// and one tap on the upper arrow brings it back to 11.
		phone.tap(149, 510);
		assertEquals(0, game.MyField.sel);
		assertTrue(phone.texts().contains("What is this..."));
		for (int i = 0; i < 14; i++) phone.tap(576, 724);
		assertEquals(12, game.Evi_Index);
		phone.tap(576, 606);
		assertEquals(11, game.Evi_Index);
		// Dropping slot 0 leaves only 7. The tap at (538, 808) then enables evidence 7 alone among
		// the eight and sets search to 1.
		phone.tap(190, 808);
		assertArrayEquals(new int[] {-1, 7, -1, -1, -1}, game.MyField.evidence);
		phone.tap(538, 808);
		assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 1}, game.MyEvidence.enable);
		assertEquals(1, game.MyField.search);

		// A 100-pixel drag left moves the view from -440 to -540. A tap at the left edge moves it
		// 20 to the right, to -520.
		phone.drag(400, 600, 300, 600);
		assertEquals(-540, game.MyField.base_x);
		phone.tap(20, 600);
		assertEquals(-520, game.MyField.base_x);
		// The view is clamped to 0..-880. A drag of 700 to the right stops at 0, and two drags of
		// 600 to the left go from -600 to -880 instead of -1200.
		phone.drag(300, 600, 1000, 600);
		assertEquals(0, game.MyField.base_x);
		phone.drag(600, 600, 0, 600);
		phone.drag(600, 600, 0, 600);
		assertEquals(-880, game.MyField.base_x);

		// Leaving the scene resumes at 82 with the face from before the scene. Answer 0 there
		// opens history, and answer 2 goes on to 96.
		phone.tap(574, 1160);
		assertEquals(MainPaint.GAME_RUN, game.S_GameState);
		assertEquals(82, game.Index.Cur_idx);
		assertEquals(game.ExFace, game.CurrentFace);
		phone.answer(0);
		assertEquals(MainPaint.GAME_HISTORY, game.S_GameState);
		phone.tap(557, 849);
		phone.answer(2);
		assertEquals(96, game.Index.Cur_idx);
	}

	@Test
	public void aTakeFillsTheFirstFreeSlotAndNoneWhenAllAreFull() {
		Phone phone = StoryTest.at(82);
		MainPaint game = phone.game();
		// Slots hold -1 when free. Evidence 3 goes into index 2, the first free slot, and that
		// slot becomes the selection.
		game.MyField.evidence = new int[] {0, 1, -1, 4, -1};
		phone.answer(1);
		phone.tap(300, 620);
		phone.tap(472, 145);
		assertArrayEquals(new int[] {0, 1, 3, 4, -1}, game.MyField.evidence);
		assertEquals(2, game.MyField.sel);
		phone.tap(538, 808);
		// With the last free slot filled by hand, a further find changes no slot, though search
		// still ends at 1.
		game.MyField.evidence[4] = 5;
		phone.tap(400, 800);
		phone.tap(472, 145);
		assertArrayEquals(new int[] {0, 1, 3, 4, 5}, game.MyField.evidence);
		assertEquals(1, game.MyField.search);
	}
}
