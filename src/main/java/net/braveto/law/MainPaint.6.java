package net.braveto.law;

import android.graphics.Bitmap;

/**
 * Drawing routines for the side menu, history and evidence panels, the field
 * view, popups, windows, settings and tutorial screens.
 */
public class MainPaint {
	SystemInfo sysInfo;
	int S_GameState;
	int S_PopupBranch = 0;
	int S_SelectedPopup = 0;
	int S_CurrentItem;
	int S_HelpItem;
	int S_Life = 0;

	/******* Resource for Game *********/
	DataManager.StageData Stage = new DataManager.StageData();
	DataManager.SideGameMenu Side_Menu = new DataManager.SideGameMenu();
	DataManager.Evidence_Select MyEvidence = new DataManager.Evidence_Select();
	DataManager.History_Select MyHistory = new DataManager.History_Select();
	DataManager.Field_Object MyField = new DataManager.Field_Object();

	int[] S_HelpItemStart = new int[7];
	Bitmap[] ImgTitle = new Bitmap[7];
	Bitmap[] ImgWindow = new Bitmap[8];
	Bitmap[] ImgSetting = new Bitmap[8];
	Bitmap[] ImgRank = new Bitmap[4];
	Bitmap[] ImgPMenu = new Bitmap[6];
	Bitmap[] CFigImg = new Bitmap[8];
	Bitmap[] EviconImg = new Bitmap[16];
	Bitmap[] FieldImg = new Bitmap[12];
	Bitmap[] PaperImg = new Bitmap[22];
	Bitmap[] SidemenuImg = new Bitmap[11];
	Bitmap[] TutoImg = new Bitmap[11];

	int S_NextPage;
	int S_PrevPage;
	int S_SetItemFocus;
	int e_Frame = 0;
	/*************** Screen Value ************/
	int TutoMain;
	int TutoIndex;
	int TutoSelect;
	int Evi_Index;
	/**************** Data Table Value ************************/
	final static int[][] TutoTextIndex;
	final static int[] EviTextIndex;

	/**
	 * The bar is split into four 180 px slots (720 / 4); only the first three have an enable flag,
	 * and enable[i] must be exactly 1 to draw a slot.
	 */
	void DrawSidemenu() {
		CopyImage(0, 1066, SidemenuImg[3]);
		for (int i = 0; i < 3; i++) {
			if (Side_Menu.enable[i] == 1)
				CopyImage(i * (720 / 4), 1066, SidemenuImg[i + 4]);
		}
		// open == 0 overlays from the left edge, open == 2 overlays slot 2 at x = 360; any other
		// value adds nothing.
		if (Side_Menu.open == 0)
			CopyImage(0, 1066, SidemenuImg[9]);
		if (Side_Menu.open == 2)
			CopyImage(180 * 2, 1066, SidemenuImg[10]);
	}

	/**
	 * Each call advances a page-turn by one frame: cnt 2 -> 1 -> 0 turns forward and -2 -> -1 -> 0
	 * turns back. Each direction shows the two fold images in opposite order.
	 */
	void DrawHistoryView() {
		CopyImage(95, 311, PaperImg[0]);
		CopyImage(20, 266, PaperImg[21]);

		// sel == -1 draws the empty page. Otherwise sel indexes CFigImg, which has 8 entries, so
		// sel must be 0..7.
		if (MyHistory.sel == -1)
			CopyImage(229, 509, PaperImg[4]);
		else {
			CopyImage(206, 379, PaperImg[MyHistory.sel + 5]);
			CopyImage(358, 811, CFigImg[MyHistory.sel]);
		}
		if (MyHistory.cnt == 2) {
			CopyImage(297, 483, PaperImg[1]);
			MyHistory.cnt = 1;
			// sel switches only after the first frame has been drawn. The second frame and later
			// ones then show the new page.
			MyHistory.sel = S_NextPage;
		} else if (MyHistory.cnt == 1) {
			CopyImage(0, 203, PaperImg[2]);
			MyHistory.cnt = 0;
		} else if (MyHistory.cnt == -2) {
			CopyImage(0, 203, PaperImg[2]);
			MyHistory.cnt = -1;
			MyHistory.sel = S_PrevPage;
		} else if (MyHistory.cnt == -1) {
			CopyImage(297, 483, PaperImg[1]);
			MyHistory.cnt = 0;
		}

	}

	/**
	 * Runs the same cnt-driven page-turn as DrawHistoryView, with an evidence page in place of a
	 * history page.
	 */
	void DrawEvidenceSelect() {
		CopyImage(95, 311, PaperImg[0]);
		CopyImage(20, 266, PaperImg[21]);

		// This is tested before cnt is stepped below, so the image appears only on a page that is
		// not mid-turn.
		if (MyEvidence.sel != -1 && MyEvidence.cnt == 0)
			CopyImage(171, 816, ImgSetting[1]);
		if (MyEvidence.sel == -1)
			CopyImage(229, 509, PaperImg[3]);
		else {
			CopyImage(206, 379, PaperImg[12]);
			CopyImage(206, 603, PaperImg[MyEvidence.sel + 13]);
			// EviconImg keeps two images per evidence, the large one at sel and the small one at
			// sel + 8. Its 16 entries, like PaperImg[sel + 13] within 22, limit sel to 0..7.
			CopyImage(285, 390, EviconImg[MyEvidence.sel]);
			CopyImage(361, 479, EviconImg[MyEvidence.sel + 8]);
		}
		if (MyEvidence.cnt == 2) {
			CopyImage(297, 483, PaperImg[1]);
			MyEvidence.cnt = 1;
			MyEvidence.sel = S_NextPage;
		} else if (MyEvidence.cnt == 1) {
			CopyImage(0, 203, PaperImg[2]);
			MyEvidence.cnt = 0;
		} else if (MyEvidence.cnt == -2) {
			CopyImage(0, 203, PaperImg[2]);
			MyEvidence.cnt = -1;
			MyEvidence.sel = S_PrevPage;
		} else if (MyEvidence.cnt == -1) {
			CopyImage(297, 483, PaperImg[1]);
			MyEvidence.cnt = 0;
		}
	}

	/**
	 * Draws two consecutive story lines, index and index + 1. A negative index draws nothing, not
	 * even the text box.
	 */
	void DrawGameText(int index) {
		if (index >= 0) {
			CopyImage(0, 900, SidemenuImg[8]);
			E_CopyStoryText(30, 927, index, 0);
			E_CopyStoryText(30, 984, index + 1, 0);
		}
	}

	void DrawNextArrow() {
		// Bobs the arrow between y = 969 and y = 974 on alternate frames.
		CopyImage(658, (e_Frame % 2) * 5 + 969, SidemenuImg[2]);
	}

	void DrawField() {
		int i;
		int check_ev;
		int base_x, base_y, focus_x, focus_y;
		// Evidence positions in field coordinates, one row per evidence id 0..7. They are offset
		// by the field's scroll base when drawn.
		int ev_loc[][] = { { 500, 903 }, { 321, 639 }, { 123, 659 },
				{ 675, 559 }, { 1125, 551 }, { 862, 506 }, { 494, 591 },
				{ 776, 776 } };

		// Each evidence owns a block of lines, read three at a time from EviTextIndex[id] +
		// Evi_Index. The first block is 15 lines long, which matches the arrow test below.
		String EviString[] = {

		"This is a paper receipt. ", "DMC restaurant?",
				"It's a popular Chinese ", "restaurant in the hotel.", "...",
				"Since it was printed at ", "6 in the evening, the ",
				"victim must have had her ", "supper that this ",
				"restaurant...",

				"Hmm...", "...", "Hmm...", "...", "...",
				"Sales records... It shows ",
				"all the reservations and ", "occupancies of the date",
				"when the crime took ", "place...",
				"According to this, ", "Room 803 was the only ",
				"reserved room... ", "Since this five-star ",
				"hotel requires  ", "reservations to stay, ",
				"Room 803 must be the ", "only room occupied ",
				"on the 8th floor ", "that day.",
				"This is the telephone that ", "was in the room...",
				"If someone used it, there ", "must be fingerprints... ",
				"I should take this to the", "Forensics Department for",
				"fingerprint analysis...",
				"I could probably assume ", "the time when the crime ",
				"happened by contacting ", "National Communications.", "...",
				"Hmm...", "...", "...", "What is this...",
				"A long, black rope...", "I don't get it...",
				"I should take this to ", "the Forensics Department ",
				"for a further analysis...",
				"Hmm...", "...", "...", "Hmm...", "...", "...", "Hmm...", "...",
				"...", "Why is the victim's ", "mobile phone open...",
				"The victim must have ", "opened the phone to make ",
				"an emergency call before ", "she fell...",
				"If she made the call, the", "records must be saved in ",
				"the phone...", "Could I assume the time ",
				"when the crime happened.",
				"...", "Hmm...", "...", "...", "This is a message from the ",
				"hotel...", "The hotel was blacked out", "because of an electrical ",
				"work, but the elevator ", "was operated as usual ",
				"with emergency power...",
				"Hmm...", "...", "Hmm...", "...", "...", "Hmm...", "...", "...",
				"This men's shirt must be ", "new since it's still ",
				"wrapped...", "If it was at the crime ", "scene,it shouldn't help ",
				"the defendant...", "The victim could have ", "bought this as a present...",
				"Hmm...", "...", "Hmm...", "...", "Hmm...", "...", "...",
				"A premium brand watch ", "from Switzerland...",
				"Why is it stopped at ", "8 PM...", "Oh...",
				"I almost forgot that this ", "watch requires manual ", "winding to operate...",
				"Couldn't I assume the ", "time when the crime ", "happened with this...",
				"...", "Hmm...", "...", "..."

				};

		// base_x and base_y are assigned inside the argument list and reused for every later
		// position in this method.
		CopyImage(base_x = MyField.base_x, base_y = MyField.base_y,
				FieldImg[8]);

		if (MyField.search == 1) // Search Mode
		{
			focus_x = base_x + MyField.focus_x;
			focus_y = base_y + MyField.focus_y;
			if ((check_ev = EvidenceCheckOnView()) != -1) {
				CopyImage(614, sysInfo.getAdHeight() * sysInfo.getScalingY(),
						EviconImg[check_ev + 8]);
				// Places the label 97 px left of the evidence point (65 - 162), then clamps it.
				// For example, evidence 2 with base_x = 0 gives x = 123 - 97 = 26.
				int x = base_x + ev_loc[check_ev][0] + 65 - 162;
				int y = base_y + ev_loc[check_ev][1] - 47;
				if (x < 0)
					x = 0;
				else if (x > 396)
					x = (int) (396);
				// Keeps the label below the scaled ad banner height so it is never drawn under the
				// banner.
				if (y < sysInfo.getAdHeight() * sysInfo.getScalingY()) {
					y = (int) (sysInfo.getAdHeight() * sysInfo.getScalingY());
				}
				CopyImage(x, y, EviconImg[check_ev]);
				// This marker needs a free slot (BlankEv() != -1) and ExistEv(check_ev) == 0.
				if (BlankEv() != -1) {
					if (ExistEv(check_ev) == 0)
						CopyImage(377, 16 + sysInfo.getAdHeight()
								* sysInfo.getScalingY(), FieldImg[6]);
				}
			}

			CopyImage(focus_x, focus_y, FieldImg[5]);
			CopyImage(16, 446, FieldImg[4]);
			CopyImage(0, 1090, FieldImg[1]);
			CopyImage(368 + 59, 1090, FieldImg[2]);

		} else // Look Mode
		{
			CopyImage(81, 373, FieldImg[0]);
			// A slot value of -1 means empty; any other value is an evidence id used to index
			// EviconImg.
			if (MyField.evidence[MyField.sel] == -1)
				CopyImage(198, 401, FieldImg[7]);
			else
				CopyImage(198, 401, EviconImg[MyField.evidence[MyField.sel]]);
			// Five inventory slots spaced 105 px apart.
			for (i = 0; i < 5; i++) {
				if (MyField.sel == i)
					CopyImage((94 + i * 105) + 5, 460, FieldImg[3]);

				if (MyField.evidence[i] != -1) {
					CopyImage(99 + i * 105 + 5, 459 + 6, EviconImg[8
							+ MyField.evidence[i]]);
					if (MyField.sel == i) {
						CopyText(
								EviString[Evi_Index
										+ EviTextIndex[MyField.evidence[i]]],
								110, 585);
						CopyText(EviString[Evi_Index
								+ EviTextIndex[MyField.evidence[i]] + 1], 110,
								585 + 56);
						CopyText(EviString[Evi_Index
								+ EviTextIndex[MyField.evidence[i]] + 2], 110,
								641 + 56);
						// The down arrow shows while lines remain below the three-line window
						// (Evi_Index + 3 < 15), and the up arrow shows once the window has
						// scrolled.
						if (Evi_Index + 3 < 15)
							CopyImage(575, 708, FieldImg[11]);
						if (Evi_Index > 0)
							CopyImage(575, 585, FieldImg[10]);
					}
				}
			}
		}
	}

	void DrawPopup(int index) {

		// One row per S_PopupBranch value 0..10. -2 ends a row, while -1 entries still count as
		// choices.
		int Popup_Branch[][] = { { 44, 32, -2, -2 }, { -1, -1, 96, -2 },
				{ 180, 198, -2, -2 }, { 310, 330, 320, -2 },
				{ 358, 362, 370, -2 }, { 406, 388, 394, -2 },
				{ 586, 594, -2, -2 }, { 692, 700, -2, -2 },
				{ 814, 820, -2, -2 }, { 960, 966, -2, -2 },
				{ 1112, 1120, -2, -2 } };
		int i = 0;

		CopyImage(95, 301, SidemenuImg[7]);

		// One choice icon per entry before the first -2, at most four, stacked 98 px apart.
		while (i < 4 && Popup_Branch[S_PopupBranch][i] != -2) {
			CopyImage(95 + 22, 403 + i * 98, CFigImg[i]);
			i++;
		}

		// Four text lines are always drawn, whatever the number of choices.
		E_CopyStoryText(90 + 92, 407, index, 1);
		E_CopyStoryText(90 + 92, 505, index + 1, 1);
		E_CopyStoryText(90 + 92, 603, index + 2, 1);
		E_CopyStoryText(90 + 92, 701, index + 3, 1);
	}

	void DrawInfo(int index) {
		CopyImage(0, 1066, SidemenuImg[0]);
		if (Stage.sound == 0)
			CopyImage(0, 1066, ImgTitle[4]);
		if (S_GameState == 106)
			CopyImage(180, 1066, ImgTitle[5]);
		// Slot 2 is highlighted only when SidemenuOn is positive and PopupCheck returns 0.
		if (SidemenuOn(index) > 0 && PopupCheck(index) == 0)
			CopyImage(2 * (720 / 4), 1066, SidemenuImg[1]);

	}

	void FillExtra() {
	}

	/**
	 * Corners are 16 px. Edges are tiled in 4 px steps between them and drawn first, so the
	 * corners cover any overhang. With w = 100, 17 tiles run from x + 16 to x + 84 = x + w - 16. A
	 * width or height of 32 or less draws corners only.
	 */
	void DrawWindow(int x, int y, int w, int h) {
		int i;
		for (i = 0; i < w - 32; i += 4)
			CopyImage(x + 16 + i, y, ImgWindow[4]);
		for (i = 0; i < w - 32; i += 4)
			CopyImage(x + 16 + i, y + h - 16, ImgWindow[5]);

		for (i = 0; i < h - 32; i += 4)
			CopyImage(x, y + 16 + i, ImgWindow[6]);
		for (i = 0; i < h - 32; i += 4)
			CopyImage(x + w - 16, y + 16 + i, ImgWindow[7]);

		CopyImage(x, y, ImgWindow[0]);
		CopyImage(x + w - 16, y, ImgWindow[1]);
		CopyImage(x, y + h - 16, ImgWindow[2]);
		CopyImage(x + w - 16, y + h - 16, ImgWindow[3]);
	}

	void DrawSet() {
		int i;
		int help_left = 310;
		int help_top = 557;
		DrawWindow(help_left, help_top, 100, 116);
		// Main Image
		CopyImage(help_left + 28, help_top + 5, ImgSetting[0]);
		// Main Image
		CopyImage(help_left + 14, help_top + 23, ImgSetting[2]);

		// Arrow
		CopyImage(help_left + 17, help_top + 22 + 44 * S_SetItemFocus,
				ImgSetting[7]);

		// One bar per sound level, taken from ImgSetting[3 + i]. Index 6 is the speed marker, so
		// only levels up to 3 stay on bar images.
		if (Stage.sound > 0) {
			for (i = 0; i < Stage.sound; i++)
				CopyImage(help_left + 39 + i * 8, help_top + 35, ImgSetting[i
						+ 3]);
		}

		// The speed marker moves 24 px per speed step.
		CopyImage(help_left + 12 + Stage.speed * 24, help_top + 78,
				ImgSetting[6]);
		CopyImage(help_left + 37, help_top + 102, ImgRank[1]);
	}

	void DrawPopupMenu() {
		int left = 312;
		int top = 566;

		// These are drawn first so the menu lands on top of them.
		DrawTrans();
		DrawBackSlash();

		CopyImage(left, top, ImgPMenu[0]);
		CopyImage(left + 10, top + 10 + 17 * S_SelectedPopup, ImgPMenu[1]);
		// ImgPMenu has 6 entries, so Stage.sound must be 0..3 here.
		CopyImage(left + 10 + 60, top + 45, ImgPMenu[Stage.sound + 2]);

	}

	void DrawWait() {
		CopyImage(354, 606, ImgRank[0]);
	}

	void DrawTuto() {
		int i;
		int j;

		// Dialogue pages are 4 lines each. TutoIndex is the first line of a page, and TutoIndex +
		// 3 must stay inside this array.
		String TutoString[] = { "My first client...", "", "But, I'm a rookie and I ",
				"have never fought at the ", "court...", "", "I feel sorry for my client,",
				"but I barely graduated the ", "Law School...", "I don't even know how the",
				"courtroom looks like...", "", "I think I would be too",
				"intimidated to even look", "at the judge in the eye.", "",
				"What should I say to the", "judge, how should I defend ",
				"my client, and how should ", "I confront the public", "prosecutor...",
				"I don't know anything...", "But, it hurts my ",
				"self-esteem to turn down ", "my first client.   ", "Yes, I have an idea.",
				"I should ask my fellow", "attorney who has ",
				"experience.", "", "", "", "Hello, friend? ", "", "", "",
				"Hmm, Victoria.", "What's up?", "It's been a long time.", "",
				"Yes, how have you been? ", "", "Actually, I have a client...", "",
				"I need your advice.", "", "", "", "You know that I don't have ",
				"any experience... ", "", "", "Oh, congratulations.", "It's your first case, huh?",
				"", "",
				"Yes.", "I don't know what I should ", "do in the courtroom. ", "", "Right...",
				"What's your case about?", "", "", "I... haven't decided ",
				"whether to accept it...", "I have an appointment ",
				"with the client this ", "week.", "Hmm... ", "It's homicide...",
				"My client is falsely ", "suspected of being the ",
				"murderer of his girlfriend", "who is Miss USA. ", "", "Hmm... I read ",
				"that on the newspaper... ", "A famous Miss USA was ", "related...",
				"Homicide...",
				"", "", "", "Doesn't it sound too", "challenging for a first ",
				"case? ", "", "Yes...", "It's too much for me...", "That's why I'm here.", "",
				"I need your advice.", "", "", "", "I don't have many ",
				"experiences with homicide, ", "but I'll tell you what you ", "might need.",
				"The most important thing is ", "the evidence.",
				"That gives you the grounds",
				"to make objections when the", "public prosecutor argues ",
				"that your client is guilty.", "", "So, go to the crime scene",
				"and find the pieces of ", "evidence that can prove your",
				"client's innocence. ", "Thoroughly investigate the ",
				"scene and find every piece ",
				"of valid evidence that you ", "need. ", "",
				"But, how do I know a piece",
				"of evidence will be helpful ",
				"for me at the court? ", "", "You must first read the ",
				"court records on your", "case and you will know",
				"whether it's important ", "or not.", "Then, consider the ",
				"evidence to reason what", "must have happened. ",
				"You must have read one ", "or two detective stories ",
				"like Detective Sherlock",
				"Holmes, right?", "Ha ha ha.", "", "", "",
				"Sherlock Holmes?",
				"He's my favorite ", "detective!", "", "Anyways, what should",
				"I do when I present ", "myself at the court ", "after gathering the ",
				"evidence? ",
				"", "", "", "Have you identified ", "witnesses for your client...",
				"who will be the defendant?", "",
				"Find witnesses to defend ", "the defendant! ", "", "",
				"Don't worry, ", "my client's friend will", "be the witness! ", "",
				"The public prosecutor ",
				"will also present",
				"witnesses to prove that ",
				"the defendant is guilty!",
				"If the defendant is ",
				"actually innocent, his ",
				"witnesses would probably",
				"give false testimonies,", "right? ",
				"So, you should confront ",
				"their testimonies! ", "", "Hmm...",
				"I know what you are talking",
				"about, but I should I ",
				"confront them? ", "Look for what sounds ", "suspicious or ",
				"contradictory in their ", "testimonies and make ", "objections.",
				"Oh, you can review the ",
				"court records under ",
				"<Court Menu> anytime ",
				"during the trial, but ", "you can't make ", "objections all the time.",
				"", "When you see ", "<Make Objection> or", "<Present Evidence> ",
				"activated under ", "<Court Menu>, ",
				"that means you have ", "a chance. ", "",
				"You will know it by ", "intuition as the trial", "proceeds. ",
				"But, you shouldn't", "<Make Objection> or ",
				"<Present Evidence> ", "every time you have", "a chance. ", "I get it!",
				"So, I should listen", "carefully to the ",
				"witnesses and press", "<Court Menu> to see ",
				"if <Make Objection> or ",
				"<Present Evidence> is ",
				"activated and use ",
				"one of them, right? ",
				"How should I ", "<Make Objection> or ", "<Present Evidence>? ",
				"Hmm... ", "Aren't you digging", "it much? ", "",
				"I should get paid for ", "this. ", "Ha ha ha. ", "",
				"What are friends for...",
				"", "", "", "If anything a witness says ",
				"is contradictory to your ",
				"evidence, press <Court ",
				"Menu> to <Present ",
				"Evidence>.",
				"Then, you will prove that",
				"his testimony is false.",
				"Even if it's not ",
				"contradictory to your ",
				"evidence, you should",
				"<Make Objection> if you",
				"suspect that a witness is",
				"telling a lie based on ", "the court records or the ",
				"overall circumstances.",
				"Then, the witness would  ",
				"be perplexed and probably ",
				"tell a bigger lie. ", "You can continue ",
				"<Making Objection> or ",
				"present your evidence ",
				"to prove yourself. ",
				"Then, you will be able",
				"to prove that the witness",
				"is lying in the end.",
				"Then, you will be able",
				"to prove that the witness ",
				"is lying in the end. ", "Then, you will be able ",
				"to prove that the witness",
				"is lying in the end.", "",
				"Oh, I see. ",
				"Then, I should <Make ",
				"Objection> every time ",
				"a witness talks.  ",
				"Hey...",
				"Not necessarily...",
				"If you <Make Objection>",
				"or <Present Evidence> ",
				"too many times...",
				"And if you make three",
				"worthless attempts,",
				"the judge will give ",
				"you a penalty. ",
				"Once you get too many ",
				"penalties, the judge ",
				"would make a judgment ",
				"against you.  ",
				"So, you must be careful!",
				"", "", "Oh, OK. ",
				"I should be careful. ",
				"", "", "Anyways, I hope you ",
				"win your first case! ", "", "", "I hope my advice is",
				"helpful to you... ", "", "", "Your advice gives", "me courage and ",
				"confidence!  ", "You've been a great ", "help. ",
				"Let's have a dinner",
				"after the trial!", "",
				"Sure! Go for it! ",
				"(END)","","",
				};

		// Title Background
		for (i = 0; i < 720; i += 200) {
			// 200 px tiles cover 720 x 1230; the last row and column run past the edge.
			for (j = 0; j < 1230; j += 200) {
				CopyImage(i, j, ImgTitle[2]);
			}
		}
		// Tuto PaperImg
		CopyImage(72, 245, TutoImg[0]);
		CopyImage(0, 668, TutoImg[1]);
		CopyImage(357, 668, TutoImg[2]);
		CopyImage(575 / 2, 820, TutoImg[6]);

		// TutoMain == 0 shows the opening screen instead of dialogue.
		if (TutoMain == 0) {
			CopyImage(155, 893, TutoImg[7]);
			CopyImage(510, 917, TutoImg[8]);
			CopyImage(216, 316, TutoImg[9]);
		} else {
			// The next-page arrow stays while TutoIndex is below the end value
			// TutoTextIndex[TutoSelect][1].
			if (TutoIndex < TutoTextIndex[TutoSelect][1])
				CopyImage(544 / 2, 746, TutoImg[5]);
			// The listed page starts, and every page before 36, use TutoImg[3] and [7]; all other
			// pages use TutoImg[4] and [8].
			if(TutoIndex>=36 && TutoIndex!=40 && TutoIndex!=44 && TutoIndex!=48 &&
					TutoIndex!=56 && TutoIndex!=64 && TutoIndex!=68 && TutoIndex!=72 && TutoIndex != 88 &&
					TutoIndex != 92 && TutoIndex != 116 && TutoIndex != 136 && TutoIndex != 140 && TutoIndex != 144 &&
					TutoIndex != 156 && TutoIndex != 172 && TutoIndex != 204 && TutoIndex != 208 && TutoIndex != 212 &&
					TutoIndex != 224 && TutoIndex != 260 && TutoIndex != 280 && TutoIndex != 292 && TutoIndex != 296){
				CopyImage(498 / 2, 869, TutoImg[4]);
				CopyImage(510, 917, TutoImg[8]);
			}
			else{
				CopyImage(498 / 2, 869, TutoImg[3]);
				CopyImage(155, 893, TutoImg[7]);
			}
			// Pages before 32 draw both TutoImg[7] and [8], on top of whichever pair was chosen
			// above.
			if(TutoIndex < 32){
				CopyImage(155, 893, TutoImg[7]);
				CopyImage(510, 917, TutoImg[8]);
			}
			for (i = 0; i < 4; i++){
					CopyText(TutoString[TutoIndex + i], 102, 311 + i * 84);
			}
		}
	}

	/**
	 * Mode 0 fills all five field slots with evidence ids 0..4; any other mode sets S_Life to 3.
	 */
	void CheatGame(int mode) {
		if (mode == 0) {
			MyField.evidence[0] = 0;
			MyField.evidence[1] = 1;
			MyField.evidence[2] = 2;
			MyField.evidence[3] = 3;
			MyField.evidence[4] = 4;
		} else
			S_Life = 3;
	}

	/**
	 * Always restarts help at the first item and switches to state 103 before repainting.
	 */
	void DrawMenuHelp() {
		S_HelpItem = 0;
		S_CurrentItem = S_HelpItemStart[S_HelpItem];
		S_GameState = 103;
		repaint();
	}

}
