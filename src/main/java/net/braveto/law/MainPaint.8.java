package net.braveto.law;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class MainPaint {
	// 타이머 게임 진행 변수
	int e_Frame = 0; // 프레임 증가
	// ------------------------------------
	static final int[][] TutoTextIndex;

	// 데이터 변수

	int save_flag;
	DataManager.StageData Stage = new DataManager.StageData();

	// 게임 변수
	DataManager.GameIndex Index = new DataManager.GameIndex();
	int Popup_GameState;

	int S_GameState; // 전체적으로 게임의 상태를 나타낸다.
	int S_Replay;
	int S_PopupState;
	int S_SetState;
	int S_Life;
	int S_PopupBranch;
	DataManager.SideGameMenu Side_Menu = new DataManager.SideGameMenu();
	int S_MyEvidence;
	DataManager.Evidence_Select MyEvidence = new DataManager.Evidence_Select();
	DataManager.History_Select MyHistory = new DataManager.History_Select();
	DataManager.Field_Object MyField = new DataManager.Field_Object();
	int S_BasedItem, S_SelectedItem, S_PrevPage, S_NextPage, S_SetItemFocus,
			S_SelectedPopup, Evi_Index, S_Pause, S_Key_New, S_Key_Old, S_KeyOn;
	int S_HelpItem, S_CurrentItem;
	int[] S_HelpItemStart = new int[7];
	int[] S_HelpItemEnd = new int[7];
	int TutoMain, TutoSelect, TutoIndex;
	int flushCount = 0;
	Bitmap[] ImgMenu = new Bitmap[9];

	DataManager dataManager = new DataManager();
	int flushId;

	boolean screenTouch(int touch_x, int touch_y) {
		return false;
	}

	int touchX = 0;

	/**
	 * Hit test around a centre point, edges included. Width and height are halved with integer
	 * division, so centre 366 with width 450 accepts x from 141 to 591.
	 */
	public boolean inRect(int x, int y, int center_x, int center_y, int w, int h) {
		return (x >= center_x - w / 2 && x <= center_x + w / 2)
				&& (y >= center_y - h / 2 && y <= center_y + h / 2);
	}

	/**
	 * Maps the four stacked answer buttons to keys 11 to 14. They are 80 px tall with centres 98
	 * px apart, so the 18 px gaps between them return 0.
	 */
	int getGameKey(int x, int y) {
		int key;
		if (inRect(x, y, 366, 428, 450, 80)) {
			key = 11;
		} else if (inRect(x, y, 366, 526, 450, 80)) {
			key = 12;
		} else if (inRect(x, y, 366, 624, 450, 80)) {
			key = 13;
		} else if (inRect(x, y, 366, 722, 450, 80)) {
			key = 14;
		} else {
			key = 0;
		}
		return key;
	}

	Context context;
	SystemInfo sysInfo;

	void TouchDownEvent(int touch_x, int touch_y) {
		// Every touch is dropped while flushCount is above zero. A main-menu pick sets it to 5.
		if (flushCount > 0) {
			return;
		}
		int key = getGameKey(touch_x, touch_y);
		S_KeyOn = key;
		int[] Warning_Index = { 1292, 1298, 1304, 1312, 1320, 1336, 1344,
				1352, 1362, 1370 }; // 사건반장 포기 선택지
		// One row per S_PopupBranch, one column per key 11 to 14. The value -2 means that choice
		// is not offered, so the touch is ignored and the popup stays open.
		int[][] Popup_Branch = { { 44, 32, -2, -2 }, { -1, -1, 96, -2 },
				{ 180, 198, -2, -2 }, { 310, 330, 320, -2 },
				{ 358, 362, 370, -2 }, { 406, 388, 394, -2 },
				{ 586, 594, -2, -2 }, { 692, 700, -2, -2 },
				{ 814, 820, -2, -2 }, { 960, 966, -2, -2 },
				{ 1112, 1120, -2, -2 }, };
		switch (S_GameState) {
		case 100: // SPLASH
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = 101;

			DrawMenu();
			break;
		case 6:
			MachineInit();
			ResetTimer();
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = 101;

			DrawMenu();
			break;
		case 7:
			MachineInit();
			ResetTimer();
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = 101;

			DrawMenu();
			break;
		case 101: // MAIN MENU
			if (touch_x >= 109 && touch_x <= 609 && touch_y >= 363
					&& touch_y <= 1203) {
				// Rows are 140 px tall from y = 363. For example, y = 650 gives 287 / 140 = 2. The
				// bottom edge y = 1203 gives 6, which the check below rejects.
				S_SelectedItem = (touch_y - 363) / 140;
				if (S_SelectedItem <= 5) {
					dataManager.x = 32 * 4;
					dataManager.y = 363 + 140 * S_SelectedItem;
					// Items 0 to 5 use ImgMenu[3] to ImgMenu[8], which is the last slot of the
					// 9-element array.
					dataManager.img = ImgMenu[S_SelectedItem + 3];
					flushCount = 5;
					flushId = 0;
				}
			}
			break;
		case 1000:
			// The left or right half of the screen steps the line index by 2, matching the even
			// line numbering.
			if (touch_x > 360) {
				Index.Cur_idx += 2;
			} else {
				Index.Cur_idx -= 2;
			}
			break;
		case 1: // GAME
			if (screenTouch(touch_x, touch_y)) { // 수사 포인트 터치

			} else {
				if (inRect(touch_x, touch_y, 90, 1146, 180, 160)) {
					Stage.sound = 1 - Stage.sound;
					WriteFile(); // 사운드 버튼
					if (Stage.sound == 0) {
						StopSound();
						StopBackSound();
					} else if (PopupCheck(Index.Cur_idx) == 0) {
						StartBackSound();
					}
					return;
				}
				if (inRect(touch_x, touch_y, 270, 1146, 180, 160)) {
					clickPauseButton(); // 일시정지 버튼
					return;
				}

				S_Key_New = e_Frame; // 버튼 길게누를때 실행시키기 위한
										// 조건(?)
				if (Abs(S_Key_New - S_Key_Old) >= 2) {
					S_Key_Old = S_Key_New;

					if (Index.Popup == 1) // 현재 지문이 팝업이면 해당 지문으로
											// jump
					{
						if (Index.Cur_idx == 82) {
							if (key == 11) {
								if (HistoryEnable() != 0) {
									MyHistory.sel = -1;
									MyHistory.cnt = 0;
									S_GameState = 4;
									PlaySound(7);
								}
								return;
							} else if (key == 12) {
								GameToField();
								MyField.search = 1;
								MyField.base_x = -440;
								MyField.base_y = 0;
								// Centres the focus on the screen at the start offset: 440 + 360 -
								// 20 = 780 and 0 + 615 - 26 = 589.
								MyField.focus_x = -1 * MyField.base_x + 360 - 20;
								MyField.focus_y = -1 * MyField.base_y + 615 - 26;
								S_GameState = 5;
								return;
							}
						}
						if (key == 11) {
							if (Popup_Branch[S_PopupBranch][0] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][0];
							else
								return;
						} else if (key == 12) {
							if (Popup_Branch[S_PopupBranch][1] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][1];
							else
								return;
						} else if (key == 13) {
							if (Popup_Branch[S_PopupBranch][2] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][2];
							else
								return;
						} else if (key == 14) {
							if (Popup_Branch[S_PopupBranch][3] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][3];
							else
								return;
						} else {
							return;
						}

						// The popup flag is cleared and the music restarted only after a valid
						// jump, because every invalid key has already returned.
						Index.Popup = 0;
						StartBackSound();
					} else {
						if (inRect(touch_x, touch_y, 360, 983, 720, 140)) { // SEE
																			// NEXT
							// 터치 스크린
							if (Index.Cur_idx >= 0 && Index.Cur_idx % 2 == 0
									&& BranchCheck(Index.Cur_idx) == 0) {

								save_flag = 0;
								// Life-loss lines come in pairs. Leaving line X costs a life,
								// floored at 0, and leaving X+2 checks it. The check sends the
								// player to 1240 and returns before the normal +2 step.
								if (Index.Cur_idx == 314
										|| Index.Cur_idx == 324
										|| Index.Cur_idx == 364
										|| Index.Cur_idx == 400) // 라이프 감소
								{
									S_Life--;
									if (S_Life <= 0)
										S_Life = 0;
								}
								if (Index.Cur_idx == 316
										|| Index.Cur_idx == 326
										|| Index.Cur_idx == 366
										|| Index.Cur_idx == 402) // 라이프가 0이면
																	// 1240으로 이동
								{
									if (S_Life <= 0) {
										Index.Cur_idx = 1240;
										return;
									}
								}
								if (Index.Cur_idx == 596 || Index.Cur_idx == 700
										|| Index.Cur_idx == 830
										|| Index.Cur_idx == 970
										|| Index.Cur_idx == 1126) // 라이프 감소
								{
									S_Replay++;
									S_Life--;
									if (S_Life <= 0)
										S_Life = 0;
								}
								if (Index.Cur_idx == 598 || Index.Cur_idx == 702
										|| Index.Cur_idx == 832
										|| Index.Cur_idx == 972
										|| Index.Cur_idx == 1128) // 라이프가 0이면
																	// 1240으로 이동
								{
									if (S_Life <= 0) {
										Index.Cur_idx = 1240;
										return;
									}
								}
								if (Index.Cur_idx == 1326) // 라이프 감소
								{
									S_Life--;
									if (S_Life <= 0)
										S_Life = 0;
								}
								if (Index.Cur_idx == 1328) // 라이프가 0이면
															// 1240으로 이동
								{
									if (S_Life <= 0) {
										Index.Cur_idx = 1240;
										return;
									}
								}
								if (Index.Cur_idx == 1378) // 라이프 감소
								{
									S_Life--;
									if (S_Life <= 0)
										S_Life = 0;
								}
								if (Index.Cur_idx == 1380) // 라이프가 0이면
															// 1240으로 이동
								{
									if (S_Life <= 0) {
										Index.Cur_idx = 1240;
										return;
									}
								}
								// A pending warning takes priority over the +2 step and is cleared
								// once used.
								if (Index.Warning == 1) {
									Index.Warning = 0;

									Index.Cur_idx = Warning_Index[Rand(5)];
								} else {
									Index.Cur_idx += 2;
									// Arriving on a popup line swaps the background music for
									// sound 8.
									if (PopupCheck(Index.Cur_idx) > 0) {
										StopBackSound();
										PlaySound(8);
									}
								}
							}
						} else if (inRect(touch_x, touch_y, 540, 1146, 360, 160)) {
							// The enable flags are worked out when the menu opens, from the
							// current line.
							if (SidemenuOn(Index.Cur_idx) != 0) {
								Side_Menu.sel = 0;
								Side_Menu.open = -1;
								if (HistoryEnable() > 0)
									Side_Menu.enable[0] = 1;
								else
									Side_Menu.enable[0] = 0;
								if (ObjectCheck(Index.Cur_idx) > 0)
									Side_Menu.enable[1] = 1;
								else
									Side_Menu.enable[1] = 0;
								if (EvidenceEnable(Index.Cur_idx) > 0)
									Side_Menu.enable[2] = 1;
								else
									Side_Menu.enable[2] = 0;
								S_GameState = 2;
								StopBackSound();
								PlaySound(9);
							}
						}
					}
				}
			}
			break;
		case 106:
			if (inRect(touch_x, touch_y, 270, 1146, 180, 160)) {
				S_Pause = 0;
				// Resumes the state saved in Popup_GameState and restarts the music only if the
				// game is not on a popup line.
				S_GameState = Popup_GameState;
				SetTimer();
				if (S_GameState == 1 && PopupCheck(Index.Cur_idx) == 0) {
					StartBackSound();
				}
			}
			break;
		case 2: // SIDE MENU
			if (inRect(touch_x, touch_y, 630, 1146, 180, 160)) { // 버튼 터치 했을때
				S_GameState = 1;
				StartBackSound();
			} else {
				if (inRect(touch_x, touch_y, 90, 1146, 180, 160))
					Side_Menu.sel = 0; // 히스토리 선택
				else if (inRect(touch_x, touch_y, 270, 1146, 180, 160))
					Side_Menu.sel = 1; // 사물메뉴선택
				else if (inRect(touch_x, touch_y, 450, 1146, 180, 160))
					Side_Menu.sel = 2; // 증거메뉴선택
				else
					Side_Menu.sel = 3; // 버튼 이외 영역

				if (Side_Menu.sel == 0)// 히스토리 메뉴 선택
				{
					if (HistoryEnable() != 0) {
						Side_Menu.open = 0;
						MyHistory.sel = -1;
						MyHistory.cnt = 0;
						S_GameState = 4;
						PlaySound(7);
					}
				} else if (Side_Menu.sel == 1) // 사물메뉴 선택
				{
					ObjectAction();
				} else if (Side_Menu.sel == 2) { // 증거메뉴 선택
					if (EvidenceEnable(Index.Cur_idx) != 0) {
						Side_Menu.open = 2;
						MyEvidence.sel = -1;
						MyEvidence.cnt = 0;
						S_GameState = 3;
						PlaySound(7);
					}
				}
			}
			break;
		case 3: // EVIDENCE MENU
			if (inRect(touch_x, touch_y, 557, 849, 160, 90)) {
				Side_Menu.open = -1;
				S_GameState = 2;
				PlaySound(9);
			} else if (inRect(touch_x, touch_y, 227, 849, 160, 90)) {
				if (MyEvidence.sel != -1) {
					S_MyEvidence = MyEvidence.sel;
					EvidenceAction();
				}
			} else if (inRect(touch_x, touch_y, 89, 563, 178, 450)) { // 좌측
																		// 넘어가기
																		// (내 증거)
				if (MyEvidence.cnt == 0 && MyEvidence.sel != -1) {
					// S_PrevPage gets the nearest earlier enabled slot, or -1 if there is none.
					// sel is restored so the current page stays shown while cnt runs.
					int tmp_sel = MyEvidence.sel;
					MyEvidence.sel--;
					// 앞쪽의 사용 가능한 증거를 찾는다 (없으면 -1)
					while (MyEvidence.sel != -1
							&& MyEvidence.enable[MyEvidence.sel] != 1)
						MyEvidence.sel--;
					MyEvidence.cnt = -2;
					S_PrevPage = MyEvidence.sel;
					MyEvidence.sel = tmp_sel;
					PlaySound(2);
				}
			} else if (inRect(touch_x, touch_y, 392, 563, 430, 450)) { // 우측
																		// 넘어가기
																		// (내
																		// 증거)
				if (MyEvidence.cnt == 0) {
					int i = 0;
					int tmp_sel = MyEvidence.sel;
					// Probes at most 10 times, wrapping after slot 7. If the current slot is the
					// only enabled one, it becomes the next page. If nothing is enabled, sel is
					// restored and nothing changes.
					do {
						MyEvidence.sel++;
						if (MyEvidence.sel > 7)
							MyEvidence.sel = 0;
						if (MyEvidence.enable[MyEvidence.sel] == 1) {
							MyEvidence.cnt = 2;
							S_NextPage = MyEvidence.sel;
							MyEvidence.sel = tmp_sel;
							PlaySound(2);
							break;
						}
					} while (i++ <= 8);
					MyEvidence.sel = tmp_sel;
				}
			}
			break;
		case 4: // HISTORY MENU
			if (inRect(touch_x, touch_y, 557, 849, 160, 90)) {
				if (Index.Cur_idx == 82)
					S_GameState = 1;
				else {
					Side_Menu.open = -1;
					S_GameState = 2;
					PlaySound(9);
				}
			} else if (inRect(touch_x, touch_y, 89, 563, 178, 450)) { // 좌측
																		// 넘어가기
																		// (히스토리)
				if (MyHistory.cnt == 0 && MyHistory.sel != -1) {
					MyHistory.cnt = -2;
					S_PrevPage = MyHistory.sel - 1;
					PlaySound(2);
				}
			} else if (inRect(touch_x, touch_y, 392, 563, 430, 450)) { // 우측
																		// 넘어가기
																		// (히
																		// 스토리)
				if (MyHistory.cnt == 0 && MyHistory.sel != 6) {
					MyHistory.cnt = 2;
					S_NextPage = MyHistory.sel + 1;
					PlaySound(2);
				}
			}
			break;
		case 5: // 수사 필드
			if (MyField.search == 1) {
				if (inRect(touch_x, touch_y, 574, 1160, 290, 140)) {
					FieldToGame();
					S_GameState = 1;
				} else if (inRect(touch_x, touch_y, 146, 1160, 290, 140)) {
					MyField.sel = 0;
					MyField.search = 0;
					Evi_Index = 0;
					PlaySound(7);
				} else if (inRect(touch_x, touch_y, 472,
						(int) (sysInfo.getAdHeight() * sysInfo.getScalingY() + 45), 260, 80)) {
					int check_ev = EvidenceCheckOnView();
					if (check_ev != -1) {
						int i = BlankEv();
						// Collects only when something is in view, a free slot exists and the item
						// is not already held.
						if (i != -1) {
							if (ExistEv(check_ev) == 0) {
								MyField.sel = i;
								MyField.evidence[MyField.sel] = check_ev;
								MyField.search = 0;
								Evi_Index = 0;
								PlaySound(3);
							}
						}
					}
				} else {
					touchX = touch_x;
					MyField.focus_x = -1 * MyField.base_x + touch_x - 14;
					MyField.focus_y = -1 * MyField.base_y + touch_y - 10;
					// The 80 px strips at each screen edge scroll by 20 px. base_x is clamped to
					// -880..0.
					if (inRect(touch_x, touch_y, 40, 615, 80, 1230))
						MyField.base_x += 20;
					if (inRect(touch_x, touch_y, 680, 615, 80, 1230))
						MyField.base_x -= 20;
					if (MyField.base_x > 0)
						MyField.base_x = 0;
					if (MyField.base_x < -880)
						MyField.base_x = -880;
				}
			} else {
				if (inRect(touch_x, touch_y, 149, 510, 104, 100)) {
					MyField.sel = 0;
					Evi_Index = 0;
				} else if (inRect(touch_x, touch_y, 254, 510, 104, 100)) {
					MyField.sel = 1;
					Evi_Index = 0;
				} else if (inRect(touch_x, touch_y, 359, 510, 104, 100)) {
					MyField.sel = 2;
					Evi_Index = 0;
				} else if (inRect(touch_x, touch_y, 464, 510, 104, 100)) {
					MyField.sel = 3;
					Evi_Index = 0;
				} else if (inRect(touch_x, touch_y, 569, 510, 104, 100)) {
					MyField.sel = 4;
					Evi_Index = 0;
				} else if (inRect(touch_x, touch_y, 190, 808, 200, 70)) {
					if (MyField.evidence[MyField.sel] != -1) {
						MyField.evidence[MyField.sel] = -1;
						PlaySound(5);
					}
				} else if (inRect(touch_x, touch_y, 538, 808, 200, 70)) {
					// Rebuilds MyEvidence.enable for the 8 evidence ids from the 5 field slots. An
					// id is enabled if any slot holds it.
					for (int i = 0; i < 8; i++) {
						MyEvidence.enable[i] = 0;
						for (int j = 0; j < 5; j++) {
							if (MyField.evidence[j] == i) {
								MyEvidence.enable[i] = 1;
								break;
							}
						}
					}
					MyField.search = 1;
				} else if (inRect(touch_x, touch_y, 576, 606, 140, 70)) {
					if (Evi_Index > 0)
						Evi_Index--;
				} else if (inRect(touch_x, touch_y, 576, 724, 140, 70)) {
					// Three entries are shown out of 15, so Evi_Index stops at 12.
					if (Evi_Index + 3 < 15)
						Evi_Index++;
				}
			}
			break;
		case 102: // 게임 설정(사운드&글 속드)
			if (key == 4 || key == 5) // 위 아래
			// 선택지 조절
			{
				S_SetItemFocus = 1 - S_SetItemFocus;
				repaint();
			} else if (key == 2) // 좌측
			{
				if (S_SetItemFocus == 0) {
					Stage.sound--;
					// Sound wraps within 0..3 and speed within 0..2.
					if (Stage.sound < 0)
						Stage.sound = 3;
					PlaySound(6);
				} else {
					Stage.speed--;
					if (Stage.speed < 0)
						Stage.speed = 2;
				}
				repaint();
			} else if (key == 3) // 우측
			{
				if (S_SetItemFocus == 0) {
					Stage.sound++;
					if (Stage.sound > 3)
						Stage.sound = 0;
					PlaySound(6);
				} else {
					Stage.speed++;
					if (Stage.speed > 2)
						Stage.speed = 0;
				}
				repaint();
			} else if (key == 6 || key == 1) // 결정
			{
				if (Stage.sound == 0)
					StopSound();
				if (S_SetState == 0) {
					S_GameState = 101;
					DrawMenu();
				} else if (S_SetState == 1) {
					S_SelectedPopup = 2;
					S_PopupState = 0;
					S_GameState = 104;
					repaint();
				}
				// Settings are written only when confirmed.
				WriteFile();
			}
			break;
		case 103: // 사용방법 및 정보
			if (S_HelpItem == 0) {
				if (inRect(touch_x, touch_y, 577, 897, 190, 100)) {
					S_GameState = 101;
					DrawMenu();
				} else if (inRect(touch_x, touch_y, 355, 453, 550, 230)) {
					if (S_CurrentItem > S_HelpItemStart[S_HelpItem]) {
						S_CurrentItem--;
						repaint();
					}
				} else if (inRect(touch_x, touch_y, 269, 841, 400, 230)) {
					// Scrolls down only while S_CurrentItem + 4 stays below the end of the current
					// help section.
					if (S_CurrentItem + 4 < S_HelpItemEnd[S_HelpItem]) {
						S_CurrentItem++;
						repaint();
					}
				}
			} else if (S_HelpItem == 1) {
				if (inRect(touch_x, touch_y, 585, 737, 270, 210)) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=com.example.sequel"));
					context.startActivity(intent);
				} else {
					S_GameState = 101;
					DrawMenu();
				}
			}
			break;
		case 105: // 사건반장 사용방법
			if (inRect(touch_x, touch_y, 342, 841, 200, 70)) {
				if (TutoMain == 0) {
					S_GameState = 101;
					DrawMenu();
				} else {
					TutoMain = 0;
					repaint();
				}
			} else if (inRect(touch_x, touch_y, 393, 346, 400, 90)
					&& TutoMain == 0) {
				// Section 0 starts at index 0 instead of reading TutoTextIndex.
				TutoSelect = 0;
				TutoIndex = 0;
				TutoMain = 1;
				repaint();
			} else if (inRect(touch_x, touch_y, 393, 451, 400, 90)
					&& TutoMain == 0) {
				TutoSelect = 1;
				TutoIndex = TutoTextIndex[TutoSelect][0];
				TutoMain = 1;
				repaint();
			} else if (inRect(touch_x, touch_y, 393, 556, 400, 90)
					&& TutoMain == 0) {
				TutoSelect = 2;
				TutoIndex = TutoTextIndex[TutoSelect][0];
				TutoMain = 1;
				repaint();
			} else if (inRect(touch_x, touch_y, 393, 662, 400, 90)
					&& TutoMain == 0) {
				TutoSelect = 3;
				TutoIndex = TutoTextIndex[TutoSelect][0];
				TutoMain = 1;
				repaint();
			} else if (inRect(touch_x, touch_y, 342, 753, 200, 70)
					&& TutoMain == 1) {
				// Pages advance 4 entries at a time up to the section's end index.
				if (TutoIndex < TutoTextIndex[TutoSelect][1]) {
					TutoIndex += 4;
					repaint();
				}
			}
			break;
		case 104: // 설정 / 새롭게 시작하기 / Do you want to exit? 질문
			if (S_PopupState == 0) {
				if (key == 6 || key == 7 || key == 20) // 선택지 선택안했을때
				{
					S_Pause = 0;
					S_GameState = Popup_GameState;
					SetTimer();
					if (S_GameState == 1 && PopupCheck(Index.Cur_idx) == 0) {
						StartBackSound();
					}
				} else if (key == 1) // 선택지 선택했을 때
				{
					PopmenuOn(S_SelectedPopup);
				} else if (key == 5) // 선택지(아래)
				{
					S_SelectedPopup += 1;
					// The selection wraps within 0..4.
					if (S_SelectedPopup > 4) {
						S_SelectedPopup = 0;
					}
					repaint();
				} else if (key == 4) // 선택지(위)
				{
					S_SelectedPopup -= 1;
					if (S_SelectedPopup < 0) {
						S_SelectedPopup = 4;
					}
					repaint();
				} else if (key == 11) {
					PopmenuOn(0);
				} else if (key == 12) {
					PopmenuOn(1);
				} else if (key == 13) {
					PopmenuOn(2);
				} else if (key == 14) {
					PopmenuOn(3);
				} else if (key == 15) {
					PopmenuOn(4);
				}
			}
			break;
		}
	}
}
