/*
 * Runs a touch-driven courtroom story game on one fixed 720 by 1230 back buffer. paint switches on
 * S_GameState to draw the current screen with CopyImage and drawText into backCanvas, then
 * stretches that bitmap over the real screen; TouchDownEvent switches on the same field to change
 * state. The story position is a single number, Index.Cur_idx, which picks two text lines from the
 * StorySet blocks and a face from DrawGameImage's table, while fixed tables turn indices into
 * branch jumps, choice popups, objection targets and evidence checks. Lives, warnings and evidence
 * slots sit in shared fields that the touch handler changes and the draw code reads. Settings and
 * the continue point are kept as a serialized StageData in a private app file, and all sound goes
 * through one MediaPlayer, so an effect sound stops the background loop until StartBackSound runs
 * again.
 */
package net.braveto.law;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Holds every piece of game state in fields shared by the drawing, touch and lookup methods. A
 * state code with no case in paint leaves the back buffer as it was, and one with no case in
 * TouchDownEvent ignores touches, so a new state needs a case in both.
 */
public class MainPaint {
	/**
	 * Length of the Popup_Index table in PopupCheck. The position of each entry there is also the
	 * row number into the Popup_Branch tables in DrawPopup and TouchDownEvent, so all three must
	 * keep the same order.
	 */
	static final int MAX_POPUP = 11;
	static final int MAX_TEXTSET = 10;
	/**
	 * Private app file that holds the serialized StageData; ReadFile reads it and WriteFile
	 * replaces it.
	 */
	static final String SAVE_FILE			= "stage.dat";

	/**
	 * Logical canvas size. Every coordinate in the draw and hit-test code is in this 720 by 1230
	 * space, and paint scales the finished back buffer to the real screen in one step.
	 */
	static final int Width = 720;
	static final int Height = 1230;

	static final int CLICK_DELAY		= 5;
	/**
	 * Row counts of the tables in BranchCheck, ObjectCheck and EvidenceEnable. Each lookup loop
	 * runs exactly to these bounds, so a row added to a table is ignored until the matching
	 * constant is raised, and a row removed makes the loop read past the end.
	 */
	static final int MAX_BRANCH			= 69;
	static final int MAX_OBJECT			= 67;
	static final int MAX_EVIDENCE		= 56;
	/**
	 * Number of entries in each Warning_Index array. Indices 0 to 4 are the warnings given after
	 * too many objections, and 5 to 9 are the warnings given after wrong evidence.
	 */
	static final int MAX_WARNING		= 10;

	static final int[][] TutoTextIndex = new int[][] {
		{ 0, 300 },
		{ 96 , 136 },
		{ 140 , 200 },
		{ 228 , 280 },
	};
	/**
	 * First line in DrawField's EviString for each of the eight evidence kinds. Each kind owns 15
	 * lines, so evidence 3 starts at 45 and ends at 59.
	 */
	static final int[] EviTextIndex	={ 0 , 15 , 30 , 45 , 60 , 75 , 90 , 105 };
	/**
	 * State codes kept in S_GameState and Popup_GameState. GAME_RUN is the story view; the side
	 * menu, evidence, history and field states are panels reached from it and return to it.
	 */
	static final int GAME_RUN			= 1;
	static final int GAME_COMPLETE		= 7;
	static final int GAME_OVER			= 6;
	static final int GAME_EVIDENCE		= 3;
	static final int GAME_HISTORY		= 4;
	static final int GAME_FIELD			= 5;

	/**
	 * Set when loading an image group throws OutOfMemoryError. From then on paint draws only a
	 * message straight onto the screen canvas.
	 */
	static final int GAME_OUTOFMEMORYERROR = -1;

	/**
	 * Key codes compared in TouchDownEvent. getGameKey turns a touch into KEY_1 to KEY_4 or
	 * KEY_NONE.
	 */
	static final int KEY_NONE		= 0;
	static final int KEY_FIRE		= 1;
	static final int KEY_LEFT		= 2;
	static final int KEY_RIGHT		= 3;
	static final int KEY_UP			= 4;
	static final int KEY_DOWN		= 5;
	static final int KEY_CLEAR		= 6;
	static final int KEY_SOFT1		= 7;
	static final int KEY_SOFT2		= 8;
	static final int KEY_0			= 10;
	static final int KEY_1			= 11;
	static final int KEY_2			= 12;
	static final int KEY_3			= 13;
	static final int KEY_4			= 14;
	static final int KEY_5			= 15;
	static final int KEY_6			= 16;
	static final int KEY_7			= 17;
	static final int KEY_8			= 18;
	static final int KEY_9			= 19;
	static final int KEY_STAR		= 20;
	static final int KEY_POUND		= 21;

	/**
	 * Menu-level states. paint and TouchDownEvent switch on the same field for these and for the
	 * in-game codes 1 to 7, so every code must stay distinct from every other.
	 */
	static final int GAME_TITLE		= 100;
	static final int GAME_MENU		= 101;
	static final int GAME_MENUHELP	= 103;
	static final int GAME_SIDEMENU	= 2;
	static final int GAME_LOGO      = 107;	
	static final int GAME_TEXTMODE	= 1000;
	static final int GAME_SET		= 102;
	static final int GAME_PAUSE		= 106;
	static final int GAME_POPUP		= 104;
	static final int GAME_TUTO		= 105;
	
	/**
	 * Step counter for the loading screen. Each GAME_LOGO frame loads group
	 * LoadImage(loadingIndex) and increments it; when it reaches 20, MachineInit runs.
	 */
	int loadingIndex;
	
	/**
	 * These flags are volatile, so a write made here is visible to any thread that reads them.
	 */
	volatile int TSet = 0;
	volatile int RepaintSet = 0;
	/**
	 * Frame counter read for animations, such as the logo frames and the bobbing next arrow, and
	 * for the tap-spacing check in TouchDownEvent.
	 */
	int e_Frame = 0;
	MediaPlayer mPlayer = null;
	boolean isSoundPaused = false;

	/**
	 * Back buffer. Every CopyImage and drawText call draws into backCanvas, and paint stretches
	 * backCanvasBitmap onto the screen canvas it is given.
	 */
	Bitmap backCanvasBitmap;
	Canvas canvas;
	Canvas backCanvas;
	/**
	 * flushId and flushCount drive the main-menu highlight. While flushCount is above 0, paint
	 * redraws dataManager's image each frame and TouchDownEvent drops every touch; with flushId 0,
	 * the last pass calls MenuOn.
	 */
	int flushId;
	int S_Pause;
	int Side_Left, Full_Left, Side_Bottom, Side_Top;
	Bitmap ImgGameClear;
	Bitmap ImgGameOver;
	/**
	 * Current screen state. paint draws by it and TouchDownEvent handles input by it.
	 */
	int S_GameState;


	/**
	 * Number of objections made in a row through ObjectAction. A third one whose target is not on
	 * the exempt list sets a warning.
	 */
	int S_Object;
	/**
	 * S_NextPage and S_PrevPage hold the page that a two-frame page turn lands on in the history
	 * and evidence views.
	 */
	int S_BasedItem, S_NextPage, S_PrevPage, S_SetState, S_Replay, S_MyEvidence;
	int S_KeyOn, S_ManualState;
	/**
	 * Sound number of the background loop now chosen. PlayBackSound compares against it so that a
	 * loop already playing is not restarted.
	 */
	int BackSound;
	/**
	 * Frame stamps for tap spacing. A GAME_RUN tap is acted on only when e_Frame has moved at
	 * least 2 since the last tap that was acted on.
	 */
	int S_Key_New, S_Key_Old;
	int S_PopupState;
	int Type;
	/**
	 * Scroll offset, 0 to 12, into the 15 description lines of the evidence shown in the field's
	 * look mode.
	 */
	int Evi_Index;

	/**
	 * Popup_GameState is the state that GAME_PAUSE and GAME_POPUP return to. S_CurrentItem is the
	 * first help line on screen, and S_HelpItem selects which help page is shown.
	 */
	int Popup_GameState, OK_Code, S_SelectedItem, S_CurrentItem, S_HelpItem;
	/**
	 * Tutorial state: TutoMain 0 shows the section menu and 1 shows text; TutoSelect is the
	 * section and TutoIndex the first line on screen.
	 */
	int S_SetItemFocus, TutoMain, S_CallState, TutoIndex, S_StageNumber, TutoSelect;
	/**
	 * Persistent settings and save point. ReadFile replaces this whole object with the one read
	 * from the file.
	 */
	DataManager.StageData Stage = new DataManager.StageData();
	/**
	 * Cur_idx is the story position: the index of the first of the two text lines on screen.
	 * Ex_idx keeps the index that was replaced by the last branch jump, and Next_idx keeps the
	 * index to resume at after a warning.
	 */
	DataManager.GameIndex Index = new DataManager.GameIndex();
	DataManager.SideGameMenu Side_Menu = new DataManager.SideGameMenu();
	DataManager.Evidence_Select MyEvidence = new DataManager.Evidence_Select();
	DataManager.History_Select MyHistory = new DataManager.History_Select();
	DataManager.Field_Object MyField = new DataManager.Field_Object();
	/**
	 * Carries the image and position that flushDraw redraws during the menu highlight.
	 */
	DataManager dataManager = new DataManager();
	
	/**
	 * X of the last touch in field search mode. 0 means no drag is active, and TouchMoveEvent
	 * scrolls by the change from this value.
	 */
	int touchX = 0;
	/**
	 * Per help item, the first line and the end line that DrawHelpContent may scroll between;
	 * filled by SetHelpItemRanges.
	 */
	int[] S_HelpItemStart = new int[7];
	int[] S_HelpItemEnd = new int[7];
	int flushCount = 0;

	/**
	 * Image arrays sized to the counts that LoadImage fills and FreeImage releases; the loop
	 * bounds there must match these lengths.
	 */
	Bitmap[] ImgTitle = new Bitmap[7];

	Bitmap[] ImgMenu = new Bitmap[3 * 3];
	Bitmap[] ImgHelp = new Bitmap[6];
	Bitmap[] ImgHelpItem = new Bitmap[4];
	Bitmap[] ImgWindow = new Bitmap[8];
	Bitmap[] ImgSetting = new Bitmap[8];
	Bitmap[] ImgPMenu = new Bitmap[6];
	Bitmap[] CFigImg = new Bitmap[8];
	Bitmap[] EviconImg = new Bitmap[16];
	Bitmap[] FieldImg = new Bitmap[12];
	Bitmap[] PaperImg = new Bitmap[22];
	Bitmap[] SidemenuImg = new Bitmap[11];
	Bitmap[] TutoImg = new Bitmap[11];
	Bitmap[] ImgLogo = new Bitmap[5];
	Bitmap[] ImgText = new Bitmap[3];	
	Bitmap[] ImgKeyPad = new Bitmap[8];

	Context context;
	/**
	 * CurrentFace is the face number now loaded in FaceImg, or -1 for none. ExFace keeps it while
	 * the field view is open so the same face can be reloaded.
	 */
	int CurrentFace, ExFace;
	SystemInfo sysInfo;
	
	/**
	 * Anchors the ad view at the top centre with the bottom margin that SystemInfo reports, then
	 * builds the back buffer and enters the loading screen.
	 */
	public MainPaint(Context _context , AdView adv) {
		context = _context;
		sysInfo = new SystemInfo(_context);
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		params.bottomMargin = sysInfo.getAdBottomMargin();
		adv.setLayoutParams(params);

		CanvasInit();
	}

	/**
	 * Returns a value from 0 to range - 1; nextInt throws if range is not positive. Callers pass 5
	 * to pick one of five warning entries.
	 */
	int Rand(int range) {
		Random rand = new Random();
		return rand.nextInt(range);
	}

	/**
	 * Only raises RepaintSet; the drawing itself happens in paint.
	 */
	void repaint() {
		RepaintSet = 2;
	}

	/**
	 * TSet 1 marks the timer as running and 0 as stopped. Many state changes clear it first and
	 * set it again once the new state is ready.
	 */
	void SetTimer() {
		TSet = 1;
	}
	void ResetTimer() {
		TSet = 0;
	}

	/**
	 * The back buffer must exist before any CopyImage call.
	 */
	public void CanvasInit() {
		backCanvasBitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
		backCanvas = new Canvas(backCanvasBitmap);

        // FreeFace runs here while FaceImg is still null, which freeBitmap skips.
        GetDevice();
		FreeFace();
		// Only the five logo images are loaded now; every other group is loaded one per frame in
		// GAME_LOGO.
		for(int i=0; i<5; i++)
		ImgLogo[i] = LoadGameImage("img/IDB_LOGO" + i + ".png");
		loadingIndex = 0;
		S_GameState = GAME_LOGO;
		SetTimer();
	}
    /**
     * Image 0 fills the screen, and the animated frame cycles images 1 to 4 with e_Frame % 4,
     * centred as a 272 px wide image at x 224 and 70 px above the bottom.
     */
    void ShowLogo(){
    	ClearCanvas(0xFFFFFFFF);
    	CopyImage(0, 0, ImgLogo[0]);
    	CopyImage((Width - 272)/2, Height - 70, ImgLogo[(e_Frame%4)+1]);
    } 
	/**
	 * Fixed layout values; Side_Top works out to 658 - 146 = 512.
	 */
	void GetDevice() {
		Side_Left = 300;
		Full_Left = 272;
		Side_Bottom = 658;
		Side_Top = Side_Bottom - 146;
	}

	/**
	 * Loads one image group chosen by number. The loading screen calls it for 0 to 19; numbers
	 * without a branch, 1, 18 and 19, load nothing, so those frames only show the logo. Group 17
	 * holds the title images.
	 */
	void LoadImage(int loading) {
		int i;
		if (loading==0) {
			ImgGameClear = LoadGameImage("img/IDB_GAMECLEAR.png");
			ImgGameOver = LoadGameImage("img/IDB_GAMEOVER.png");
			for (i = 0; i < 12; i++) FieldImg[i] = LoadGameImage("img/IDB_FIELD" + i + ".png");
		} else if(loading == 17) {
			for(i = 0; i < 7; i++) ImgTitle[i] = LoadGameImage("img/IDB_TITLE" + i + ".png");
		} else if(loading == 2) {
			for(i = 0; i < 9; i++) ImgMenu[i] = LoadGameImage("img/IDB_MENU" + i + ".png");
		} else if(loading == 3) {
			for(i = 0; i < 6; i++) ImgHelp[i] = LoadGameImage("img/IDB_HELP" + i + ".png");
		} else if(loading == 4) {
			for(i = 0; i < 4; i++) ImgHelpItem[i] = LoadGameImage("img/IDB_HELPITEM" + i + ".png");
		} else if(loading == 5) {
			for(i = 0; i < 8; i++) ImgWindow[i] = LoadGameImage("img/IDB_WINDOW" + i + ".png");
		} else if(loading == 6) {
			for(i = 0; i < 8; i++) ImgSetting[i] = LoadGameImage("img/IDB_SETTING" + i + ".png");
		} else if(loading == 7) {
			for(i = 0; i < 4; i++) ImgRank[i] = LoadGameImage("img/IDB_RANK" + i + ".png");
		} else if(loading == 8) {
			for(i = 0; i < 6; i++) ImgPMenu[i] = LoadGameImage("img/IDB_PMENU" + i + ".png");
		} else if(loading == 9) {
			for(i = 0; i < 8; i++) CFigImg[i] = LoadGameImage("img/IDB_CFIG" + i + ".png");
		} else if(loading == 10) {
			for(i = 0; i < 16; i++) EviconImg[i] = LoadGameImage("img/IDB_EVICON" + i + ".png");
		} else if(loading == 11) {
			for(i = 0; i < 22; i++) PaperImg[i] = LoadGameImage("img/IDB_PAPER" + i + ".png");
		} else if(loading == 12) {
			for(i = 0; i < 11; i++) SidemenuImg[i] = LoadGameImage("img/IDB_SIDEMENU" + i + ".png");
		} else if(loading == 13) {
			for(i = 0; i < 11; i++) TutoImg[i] = LoadGameImage("img/IDB_TUTO" + i + ".png");
		} else if(loading == 14) {
			for(i = 0; i < 7; i++) NameImg[i] = LoadGameImage("img/IDB_NAME" + i + ".png");
		} else if(loading == 15) {
			for(i = 0; i < 3; i++) ImgText[i] = LoadGameImage("img/IDB_TEXT" + i + ".png");
		} else if(loading == 16) {
			for(i = 0; i < 8; i++) ImgKeyPad[i] = LoadGameImage("img/IDB_KEYPAD" + i + ".png");
		}
	}

	/**
	 * Recycles every loaded bitmap and clears each reference. Null entries are passed safely
	 * because freeBitmap skips null. The back buffer is recycled too, so nothing may be drawn
	 * until CanvasInit creates a new one.
	 */
	void FreeImage() {
		int i;
		FreeGameImage(ImgGameClear);
		ImgGameClear = null;
		FreeGameImage(ImgGameOver);
		ImgGameOver = null;
		FreeGameImage(FaceImg);
		FaceImg = null;
		for (i = 0; i < 7; i++) {
			FreeGameImage(ImgTitle[i]);
			ImgTitle[i] = null;
		}
		for (i=0; i<9; i++) {
			FreeGameImage(ImgMenu[i]);
			ImgMenu[i] = null;
		}
		for (i=0; i<6; i++) {
			FreeGameImage(ImgHelp[i]);
			ImgHelp[i] = null;
		}
		for (i=0; i<4; i++) {
			FreeGameImage(ImgHelpItem[i]);
			ImgHelpItem[i] = null;
		}
		for (i=0; i<8; i++) {
			FreeGameImage(ImgWindow[i]);
			ImgWindow[i] = null;
		}
		for (i=0; i<8; i++) {
			FreeGameImage(ImgSetting[i]);
			ImgSetting[i] = null;
		}
		for (i=0; i<4; i++) {
			FreeGameImage(ImgRank[i]);
			ImgRank[i] = null;
		}
		for (i=0; i<6; i++) {
			FreeGameImage(ImgPMenu[i]);
			ImgPMenu[i] = null;
		}
		for (i=0; i<8; i++) {
			FreeGameImage(CFigImg[i]);
			CFigImg[i] = null;
		}
		for (i=0; i<16; i++) {
			FreeGameImage(EviconImg[i]);
			EviconImg[i] = null;
		}
		for (i=0; i<22; i++) {
			FreeGameImage(PaperImg[i]);
			PaperImg[i] = null;
		}
		for (i=0; i<11; i++) {
			FreeGameImage(SidemenuImg[i]);
			SidemenuImg[i] = null;
		}
		for (i=0; i<11; i++) {
			FreeGameImage(TutoImg[i]);
			TutoImg[i] = null;
		}
		for (i=0; i<7; i++) {
			FreeGameImage(NameImg[i]);
			NameImg[i] = null;
		}
		for (i=0; i<12; i++) {
			FreeGameImage(FieldImg[i]);
			FieldImg[i] = null;
		}
		for (i=0; i<5; i++) {
			FreeGameImage(ImgLogo[i]);
			ImgLogo[i] = null;
		}
		for (i=0; i<3; i++) {
			FreeGameImage(ImgText[i]);
			ImgText[i] = null;
		}
		for (i=0; i<8; i++) {
			FreeGameImage(ImgKeyPad[i]);
			ImgKeyPad[i] = null;
		}
		// Recycled last. backCanvas still refers to this bitmap and cannot draw into it after
		// this.
		FreeGameImage(backCanvasBitmap);
	}

	/**
	 * Resets to the title screen: stops the timer and sound, loads settings, and on a first run
	 * writes default settings. ExFace starts at 29, the face that FaceNum[0] gives for index 0.
	 */
	void MachineInit() {
		ResetTimer();
		StopBackSound();
		ExFace = 29;
		SetHelpItemRanges();
		S_Pause = 0;
		ReadFile();
		// A flag other than 1234 is taken to mean the settings were never set up. Defaults are
		// filled in, the flag is set and the file is written at once, so the next start reads them
		// back.
		if (Stage.flag != 1234) {
			Stage.sound = 1;
			Stage.vib = 1;
			Stage.speed = 0;
			Stage.flag = 1234;
			Stage.save_index = 0;
			for(int set = 0 ; set < 5  ; set++){
				Stage.evidence[set] = -1;
			}
			WriteFile();
		}
		S_GameState = GAME_TITLE;
		DrawTitle();
	}

	/**
	 * Restarts the timer and asks for the title music; PlaySound plays it only when sound is on.
	 */
	void DrawTitle() {
		SetTimer();
		PlaySound(1);
	}

	void DrawTitleImage() {
		CopyImage(0, 0, ImgTitle[0]);
	}

	void DrawMenu() {
		SetTimer();
	}

	void DrawMenuScreen() {
		CopyImage(0, 0, ImgTitle[0]);
		DrawMenuItem();
	}

	/**
	 * ImgMenu[1 + Stage.sound] shows the sound state. With the menu's 0 or 1 toggle that is
	 * ImgMenu[1] or ImgMenu[2].
	 */
	void DrawMenuItem() {
		CopyImage(128, 373, ImgMenu[0]);
		CopyImage(434, 663, ImgMenu[1 + Stage.sound]);
	}

	void SetHelpItemRanges() {
		S_HelpItemStart[0] = 0;
		S_HelpItemStart[1] = 9;
		S_HelpItemStart[2] = 66;
		S_HelpItemStart[3] = 82;
		S_HelpItemStart[4] = 82;
		S_HelpItemStart[5] = 0;
		S_HelpItemStart[6] = 0;
		S_HelpItemEnd[0] = 67;
		S_HelpItemEnd[1] = 65;
		S_HelpItemEnd[2] = 76;
		S_HelpItemEnd[3] = 86;
		S_HelpItemEnd[4] = 86;
		S_HelpItemEnd[5] = 0;
		S_HelpItemEnd[6] = 0;
	}
	/**
	 * Stage.sound 0 silences everything, and any level above 0 plays. playSound stops the current
	 * player first, so an effect sound ends the background loop; callers restart the loop with
	 * StartBackSound when they return to the story.
	 */
	void PlaySound(int snd) {
		if (Stage.sound != 0) {
			// sounds 20..23 are looped
			if (snd >= 20 && snd <= 23) playSound(snd, true);
			else playSound(snd, false);
		}
	}

	void StopSound() {
		stopSound();
	}

	boolean saveFileExist() {
		return ExistContextFile(SAVE_FILE);
	}

	/**
	 * When no save exists, the current Stage defaults are written first so that the read below
	 * finds a file.
	 */
	void ReadFile() {
		if (!saveFileExist()) WriteFile();
		Object readObj = ReadContextFile(SAVE_FILE);
		// A null read, from a missing or unreadable file, keeps the Stage already in memory.
		if (readObj != null) {
			Stage = (DataManager.StageData)readObj;
		}
	}

	void WriteFile() {
		WriteContextFile(SAVE_FILE, Stage);
	}

	/**
	 * Popup_GameState must be stored before S_GameState is overwritten, or GAME_PAUSE would have
	 * no state to return to.
	 */
	void clickPauseButton() {
		Pause_Game();
		Popup_GameState = S_GameState;
		S_GameState = GAME_PAUSE;
		repaint();
	}

	/**
	 * S_Pause guards against pausing twice. A second call does nothing until a resume path sets
	 * S_Pause back to 0.
	 */
	void Pause_Game() {
		if (S_Pause != 1) {
			S_Pause = 1;
			ResetTimer();
			StopSound();
			StopBackSound();
		}
	}

	/**
	 * Rounds the current index down to the start of its chapter and stores that as the continue
	 * point. Indices outside 0 to 1239 save nothing.
	 */
	void SaveGame() {
		if (Index.Cur_idx >=0 && Index.Cur_idx<1240) {
			// Each range maps to its chapter start. Example: index 300 lies in 298 to 417, so
			// save_index becomes 298; index 1100 lies in 1024 to 1149, so it becomes 1024.
			if (Index.Cur_idx >= 0 && Index.Cur_idx <= 15) Stage.save_index = 0;
			else if (Index.Cur_idx >= 16 && Index.Cur_idx <= 43) Stage.save_index = 16;
			else if (Index.Cur_idx >= 44 && Index.Cur_idx <= 53) Stage.save_index = 44;
			else if (Index.Cur_idx >= 54 && Index.Cur_idx <= 73) Stage.save_index = 54;
			else if (Index.Cur_idx >= 74 && Index.Cur_idx <= 95) Stage.save_index = 74;
			else if (Index.Cur_idx >= 96 && Index.Cur_idx <= 111) Stage.save_index = 96;
			else if (Index.Cur_idx >= 112 && Index.Cur_idx <= 137) Stage.save_index = 112;
			else if (Index.Cur_idx >= 138 && Index.Cur_idx <= 165) Stage.save_index = 138;
			else if (Index.Cur_idx >= 166 && Index.Cur_idx <= 197) Stage.save_index = 166;
			else if (Index.Cur_idx >= 198 && Index.Cur_idx <= 223) Stage.save_index = 198;
			else if (Index.Cur_idx >= 224 && Index.Cur_idx <= 285) Stage.save_index = 224;
			else if (Index.Cur_idx >= 286 && Index.Cur_idx <= 297) Stage.save_index = 286;
			else if (Index.Cur_idx >= 298 && Index.Cur_idx <= 417) Stage.save_index = 298;
			else if (Index.Cur_idx >= 418 && Index.Cur_idx <= 435) Stage.save_index = 418;
			else if (Index.Cur_idx >= 436 && Index.Cur_idx <= 469) Stage.save_index = 436;
			else if (Index.Cur_idx >= 470 && Index.Cur_idx <= 477) Stage.save_index = 470;
			else if (Index.Cur_idx >= 478 && Index.Cur_idx <= 507) Stage.save_index = 478;
			else if (Index.Cur_idx >= 508 && Index.Cur_idx <= 621) Stage.save_index = 506;
			else if (Index.Cur_idx >= 622 && Index.Cur_idx <= 727) Stage.save_index = 622;
			else if (Index.Cur_idx >= 728 && Index.Cur_idx <= 839) Stage.save_index = 728;
			else if (Index.Cur_idx >= 840 && Index.Cur_idx <= 1023) Stage.save_index = 840;
			else if (Index.Cur_idx >= 1024 && Index.Cur_idx <= 1149) Stage.save_index = 1024;
			else if (Index.Cur_idx >= 1150 && Index.Cur_idx <= 1191) Stage.save_index = 1150;
			else if (Index.Cur_idx >= 1192 && Index.Cur_idx <= 1227) Stage.save_index = 1192;
			else if (Index.Cur_idx >= 1228 && Index.Cur_idx <= 1239) Stage.save_index = 1228;
			// From index 96 on, the five field evidence slots are saved as well, so ContinueStage
			// can restore them.
			if (Index.Cur_idx>=96) {		//evidence save
				for (int set=0; set<5; set++) Stage.evidence[set] = MyField.evidence[set];
			}
			WriteFile();
		}
	}

	void DrawReturnOk() {
		ClearBlack();
		CopyImage(328,601, ImgRank[2]);
	}
	
	/**
	 * Handles a pause-popup choice. 0 resumes into Popup_GameState, 1 opens help, 2 cycles the
	 * sound level 0, 1, 2, 3, 0 and saves it, and 3 resets to the main menu. Choice 4 matches no
	 * branch and only records S_SelectedPopup.
	 */
	void PopmenuOn(int SelMenu) {
		S_SelectedPopup = SelMenu;
		if (S_SelectedPopup == 0) {
			S_Pause = 0;
			S_GameState = Popup_GameState;
			SetTimer();
			// The background loop restarts only in the story view and not on a choice screen, the
			// same test used by the other resume paths.
			if (S_GameState == GAME_RUN && PopupCheck(Index.Cur_idx) == 0) StartBackSound();
		} else if (S_SelectedPopup == 1) {
			S_ManualState = 1;
			DrawMenuHelp();
		} else if (S_SelectedPopup == 2) {
			// Past level 3 the level wraps to 0, which also silences later sounds.
			Stage.sound++;
			if (Stage.sound > 3) Stage.sound = 0;
			PlaySound(6);
			WriteFile();
			repaint();
		} else if(S_SelectedPopup == 3) {
			// MachineInit switches to GAME_TITLE and asks for the title music; the lines after it
			// override the state to GAME_MENU.
			MachineInit();
			ResetTimer();
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = GAME_MENU;
			DrawMenu();
		}
	}
	
	/**
	 * Runs the main-menu item picked by touch, after the highlight flush ends. The timer is left
	 * running only for item 2, the sound toggle, because that item stays on the menu.
	 */
	void MenuOn(int SelMenu) {
		S_SelectedItem = SelMenu;
		if (S_SelectedItem != 2) ResetTimer();
		if (S_SelectedItem == 0) {
			StopSound();
			// A new game starts at index 0 with five lives and empty evidence slots.
			InitStage();
		} else if (S_SelectedItem == 1) {
			StopSound();
			// Continue resumes from Stage.save_index with four lives.
			ContinueStage();
		} else if (S_SelectedItem == 2) {
			// Turns sound off from any level, or back on at level 1, and saves the setting at once.
			Stage.sound = (Stage.sound == 0) ? 1 : 0;
			WriteFile();
			if (Stage.sound == 0) StopSound();
		} else if (S_SelectedItem==3) {
			S_ManualState=0;
			S_HelpItem=0;
			S_CurrentItem=S_HelpItemStart[S_HelpItem];
			S_GameState=GAME_MENUHELP;
			repaint();
			PlaySound(6);
		} else if (S_SelectedItem==4) {
			S_ManualState=0;
			TutoIndex=0;
			TutoSelect=0;
			TutoMain=0;
			S_GameState=GAME_TUTO;
			repaint();
			PlaySound(6);
		} else if (S_SelectedItem == 5) {
			S_ManualState=0;
			S_HelpItem=1;
			S_GameState=GAME_MENUHELP;
			repaint();
			PlaySound(6);
		}
	}

	/**
	 * Covers the screen with hatch tiles, leaving the pause button uncovered, then draws the pause
	 * banner at y 410.
	 */
	void DrawPause() {
		DrawBackSlash();		
		CopyImage(0, 410, ImgTitle[3]);
	}
	
	void DrawTrans() {
		
	}
	
	/**
	 * Tiles a 4 by 8 grid of 180 by 164 px cells upward from y 1066.
	 */
	void DrawBackSlash() {
		for (int set=0; set<8; set++) {
			for (int set2=0; set2<4; set2++) {
				// Skips column 1 of row 0. That cell spans x 180 to 360 and y 1066 to 1226, the
				// same area TouchDownEvent tests as the pause button, so the button stays visible
				// while paused.
				if (set2 != 1 || set != 0) CopyImage(180 * set2,1066 - 164 * set, ImgTitle[6]);
			}
		}
	}

	/**
	 * Saves the face number and frees its bitmap while the field view is open; FieldToGame reloads
	 * it.
	 */
	void GameToField() {
		ResetTimer();
		ExFace =CurrentFace;
		FreeFace();
		SetTimer();
	}

	/**
	 * CurrentFace is set to -1 so ChangeFace reloads even when ExFace equals the face number held
	 * before.
	 */
	void FieldToGame() {
		ResetTimer();
		CurrentFace = -1;
		ChangeFace(ExFace);
		SetTimer();
	}

	void FreeFace() {
		FreeGameImage(FaceImg);
		FaceImg = null;
		CurrentFace = -1;
	}

	/**
	 * Loads from assets only when the face number changes, so calling it every frame with the same
	 * number costs nothing. The old bitmap is recycled before the new one loads.
	 */
	void ChangeFace(int index) {
		if (CurrentFace != index) {
			FreeFace();
			String path = "img/face/IDB_FACE" + index + ".png";
			FaceImg = LoadGameImage(path);
			CurrentFace = index;
		}
	}

	/**
	 * Resets the story position, lives, warning, popup flag and evidence for a new game.
	 */
	void InitStage(){		
		int i;

		S_Pause = 0;		
		// save_flag 0 makes the first GAME_RUN paint save the starting point.
		save_flag = 0;
		
		
		
		S_Life = 5;
		S_Replay = 0;
		S_Object = 0;
		// S_Key_Old -1 lets the first tap pass the frame-spacing check once e_Frame is at least 1.
		S_Key_Old = -1;		
		Index.Cur_idx = 0;
		Index.Warning = 0;
		Index.Popup = 0;

		for(i=0;i<8;i++) MyEvidence.enable[i] = 0;
		for(i=0;i<5;i++) MyField.evidence[i] = -1;
		
		// GAME_RUN is the story view drawn by DrawBackScreen.
		S_GameState = GAME_RUN;
		SetTimer();
		StartBackSound();

	}

	/**
	 * Same reset as InitStage, but it starts from the saved chapter and may restore evidence.
	 */
	void ContinueStage(){
		S_Pause = 0;		
		save_flag = 0;
		S_Life = 4;
		S_Replay = 0;
		S_Object = 0;
		S_Key_Old = -1;		
		// save_index is always a chapter start written by SaveGame, or 0 from the defaults.
		Index.Cur_idx = Stage.save_index;
		Index.Warning = 0;
		Index.Popup = 0;

		for(int i=0;i<8;i++) MyEvidence.enable[i] = 0;		
		// Evidence slots are restored only from index 96, where SaveGame starts saving them.
		if(Index.Cur_idx < 96){
			for(int i=0;i<5;i++) MyField.evidence[i] = -1;
		}else{
			for(int i=0;i<5;i++) MyField.evidence[i] = Stage.evidence[i]; //증거 현장 데이터 저장

			// Rebuilds enable from the restored slots: evidence kind i can be selected if any slot
			// holds i. Example: slots {2, -1, 5, -1, -1} enable kinds 2 and 5 only.
			for(int i=0;i<8;i++){ //증거 활성화 값 초기화
				MyEvidence.enable[i] = 0;
				for(int j=0;j<5;j++){
					if(MyField.evidence[j]==i){
						MyEvidence.enable[i]=1;
						break;
					}
				}
			}
		}		
		S_GameState = GAME_RUN;
		SetTimer();
		StartBackSound();
	}
	
	/**
	 * Returns 1 when index is one of the ten warning entries, and 0 otherwise.
	 */
	int WarningCheck(int index)
	{
		int Warning_Index[] = {1292, 1298, 1304, 1312, 1320, 1336, 1344, 1352, 1362, 1370};
		int is_warning = 0;
		for(int i=0;i<MAX_WARNING;i++){
			if(Warning_Index[i] == index) {
				is_warning=1;
				break;
			}
		}
		return is_warning;
	}

	/**
	 * Returns the jump target for a branch index, 0 when the index is negative or not listed, and
	 * possibly a negative marker (-1, -9, -7). Keys are unique, and MAX_BRANCH must equal the
	 * row count.
	 */
	int BranchCheck(int index) {
		int Branch_Index[][] = {
				{42,-1},
				{196,1240},				
				{212,224},

				{276,286},
				{318,298},
				{328,298},
				{360,364},
				{368,350},
				{392,396},
				{404,382},

				{428,436},
				{498,506},
				{530,580},
				{540,510},
				{548,512},
				{556,520},
				{566,522},
				{570,526},
				{592,1240},
				{604,506},
				
				{640,686},
				{646,626},
				{664,628},
				{680,636},
				{698,1240},
				{708,622},
				
				{732,742},
				{766,808},
				{778,746},
				{782,748},
				{788,750},
				{792,756},
				{806,840},
				{818,1240},
				{838,742},
				{876,948},
				{884,846},
				{896,850},
				{914,854},
				{920,858},
				{926,862},
				{930,866},
				{934,868},
				{946,872},
				{964,1240},
				{978,840},

				{1014,1024},
				{1040,1106},
				{1048,1028},
				{1070,1032},
				{1086,1032},
				{1092,1034},
				{1096,1036},
				{1118,1240},
				{1134,1024},
				{1148,1106},
				{1182,1192},

				{1238,-9},
				
				{1290,-1},
				{1296,1326},
				{1302,1326},
				{1310,1326},
				{1318,1326},
				{1334,-7},

				{1342,1378},
				{1350,1378},
				{1360,1378},
				{1368,1378},
				{1384,-7}
		};
			
		
		

		// Negative indices are the end and return markers that paint handles, so a marker is never
		// matched as a branch key.
		if(index < 0) return 0;
		for(int i=0;i<MAX_BRANCH;i++)
		{
			// The first row whose key matches wins; its second column is the jump target.
			if(Branch_Index[i][0] == index){				
				return Branch_Index[i][1];
				
			}
		}
		return 0;
	}
	
	
	/**
	 * Returns 1 when index is a choice screen. As a side effect it sets S_PopupBranch to the
	 * matching row, which DrawPopup and TouchDownEvent then use to read Popup_Branch, so it must
	 * run for the index on screen before either of them. Example: 176 is entry 2, whose choices
	 * lead to 180 and 198.
	 */
	int PopupCheck(int index) {
		int Popup_Index[] = {28,82,176,306,354,384,582,688,810,956,1108};
			
		for(int i=0;i<MAX_POPUP;i++)
		{
			// A non-matching index leaves S_PopupBranch as it was.
			if(Popup_Index[i] == index){
				S_PopupBranch=i;
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Only the first row with a matching key is used. 1144 and 1146 appear twice, both mapping to
	 * 1136, so the repeat changes nothing. MAX_OBJECT must equal the row count, and 0
	 * means no object jump.
	 */
	int ObjectCheck(int index) {
		// br stays 0 when no row matches, which callers read as no objection available.
		int br=0; 
		int Object_Branch[][]={
				{508,532},
				{510,542},
				{512,550},
				{514,550},
				{516,550},
				{518,550},
				{520,558},
				{522,568},
				{524,568},
				{526,572},
				{528,572},
				
				{624,642},				
				{626,648},
				{628,666},
				{630,666},
				{632,666},
				{634,666},
				{636,682},
				{638,682},
				
				{742,768},
				{744,768},
				{746,780},
				{748,784},
				{750,790},
				{752,790},
				{754,790},
				{756,794},
				{758,794},
				{760,794},
				{762,794},
				{764,794},
				
				{842,878},
				{844,878},
				{846,886},
				{848,886},
				{850,898},
				{852,898},
				{854,916},
				{856,916},
				{858,922},
				{860,922},
				{862,928},
				{864,928},
				{866,932},
				{868,936},
				{870,936},
				{872,948},
				{874,948},
				
				{1026,1042},
				{1028,1050},
				{1030,1050},
				{1032,1088},
				{1034,1094},
				{1036,1098},
				{1038,1098},
				
				{1144,1136},
				{1146,1136},
				{1080,1136},
				{1082,1136},
				{1084,1136},
				{1144,1136},
				{1146,1136},

				{1060,1072},
				{1062,1072},
				{1064,1072},
				{1066,1072},
				{1068,1072}

				
		};

		// Linear scan that stops at the first matching key.
		for(int i=0;i<MAX_OBJECT;i++){
			if(Object_Branch[i][0]==index){
				br=Object_Branch[i][1];
				break;
			}
		}
		return br;
	}
	
	/**
	 * Always 1, so the court-records button is enabled on every screen where the side menu opens.
	 */
	int HistoryEnable(){
		return 1;
	}
	
	/**
	 * Returns 1 when evidence may be presented at index: either it is listed in Evidence_Index, or
	 * it is an objection key in this copy of Object_Branch.
	 */
	int EvidenceEnable(int index){

		int Evidence_Index[] ={544,546,678,684,938,940,942,1080,1082,1084,1144,1146,534,536,560,562,564,
				574,576,578,672,674,676,772,774,776,798,800,802,880,882,888,890,892,900,902,904,908,910,918,924,950,952,1002,1004,1006,1008,1044,1046,			
				1060,1062,1064,1066,1068, 1090,1102};
		
		// Only the key column of this table is read here, so its target values do not affect the
		// result.
		int Object_Branch[][]={
				{508,532},
				{510,542},
				{512,550},
				{514,550},
				{516,550},
				{518,550},
				{520,558},
				{522,568},
				{524,568},
				{526,572},
				{528,572},
				
				{624,642},				
				{626,648},
				{628,666},
				{630,666},
				{632,666},
				{634,666},
				{636,682},
				{638,682},
				
				{742,768},
				{744,768},
				{746,780},
				{748,784},
				{750,790},
				{752,790},
				{754,790},
				{756,794},
				{758,794},
				{760,794},
				{762,794},
				{764,794},
				
				{842,878},
				{844,878},
				{846,886},
				{848,886},
				{850,898},
				{852,898},
				{854,916},
				{856,916},
				{858,922},
				{860,922},
				{862,928},
				{864,928},
				{866,932},
				{868,936},
				{870,936},
				{872,948},
				{874,948},
				
				{1026,1042},
				{1028,1050},
				{1030,1050},
				{1032,1088},
				{1034,1094},
				{1036,1098},
				{1038,1098},
				
				{1144,1150},
				{1146,1150},
				{1080,1136},
				{1082,1136},
				{1084,1136},
				{1144,1136},
				{1146,1136},
				
				{1060,1072},
				{1062,1072},
				{1064,1072},
				{1066,1072},
				{1068,1072}


		};
		
	

		// The listed indices are checked first; an object key is the second way to qualify.
		for(int i=0;i<MAX_EVIDENCE;i++)
		{
			if(Evidence_Index[i] == index){				
				return 1;
			}
		}
		
		for(int i=0;i<MAX_OBJECT;i++){
			if(Object_Branch[i][0]==index){				
				return 1;
			}
		}
		
		return 0;
	}

	/**
	 * Finds the evidence whose 130 by 130 box contains the focus point, returning the first match
	 * or -1. The +14 and +10 add back the offsets subtracted when the focus was set from a touch,
	 * so the test uses the touched point in field coordinates.
	 */
	int EvidenceCheckOnView()
	{
		int ev_no = -1;
		int ev_loc_x,ev_loc_y;
		int ev_width = 130;
		int ev_height = 130; //증거물 영역 가로,세로
		// Field coordinates of each evidence box; these must match ev_loc in DrawField.
		int ev_loc[][] = {{500,903},{321,639},{123,659},{675,559},{1125,551},{862,506},{494,591},{776,776}}; //증거물 위치 배열
		for(int i=0;i<8;i++){
			ev_loc_x=ev_loc[i][0];
			ev_loc_y=ev_loc[i][1];
			// Strict comparisons, so a point on a box edge misses. Example: focus (500, 900) tests
			// (514, 910), which lies inside box 0 at (500, 903), so evidence 0 is found.
			if((MyField.focus_x+14>ev_loc_x) && (MyField.focus_x+14<ev_loc_x+ev_width) && (MyField.focus_y+10>ev_loc_y) && (MyField.focus_y+10<ev_loc_y+ev_height)){
				ev_no=i;
				break;
			}
		}

		return ev_no;
	}
	
	/**
	 * Returns 1 when any of the five slots already holds this evidence kind.
	 */
	int ExistEv(int evidence){
		int exist=0;
		for(int i=0;i<5;i++){
			if(MyField.evidence[i] == evidence){
				exist = 1;
				break;
			}
		}
		return exist;
	}
	
	/**
	 * Returns the first empty slot, marked -1, or -1 when all five are full.
	 */
	int BlankEv(){
		int blank=-1;		
		for(int i=0;i<5;i++){
			if(MyField.evidence[i]==-1){
				blank=i;
				break;
			}
		}		
		return blank;
	}
	
	
	/**
	 * The side menu is open from index 96 on, except for two closing stretches, 1228 to 1238 and
	 * 1274 to 1290.
	 */
	int SidemenuOn(int index){
		if(index < 96) return 0;
		if(index >= 1228 && index <= 1238) return 0;
		if(index >= 1274 && index <= 1290) return 0;


		return 1;
	}
	
	/**
	 * Makes an objection at the current index. A matching row moves the story to its target. The
	 * count resets at exempt targets; otherwise the third objection in a row sets Index.Warning
	 * and records Next_idx, so the next advance goes to a warning.
	 */
	void ObjectAction()
	{
		int br = ObjectCheck(Index.Cur_idx);
		if(br > 0) {
			S_Object++;
			// Example: objections at 508 (to 532) and then 510 (to 542, exempt) leave the count at
			// 0 after the second one.
			if(br==542 || br==666 || br==682 || br==794 || br==1050 || br==1072 || br==1136 )
				S_Object = 0;
			else if(S_Object >= 3) {
				S_Object = 0;
				// Next_idx keeps the index where the objection was made. The warning sequence ends
				// at a -7 marker, which paint turns back into Next_idx.
				Index.Next_idx = Index.Cur_idx;								
				Index.Warning = 1;
			}
			Index.Cur_idx = br;
			S_GameState = GAME_RUN;
			StartBackSound();
		}

	}
	
	/**
	 * Checks the chosen evidence against the current index. At four groups of indices one evidence
	 * kind is correct and jumps ahead; any other choice saves Next_idx and jumps to one of the
	 * five evidence warnings.
	 */
	void EvidenceAction(){
		int Warning_Index[] = {1292, 1298, 1304, 1312, 1320, 1336, 1344, 1352, 1362, 1370};
		if(EvidenceEnable(Index.Cur_idx)>0)
		{
			// Example: at 678 with S_MyEvidence 1 the story moves to 710; any other kind moves to
			// a random pick from 1336, 1344, 1352, 1362 and 1370.
			if(Index.Cur_idx==544 || Index.Cur_idx==546) {
				if(S_MyEvidence==0) Index.Cur_idx=606;
				else{
					Index.Next_idx=Index.Cur_idx;
					// 5 + Rand(5) gives 5 to 9, the evidence-warning half of the table.
					Index.Cur_idx=Warning_Index[5+Rand(5)];	
				}				
			}
			else if(Index.Cur_idx==678 || Index.Cur_idx==684) {
				if(S_MyEvidence==1) Index.Cur_idx=710;
				else{
					Index.Next_idx=Index.Cur_idx;
					Index.Cur_idx=Warning_Index[5+Rand(5)];
				}				
			}
			else if(Index.Cur_idx==938 || Index.Cur_idx==940 || Index.Cur_idx==942) {
				if(S_MyEvidence==2) Index.Cur_idx=980;
				else{
					Index.Next_idx=Index.Cur_idx;
					Index.Cur_idx=Warning_Index[5+Rand(5)];
				}				
			}
			else if(Index.Cur_idx==1080 || Index.Cur_idx==1082 || Index.Cur_idx==1084 || Index.Cur_idx==1144 || Index.Cur_idx==1146){
				if(S_MyEvidence==3) Index.Cur_idx=1150;
				else{
					Index.Next_idx=Index.Cur_idx;
					Index.Cur_idx=Warning_Index[5+Rand(5)];	
				}
			}
			else{
				Index.Next_idx=Index.Cur_idx;				
				Index.Cur_idx=Warning_Index[5+Rand(5)];
			}
			S_GameState = GAME_RUN;
			StartBackSound();
			
		}

	}
	

	/**
	 * Only GAME_OVER and GAME_COMPLETE draw a banner; any other state draws nothing.
	 */
	void DrawGameMsg(int gamestate){
					
		switch (gamestate) {
		case GAME_OVER:
			CopyImage(0,410,ImgGameOver);
			break;
		case GAME_COMPLETE:
			CopyImage(0,410,ImgGameClear);
			break;
		}
	}

	/**
	 * Redraws a state's normal screen under the pause or popup layer. It mirrors the drawing
	 * branches in paint but never branches, saves or changes Cur_idx.
	 */
	void DrawBackScreen(int gamestate){
		int index;
		
		switch (gamestate) {
		case GAME_RUN:
			index=Index.Cur_idx;
			// At an end or return marker, the last real screen is Ex_idx - 2: the screen before
			// the branch index that produced the marker.
			if(Index.Cur_idx == -1) index= Index.Ex_idx-2;
			if(Index.Cur_idx == -9) index= Index.Ex_idx-2;
			if(Index.Cur_idx == -7) index= Index.Ex_idx-2;

			// A choice screen shows the previous two lines behind the choice box, hence index - 2.
			if(PopupCheck(index) > 0 ) {
				DrawGameImage(index-2);	
				DrawGameText(index-2);				
				Index.Popup = 1;// 그대로 유지
				DrawPopup(index);
				DrawInfo(index);
				break;
			}
			else Index.Popup = 0;
			

			
			DrawGameImage(index);
			DrawGameText(index);			
			DrawNextArrow();
			DrawInfo(index);
			break;

		case GAME_SIDEMENU:
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			break;

		case GAME_EVIDENCE:
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			DrawEvidenceSelect();
			break;

		case GAME_HISTORY:
			// At index 82 the history view is opened from the choice box, so the screen behind it
			// is 80 and the bottom bar is the info bar rather than the side menu.
			if(Index.Cur_idx == 82){
				DrawGameImage(Index.Cur_idx-2);
				DrawGameText(Index.Cur_idx-2);
			}
			else {
				DrawGameImage(Index.Cur_idx);
				DrawGameText(Index.Cur_idx);
			}
			if(Index.Cur_idx == 82){
				DrawInfo(Index.Cur_idx);
			}
			else {			
				DrawSidemenu();
			}
			
			DrawHistoryView();
			break;		
		case GAME_FIELD:			
			DrawField();
			break;		
		}



	}
	
	void StorySet0(int x, int y, int index){
		// Entries are read two per screen and four per choice box. Entries 28 and 29 are the
		// choices at 28: row 0 of Popup_Branch sends the first to 44 and the second to 32, and
		// stepping on from 32 reaches 42, which BranchCheck maps to -1.
		String StoryString[] = {
				"Shocking News!  Miss USA murdered... ",
				"Who is the murderer...",
				"California Detention Center, Case No.",
				"2010-1 Defendant Visiting Room.",
				"(This case is about a Miss USA.",
				"",
				"If I win this one, I will be famous...",
				"",
				"But, this is a murder. ",
				"",
				"If I'm wrong,",
				"I would be sorry for the victim... ",
				"I'm not even sure... ",
				"",
				"whether my client is really ",
				"innocent...)",
				"Attorney, I really want to kill myself.",
				"",
				"I don't know ",
				"why I've become a suspect.",
				"Why would I kill the woman I love?",
				"",
				"No one trusts me. ",
				"",
				"You will trust me, won't you?",
				"",
				"Please help me prove myself",
				"that I'm not the murderer.",
				"Accept the Case.",
				"Refuse the Case. ",
				"",
				"",
				"I don't think I can trust you. ",
				"",
				"How could I defend you ",
				"when I can't trust you. ",
				"I can't take this case. ",
				"",
				"I can't believe it... ",
				"",
				"I am hopeless...",
				"(Sobbing)...",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b-1",
				"",
				"(His eyes look innocent...)",
				"",
				"Of course, I will help you. ",
				"",
				"Don't worry. ",
				"I'll help you prove yourself.",
				"Thank you. ",
				"Thank you so much.  ",
				"You are my only hope. ",
				"",
				"(OK.  Let's do this for my client ",
				"who trusts me.",				
				"I can do this!  ",
				"",
				"I've already gone through all kinds of ",
				"things. ",
				"Let's start from scratch. ",
				"",
				"A beautiful Miss USA fell from ",
				"a hotel room and died. ",
				"Her boyfriend became the suspect ",
				"right after her death.",
				"He is my client. ",
				"",
				"If he is not the murderer, ...",
				"",
				"...",
				"",
				"who could have killed her ",
				"and why?...)",
				"(Anyways, ...",
				"",
				"let's investigate the court records?... ",
				"",
				"No, what about going to the scene ",
				"for more evidence?  ",
				"The police might have missed ",
				"something out!)",
				"View court records.",
				"Investigate the scene. ",
				"Exit.",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"OOOO Court",
				"",
				"OOOO Court ",
				"Case No. 2010-1",							
		};
		
		// index must be below the array length, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		CopyText(StoryString[index],x,y);
	}
	
	
	void StorySet1(int x, int y, int index){
		// Index 176 is a choice screen whose choices are entries 76 and 77. The first leads to 180
		// and steps on to 196, which BranchCheck sends to 1240; the second leads to 198.
		String StoryString[] = {
				"Official Trial 1",
				"",
				"All rise!!",
				"",
				"Be seated!!",
				"",				
				"We will now initiate the trial for",
				"Case No. 2010-1.",				
				"Public Prosecutor, please describe",
				"the grounds of your prosecution",
				"and initiate the hearing.",
				"",
				"Defendant Dennis, who is",
				"present here today,",
				"dated Victim Jessica",
				"for three years and recently",
				"proposed to her. ",
				"",
				"However, the Victim would not",
				"want to date him after she became",
				"Miss USA and famous.",
				"",
				"She could be with many",
				"people that seemed better",
				"than him.",
				"",
				"She must have hoped for more",
				"and found it unnecessary to keep",
				"dating the Defendant.",
				"",
				"The Defendant became furious,",
				"so he called the Victim to",
				"a hotel room, choked her to",
				"death using a rope,",
				"and threw her body out the",
				"window to make it look like",
				"a suicide.",
				"",
				"Defendant, are you really",
				"Victim Jessica's",
				"boyfriend?",
				"",
				"Yes, I am...",
				"",
				"Then, why did you kill the Victim?",
				"",
				"What are you talking about?",
				"",
				"This is unfair.",
				"I am not the murderer.",
				"Mr. Dennis,",
				"you were with Jessica",
				"at the hotel on the day this case ",
				"occurred, right?",
				"No.  I was at home all by myself.",
				"",
				"Mr. Dennis!!!",
				"",
				"You have to stop lying!!",
				"",
				"We have all the evidence.",
				"",
				"Just admit it.",				
				"If you admit it, we are willing to ",
				"request for favorable arrangements.",
				"",
				"Mr. Dennis.  Will you admit it?",
				"",				
				"(Oh, boy.  What should I do...",
				"",
				"They have all the evidence?...",
				"",
				"I'm not that well-prepared...",
				"I don't think I can win this case...",
				"Should I made him admit it?...)",
				"",
				"Admit it. ",
				"Keep fighting.",
				"",
				"",
				"(OK, I think we should admit it...",
				"",
				"If they have all the evidence,",
				"we should admit it for better",
				"arrangements...",
				"",
				"Dennis!  Just admit it.",
				"There is nothing you can do!)",
				"Yes... I admit it.",
				"",
				"I killed her.",
				"(Sobbing)...",
				"Please, have mercy...",
				"",
				"That's all.",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b1240",				
				"",
				"(What should he admit?", 
				"He's not the murderer.",
				
				
				
		};
		
		CopyText(StoryString[index],x,y);
	}
	
	void StorySet2(int x, int y, int index){
		// Stepping from 198 reaches 212, which BranchCheck sends to 224, and 276 branches to 286.
		String StoryString[] = {
				
				"I should further investigate ",
				"the case...)",
				"What are you talking about? ",
				"I did not kill Jessica. ",
				"I swear to God.  ",
				"",
				"Objection.",
				"",
				"The Public Prosecutor is accusing ",
				"the Defendant without providing",
				"clear evidence.",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b224",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"Your Honor! ",
				"I would like to call Defendant's",
				"close friend Mr. David as  ",
				"a witness.",
				"(Crowd murmuring)...   ",
				"",
				"...",						
				"",
				"Mr. David, please describe ",
				"your relationship with Mr. Dennis. ",
				"We've been a good friend since  ",
				"we were young.    ",
				"Then, you must have known ",
				"that Mr. Dennis was dating   ",
				"Jessica.  ",
				"",
				"Of course.   ",
				"We used to get together a lot.",
				"What about after Jessica ",
				"became Miss USA?  ",
				"Did Mr. Dennis mention ",
				"having any trouble ",
				"with Jessica?",
				"",
				"No.",				
				"",
				"Even though they were ",
				"not able to spend as much time",
				"together after Jessica became ",
				"Miss USA, but there was no trouble",
				"between them.  ",
				"",
				"If so, the Public Prosecutor's",
				"argument that Jessica ",
				"wanted to break up",
				"with Dennis is ",
				"not true. ",
				"",
				"Right.   ",
				"",
				"They seemed to love each other as ",
				"much even after Jessica   ",
				"became Miss USA.  ",
				"",
				"Your Honor!  ",
				"",
				"It is not true that Dennis",
				"killed Jessica because she ",
				"refused to see him. ",
				"",
				" That's all. ",
				"",				
				"\u222b\u2013\u00b1\u201a\u00a2\u222b286",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"I have",
				"a few questions for",				
				"the Attorney.",				
				"",
				"(Is he agreeing with me?!",
				"",
				"What is he going to ask me?...",
				"",
				"I did go through the court records",
				"about the details...",
				"But, I can't remember them all...)",								
				"",
				"The location of the case could",
				"help us trace any characteristics",				
				
				
		};
		
		CopyText(StoryString[index],x,y);
	}


	void StorySet3(int x, int y, int index){
		// Question choice boxes sit at 306, 354 and 384, with three choices each. Example of a
		// wrong answer: choice 1 at 306 leads through 310 and 312 to 314; advancing from 314 costs
		// a life, advancing from 316 goes to 1240 if none are left, and otherwise 318 branches
		// back to 298 to ask again.
		String StoryString[] = {
				
				"or motivation behind this case.",				
				"",
				"Where did this case happen?",
				"",
				"Answer my question.",
				"",
				"Apartment",
				"Hotel",
				"Night Club",
				"",				
				"I believe that this case occurred",
				"at an apartment.",
				"What do you mean you believe",
				"it occurred at an apartment?",
				"Please be clear.",
				"",
				"I am warning you.",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b298",
				"",
				"Wasn't it a night club?",
				"",
				"Something like this often happens",
				"at night clubs, right?",
				"Did it happen there?",
				"Or, will it happen there? ",
				"Attorney!  Be clear.",
				"I am warning you!",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b298",
				"",
				"The Victim",				
				"fell off the window from",				
				"a hotel room.",
				"",
				"(Well done...",
				"",
				"Just stay calm...)",
				"",
				"You're right.",
				"",
				"What was the name of the Victim?",
				"",
				"(Oh!  The Victim's name!",
				"What was it?!",
				"He just said it....",
				"I can't...",
				"remember...",
				"",
				"I think I have to look that the",
				"court records again...)",
				"Answer me.",
				"",
				"What was the name of the Victim?",
				"",
				"Julia",
				"Kelley",
				"Jessica",
				"",
				"The Victim of this case",
				"is Julia.",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b364",
				"",
				"The Victim of this case is Kelley.",
				"",
				"Attorney, that person is not related",
				"to this case.",
				"I am warning you.",
				"Think again.",				
				"\u222b\u2013\u00b1\u201a\u00a2\u222b350",				
				"",
				"The Victim of this case",
				"is Jessica.",			
				"Good.",
				"",
				"I have one last question for",
				"clarification.",				
				"What is the direct cause of the",
				"Victim's death?",
				"(Direct cause?",
				"",
				"What is the direct cause of ",
				"her death?...)",
				"Tell me the direct cause of",				
				"the Victim's death?",			
				"Suffocation",
				"Fall ",
				"Heart Failure",				
				"",				
				"The Victim died",
				"because she fell from",				
				"a hotel room.",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b396",
				"",				
				"The Victim had heart failure.",
				"",
				"The autopsy results in the court",
				"records are different from what",
				"you're saying.  You must analyze",
				"the case more closely.",					
				
		};
		
		CopyText(StoryString[index],x,y);
	}

	/**
	 * The StorySet methods split one story script into consecutive blocks of exactly 100 entries each.
	 * A caller picks the block by method and the line within it by num, which restarts at 0 in every
	 * block. A sentence may run past the end of one block into the start of the next. StorySet9 ends
	 * with "to conceal his" and StorySet10 opens with "criminal act.", so edits near a block boundary
	 * have to keep both halves in step.
	 */
	// Each StorySet draws one line of its block of the story script at (x1, y).
	void StorySet4(int x1, int y, int num) {
		// Entries 0 to 3, indices 400 to 403, answer the first choice at 384. Advancing from 400
		// costs a life, 402 checks for zero lives, and 404 branches back to 382; 428 branches to
		// 436.
		final String[] StoryString = {"How are you going to defend the"
			,"Defendant like that?"
			,"I am warning you."
			,""
			,"∫–±‚¢∫382"
			,""
			,"The Victim was choked to"
			,"death before she fell off the"
			,"window from a hotel room. "
			,""
			,"Very well."
			,""
			,"We have clarified the basic"
			,"information about the case."
			,"Public Prosecutor,"
			,"do you have further "
			,"questions?"
			,""
			,"Your Honor!"
			,"The Attorney's witness "
			,"David is giving"
			,"false testimonies."
			,"Also, Defendant Dennis "
			,"is lying about being home"
			,"alone that day."
			,""
			,"I have a witness to prove this."
			,""
			,"∫–±‚¢∫436"
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,"Your Honor."
			,""
			,"I ask to call another witness who"
			,"witnessed this case."
			,"I accept."
			,"Please call the witness."
			,"Thank you, Your Honor."
			,""
			,"(Oh... No."
			,""
			,"It won't be good if there is "
			,"a witness... "
			,"I should I fight this?..."
			,""
			,"Dennis says that he was "
			,"home alone that day... "
			,"but the Public Prosecutor says that"
			,"he was at the hotel with the Victim..."
			,"They have a witness, too... "
			,""
			,"OK..."
			,""
			,"If my client is not the murderer,"
			,"the witness would be a fake and   "
			,"he would only give false "
			,"testimonies. "
			,"If he lies, there will be some"
			,"contradiction in his testimonies. "
			,"I have to capture that contradiction. "
			,""
			,"I would be able to find it using my "
			,"evidence and the court records."
			,"I can do it!)"
			,""
			,"I call Mr. Jack,"
			,"who is the manager at the hotel"
			,"where this case happened."
			,""
			,"(Crowd murmuring)..."
			,""
			,"..."
			,""
			,"Mr. Jack."
			,""
			,"Please tell us what you do. "
			,""
			,"Yes."
			,""
			,"I am the manager at BOSTON Hotel."
			,""
			,"Then, you must know "
			,"a lot about what happens "
			,"at the hotel.  "
			,""
			,"Of course."
			,"I have already worked for the"
			,"hotel for almost three years."
			,"I know everything about it."
			,"Please tell us what you"
			,"saw on the day this case"
			,"happened."
			,"Please begin."
			,"∫–±‚¢∫506"
			,""
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet5(int x1, int y, int num) {
		// From 506 the testimony steps up to 530, which branches to 580. The testimony indices 508
		// to 528 are objection keys in ObjectCheck, each leading to a reply later in this block.
		final String[] StoryString = {""
			,""
			,""
			,""
			,""
			,""
			,"You may begin your testimonies."
			,""
			,"I went up to the 8th floor."
			,""
			,"I was delivering a room service."
			,""
			,"The elevator opened and I"
			,"stepped out.  And the Defendant..."
			,"I turned around the"
			,"corner and saw the Defendant"
			,"hurrying out from Room 803."
			,""
			,"I'm sure it was him..."
			,""
			,"That person there is whom I saw."
			,""
			,"I even remember what time it was."
			,"It was 7 o'clock..."
			,"7 o'clock in the evening."
			,""
			,"I checked the time..."
			,""
			,"I checked the time"
			,"before I got on the elevator."
			,"∫–±‚¢∫580"
			,""
			,"Are you sure it was the 8th floor?"
			,""
			,"Yes, I clearly remember pushing"
			,"the button for the 8th floor"
			,"on the elevator."
			,""
			,"Why did you go up to the 8th floor?"
			,""
			,"∫–±‚¢∫2.510"
			,""
			,"Room service?"
			,"Were you delivering a dinner?"
			,"Yes. A lady called from"
			,"Room 803 and "
			,"ordered a room service."
			,"For her dinner."
			,"∫–±‚¢∫3.512"
			,""
			,"Are you sure it was this man?"
			,"Your false testimonies can be"
			,"critical for the Defendant."
			,""
			,"Please be thoughtful."
			,""
			,"∫–±‚¢∫4.520"
			,""
			,"How do you know it was the"
			,"Defendant for sure?"
			,"The Defendant was looking"
			,"around when he stepped out of"
			,"Room 803, so I had a good look at "
			,"his face."
			,"I am certain."
			,"It was him."
			,"∫–±‚¢∫5.522"
			,""
			,"Are you sure it was 7 o'clock?"
			,""
			,"∫–±‚¢∫6.526"
			,""
			,"When did you check the time? "
			,""
			,"I remember it clearly because"
			,"I checked the time when I took"
			,"the order."
			,""
			,"I went up in less than five minutes."
			,""
			,"Attorney, do you have any"
			,"further questions?"
			,"No."
			,"Yes."
			,""
			,""
			,"(The witness seems to be"
			,"telling the truth..."
			,"I can't think of any other questions...)"
			,""
			,"Err... I don't have any"
			,"further questions."
			,"∫–±‚¢∫1240"
			,""
			,"(I don't see any contradiction..."
			,""
			,"There must be something."
			,""
			,"Let's hear him out again.)"
			,""
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet6(int x1, int y, int num) {
		// 604 branches back to 506 to repeat the testimony, and 640 branches to 686. 596 and 598
		// in the previous block are the life loss and life check for asking to hear it again.
		final String[] StoryString = {"Mr. Jack. "
			,""
			,"Please testify again."
			,""
			,"∫–±‚¢∫506"
			,""
			,"Mr. Jack!  Don't lie!"
			,""
			,"This evidence here tells me"
			,"that you are lying in front of"
			,"everybody in this court."
			,""
			,"The Victim already had"
			,"dinner at a restaurant in the hotel"
			,"around 6 o'clock that evening."
			,"There was no reason for her to"
			,"order a dinner."
			,""
			,"Your Honor,"
			,"the Witness is intentionally"
			,"hiding the truth."
			,""
			,"Mr. Jack.  Please be truthful."
			,""
			,"Oh!  I am sorry."
			,""
			,"I was out of my mind since I "
			,"witnessed the murder..."
			,"It was not Room 803,"
			,"but Room 804..."
			,"I was trying to go to Room 804..."
			,""
			,"Yes.  I passed Room 803... "
			,""
			,"to go to Room 804. "
			,""
			,"When heading to Room 804... Err.. "
			,"I saw the Defendant when  "
			,"he was coming out of Room 803 "
			,"when I was heading to Room 804. "
			,"∫–±‚¢∫686"
			,""
			,"Why are you sorry?"
			,""
			,"Please be clear."
			,""
			,"∫–±‚¢∫2.626"
			,""
			,"Did you witness a murder or..."
			,""
			,"commit a murder yourself?"
			,""
			,"Isn't this why"
			,"you are lying"
			,"and trying"
			,"to make someone else"
			,"a murderer?"
			,""
			,"No.  No."
			,"It's not true!"
			,"If not, why did you go to"
			,"Room 803 to deliver a dinner"
			,"that was never ordered?"
			,""
			,"∫–±‚¢∫3.628"
			,""
			,"Mr. Jack, are you trying to"
			,"fool the court?"
			,"How can you not"
			,"remember who ordered"
			,"the dinner?"
			,""
			,"I am sorry."
			,""
			,"We take many orders in dinner time."
			,""
			,"And I witnessed a murder..."
			,"So, I was out of my mind. "
			,"I remember now that I was "
			,"delivering to Room 804."
			,"∫–±‚¢∫4.636"
			,""
			,"So, Room 804 ordered a dinner?"
			,""
			,"Yes.  I am not clear..."
			,"But, I think it's right."
			,"Attorney, do you have any "
			,"further questions? "
			,"No."
			,"Yes."
			,""
			,""
			,"(I don't have a clue"
			,"based on the"
			,"testimonies...)"
			,""
			,"I... don't have any further questions."
			,""
			,"∫–±‚¢∫1240"
			,""
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet7(int x1, int y, int num) {
		// 700 and 702 are the life loss and check for a repeat, 708 branches to 622, and 732
		// branches to 742.
		final String[] StoryString = {"(There must be a clue..."
			,""
			,"Let's hear him out again.)"
			,""
			,"Mr. Jack. "
			,""
			,"Please testify again."
			,""
			,"∫–±‚¢∫622"
			,""
			,"Mr. Jack!!!"
			,""
			,"Are you going to keep lying?"
			,""
			,"This evidence clearly shows "
			,"that you are lying. "
			,"BOSTON Hotel's sales records for"
			,"that day shows that Room 803"
			,"was the only room that was"
			,"occupied on the 8th floor that day."
			,"The hotel made special"
			,"arrangements for "
			,"Jessica because"
			,"she was a celebrity."
			,"Are you going to keep  "
			,"lying when there is clear "
			,"evidence?"
			,""
			,"Mr. Jack. "
			,""
			,"Please do not give"
			,"false testimonies and be clear."
			,"∫–±‚¢∫742"
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,"Oh, I keep going out of my mind..."
			,""
			,"... Out of my mind..."
			,""
			,"I had to go to Room 408 on the "
			,"4th floor instead of the 8th floor."
			,"I think I was crazy for a moment."
			,""
			,"I pressed the button for the 8th floor"
			,"by mistake..."
			,"I checked the time on the elevator"
			,"and it was 7 o'clock."
			,"And then, I pressed 8 by mistake."
			,""
			,"I got confused and forgot whether"
			,"it was 408 or 804."
			,"Yes, that's right."
			,""
			,"I checked the time and pressed"
			,"8 instead of 4."
			,"It was a mistake."
			,""
			,"I am very, very sorry."
			,"I am sorry."
			,"∫–±‚¢∫808"
			,""
			,"You are still not telling the truth."
			,""
			,"Aren't you the murderer?"
			,"Tell the truth."
			,"No.  I'm certainly not. "
			,""
			,"I lost my mind after seeing a"
			,"dead body... "
			,"Oh, I remember now."
			,"Please listen."
			,"∫–±‚¢∫2.746"
			,""
			,"What are you talking about?"
			,"What do you mean?"
			,"∫–±‚¢∫3.748"
			,""
			,"Are you trying to fool us?"
			,""
			,"You are the murder, aren't you?"
			,""
			,"∫–±‚¢∫4.750"
			,""
			,"Why did you press 8 when"
			,"you had to go to the 4th floor?"
			,"∫–±‚¢∫5.756"
			,""
			,"Mr. Jack, I will ask you again."
			,""
			,"Are you sure you went up to the 8th"
			,"floor just because you got confused? "
			,"Yes, I remember it clearly now."
			,""
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet8(int x1, int y, int num) {
		// 806 branches to 840, 818 to 1240 and 838 back to 742; 830 and 832 are the life screens
		// for a repeat.
		final String[] StoryString = {"I apologize,"
			,"but I did see the Defendant"
			,"coming out of Room 803."
			,""
			,"Please clearly explain what"
			,"happened."
			,"∫–±‚¢∫840"
			,""
			,"Do you have any"
			,"further questions?"
			,"No. "
			,"Yes."
			,""
			,""
			,"(It keeps going into the maze...)"
			,""
			,"Err... I don't have any"
			,"further questions. "
			,"∫–±‚¢∫1240"
			,""
			,"(He tried to go to Room 408  "
			,"and then he went to Room 804... "
			,"Something's fishy... "
			,""
			,"There is no clear contradiction...  "
			,""
			,"But, the witness is clearly the  "
			,"murderer, considering that he is "
			,"keep changing his testimonies."
			,""
			,"He is giving false testimonies"
			,"to hide the truth!"
			,"There must be a clue..."
			,"Let's hear him out again.)"
			,"Mr. Jack."
			,""
			,"Please testify again."
			,""
			,"∫–±‚¢∫742"
			,""
			,"Please keep testifying."
			,""
			,"I saw a man coming out of the room"
			,"and thought that he was suspicious."
			,"Suspicious..."
			,""
			,"The door was open,"
			,"so I looked in through the gap."
			,"... Through the gap... "
			,""
			,"The window was open and"
			,"the bed..."
			,"The bed was messed up."
			,""
			,"It hit me that something must "
			,"have happened..."
			,"So, I went in."
			,""
			,"I looked out the window and"
			,"there was a woman on the ground."
			,"A woman..."
			,""
			,"I was surprised and shocked."
			,""
			,"I didn't know what to do."
			,"What to do... "
			,"I did try to find a phone."
			,""
			,"But the phone must have "
			,"been broken."
			,"It was not working."
			,""
			,"I hurried back to"
			,"the Manager's Office and "
			,"called the police."
			,""
			,"∫–±‚¢∫948"
			,""
			,"Why did you think "
			,"he was suspicious?"
			,"Because a man came"
			,"out in a hurry..."
			,"And he looked frightened."
			,""
			,"∫–±‚¢∫2.846"
			,""
			,"Why did you look inside? "
			,""
			,"Because I thought I had to "
			,"deliver the dinner to Room 804."
			,"It was the next door."
			,"So, I just stopped to look"
			,"inside to see someone was"
			,"there..."
			,"What did you see inside?"
			,""
			,"∫–±‚¢∫3.850"
			,""
			,"Why did you look at the"
			,"window and the bed?"
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet9(int x1, int y, int num) {
		// 946 branches to 872, 964 to 1240 and 978 to 840; 970 and 972 are the life screens for a
		// repeat.
		final String[] StoryString = {"The wind blew in from the"
			,"window..."
			,"And the bed was right by"
			,"the window..."
			,"I could see the window and"
			,"the bed at a glance. "
			,"Was there anything else that"
			,"seemed out of place?"
			,"I was too shocked that"
			,"I could not think about"
			,"anything else. "
			,""
			,"Why were you shocked?"
			,""
			,"∫–±‚¢∫4.854"
			,""
			,"What did you do inside the room?"
			,""
			,"I looked out the window"
			,"because the window was open."
			,"∫–±‚¢∫5.858"
			,""
			,"Was the woman fallen on"
			,"the ground?"
			,"Yes, that's right."
			,"She was on the ground."
			,"∫–±‚¢∫6.862"
			,""
			,"Why didn't you call the"
			,"police right away? "
			,"∫–±‚¢∫7.866"
			,""
			,"So, what did you do? "
			,""
			,"∫–±‚¢∫8.868"
			,""
			,"The phone was broken? "
			,""
			,"Yes, I am sure it was broken."
			,"I tried to push the button,"
			,"but I could not hear anything... "
			,""
			,"So, I... thought it was broken. "
			,""
			,"So what did you do?"
			,""
			,"∫–±‚¢∫9.872"
			,""
			,"Why didn't you use your cell phone? "
			,""
			,"Because I am not allowed"
			,"to carry by cell phone"
			,"in the hotel."
			,""
			,"Do you have any further questions?"
			,""
			,"No."
			,"Yes."
			,""
			,""
			,"(I don't know where this is going... )"
			,""
			,"Err... I have no further questions."
			,""
			,"∫–±‚¢∫1240"
			,""
			,"(I think I am getting closer..."
			,""
			,"There must be a"
			,"clue to prove that the "
			,"witness is lying..."
			,""
			,"Let's hear him out.)"
			,""
			,"Mr. Jack."
			,""
			,"Please testify again."
			,""
			,"∫–±‚¢∫840"
			,""
			,"Your Honor, the Witness is"
			,"giving false testimonies."
			,"I have critical evidence."
			,""
			,"We analyzed the fingerprints  "
			,"on the phone that was in"
			,"Room 803, but there was "
			,"no fingerprint of anyone besides "
			,"Victim Jessica."
			,""
			,"The Witness never even"
			,"touched the phone and he is "
			,"lying that he tried to use "
			,"the phone."
			,"Your Honor!!! "
			,""
			,"Please be wise to punish this "
			,"ruthless criminal who keeps on "
			,"lying and frames an innocent "
			,"person to conceal his"
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet10(int x1, int y, int num) {
		// 1014 branches to 1024 and 1040 to 1106; the evidence checks at 1080 to 1084 fall inside
		// this block.
		final String[] StoryString = {"criminal act."
			,""
			,"Attorney, don't you think you  "
			,"are overreacting? "
			,"Every manager in the hotel is"
			,"required to wear white gloves."
			,"It is obvious that my fingerprints"
			,"are not on the phone."
			,"I was wearing gloves."
			,""
			,"(Oops...  I missed that..."
			,"How embarrassing..."
			,"I should have investigated"
			,"more closely...)"
			,"∫–±‚¢∫1024"
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,"Please continue testifying."
			,""
			,"I looked down the windows."
			,""
			,"A woman was lying on the ground "
			,"and she was wounded around "
			,"her neck.  A woman..."
			,"was lying..."
			,"Anyways, she was on her belly."
			,""
			,"I was so scared."
			,""
			,"It was the first time I saw a dead"
			,"person. I got goose bumps..."
			,"I got goose bumps all over my"
			,"body. "
			,"∫–±‚¢∫1106"
			,""
			,"Why did you look down the "
			,"windows? "
			,"Because the windows were open."
			,""
			,"I just looked down intuitively. "
			,""
			,"∫–±‚¢∫2.1028"
			,""
			,"That is nonsense?"
			,""
			,"You were on the 8th floor."
			,"You can't even tell whether it is a "
			,"man or a woman from the 8th floor. "
			,"How could you see the wounds"
			,"on her neck?"
			,""
			,"You are certainly lying. "
			,""
			,"No, no.  I mean..."
			,"A belt was in the hotel room... "
			,"You know..."
			,"There was a belt."
			,"When I saw the Victim out the"
			,"window, I thought of the belt. "
			,"So, I must have seen an illusion. "
			,""
			,"The woman was choked with a belt"
			,"and pushed out the window."
			,"∫–±‚¢∫3.1032"
			,""
			,"What are you talking about?"
			,""
			,"There was no belt in the hotel room."
			,""
			,"There was a rope in the room. "
			,""
			,"You are making this up to conceal"
			,"your criminal act."
			,"No!  What do you know?"
			,"That was a belt!  "
			,"You are a novice that can't "
			,"even investigate correctly."
			,"What do you know?"
			,""
			,"∫–±‚¢∫3.1032"
			,""
			,"She was on her belly?"
			,""
			,"Yes, right. "
			,"She was on her belly."
			,"∫–±‚¢∫4.1034"
			,""
			,"You were scared? "
			,""
			,"∫–±‚¢∫5.1036"
			,""
			,"Wasn't that because you killed"
			,"the Victim, not because you saw"
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet11(int x1, int y, int num) {
		// 1118 branches to 1240, 1134 to 1024, 1148 to 1106 and 1182 to 1192; 1126 and 1128 are
		// the life screens for a repeat.
		final String[] StoryString = {"a dead person for the first time?"
			,""
			,"Hey! You! You are not qualified"
			,"for an attorney!"
			,"Attorney, please be polite. "
			,""
			,"Do you have any further questions?"
			,""
			,"No"
			,"Yes"
			,""
			,""
			,"(Something is fishy..."
			,""
			,"But, I can't figure it out...)"
			,""
			,"Err... I have no further questions."
			,""
			,"∫–±‚¢∫1240"
			,""
			,"(OK... I'm almost there. "
			,""
			,"The witness will fall into his trap..."
			,""
			,"I will capture his mistake"
			,"and prove that he is the"
			,"murderer..."
			,""
			,"Let's hear him out again.)"
			,""
			,"Mr. Jack."
			,""
			,"Please testify again."
			,""
			,"∫–±‚¢∫2.1024"
			,""
			,"Your Honor!"
			,""
			,"That witness is the murderer"
			,"of this case."
			,"Mr. Jack. "
			,""
			,"Please calm down and answer"
			,"the question."
			,"That rope was a belt."
			,"What do you know?!"
			,"How dare you to accuse me!"
			,"You novice!"
			,"∫–±‚¢∫1106"
			,""
			,"I knew it!"
			,""
			,"I was waiting for you to say that!"
			,""
			,"You!  You are the murderer!"
			,""
			,"That rope is worn by women"
			,"as a belt, but you can't tell that "
			,"it's a belt just by looking at it."
			,""
			,"You know that rope was a belt"
			,"because you are the murderer!"
			,"In other words, you intruded"
			,"into the Victim's room,"
			,"quarreled with her for some"
			,"reason, assaulted her,"
			,"undid her belt to choke her"
			,"to death, and threw her body"
			,"out the window to get rid of"
			,"the evidence!"
			,"Based on the evidence, I am"
			,"certain that the Witness is "
			,"the murderer."
			,""
			,"I will rely on your wise"
			,"judgment, Your Honor."
			,"What! "
			,"How dare you! What do you know?! "
			,"I will kill you!"
			,"You XXX! I will kill you!"
			,"The Witness is dismissed from"
			,"the court."
			,"∫–±‚¢∫1192"
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,""
			,"Please give your closing arguments."
			,""
			,"Defendant Dennis was "
			,"raged because her fiancee "
			,"Jessica, whom he had "
			,"dated for 3 years, refused to"
			,"see him after becoming "
			,"Miss USA, so he choked "
		};
		CopyText(StoryString[num] , x1, y);
	}

	void StorySet12(int x1, int y, int num) {
		// 1238 maps to -9, the win marker. Stepping from 1240 reaches 1290, which maps to -1. The
		// warning sequences begin at 1292.
		final String[] StoryString = {"her to death and threw her"
			,"body out the window to make it"
			,"look like a suicide."
			,"Therefore, Defendant Dennis"
			,"shall be sentenced to death for"
			,"murdering Jessica."
			,"(Crowd murmuring)..."
			,""
			,"As it has been clarified by the "
			,"testimonies, Defendant Dennis"
			,"and Victim Jessica were still in "
			,"love even after Victim Jessica"
			,"became Miss USA. "
			,""
			,"This clarifies that Dennis"
			,"had no motivation to"
			,"murder Jessica."
			,""
			,"Also, It was proven that the"
			,"Public Prosecutor's Witness did"
			,"not tell the truth about seeing"
			,"Dennis at the hotel, so this"
			,"accusation shall be denied."
			,""
			,"I will rely on your wise"
			,"judgment, Your Honor."
			,"(Crowd murmuring)... "
			,""
			,"The court has come to a"
			,"final decision. "
			,"The evidence do not support"
			,"Dennis's motivation to "
			,"murder the Victim."
			,"Also, the Public Prosecutor's witness"
			,"did not provide reliable testimonies."
			,"Therefore, Defendant Dennis is"
			,"judged innocent."
			,"Thump! Thump! Thump!"
			,"∫–±‚¢∫-9"
			,""
			,"The court decided that"
			,"further questioning is"
			,"unnecessary."
			,""
			,"Please give your closing arguments."
			,""
			,"Defendant Dennis was raged "
			,"because her fiancee Jessica,"
			,"whom he had dated for 3 years,"
			,"refused to see him after becoming"
			,"Miss USA, so he choked her to"
			,"death and threw her body "
			,"out the window to make it look like "
			,"a suicide."
			,"Therefore, Defendant Dennis  "
			,"shall be sentenced to death for "
			,"murdering Jessica.  "
			,""
			,"(Crowd murmuring)... "
			,""
			,"As it has been clarified by the"
			,"testimonies, Defendant "
			,"Dennis and Victim Jessica"
			,"were still in love even after Victim "
			,"Jessica became Miss USA.  "
			,""
			,"This clarifies that Dennis "
			,"had no motivation to murder "
			,"Jessica."
			,""
			,"I will rely on your wise"
			,"judgment, Your Honor. "
			,"(Crowd murmuring)...  "
			,""
			,"The court has come to a"
			,"final decision.  "
			,"The Public Prosecutor's"
			,"testimonies and judgment"
			,"are sufficiently supported by  "
			,"the evidence.  "
			,"The Defendant's murder of "
			,"Victim Jessica and throwing"
			,"her body out the window to conceal"
			,"his criminal act is not subject to"
			,"extenuation."
			,"Therefore, Defendant Dennis "
			,"is hereby sentenced to death for"
			,"murdering Jessica. "
			,"Thump! Thump! Thump! "
			,""
			,"∫–±‚¢∫-1"
			,""
			,"Your Honor, the Attorney "
			,"is making false objections"
			,"to engender confusion."
			,""
			,"∫–±‚¢∫1326"
			,""
			,"Your Honor, the Attorney"
			,"is harassing the Witness with "
		};
		CopyText(StoryString[num] , x1, y);
	}

	// Each story set holds 100 lines; the hundreds of index pick the set,
	// the remainder picks the line within it.
	void CopyStoryText(int x,int y,int index,int color)
	{		
		// Indices of 1500 and above match no set and draw nothing.
		int idx = index % 100;
		if(index<100)
		    StorySet0(x,y,idx);
		else if(index<200)
			StorySet1(x,y,idx);
		else if(index<300)
			StorySet2(x,y,idx);
		else if(index<400)
			StorySet3(x,y,idx);
		else if(index<500)
			StorySet4(x,y,idx);
		else if(index<600)
			StorySet5(x,y,idx);
		else if(index<700)
			StorySet6(x,y,idx);	
		else if(index<800)
			StorySet7(x,y,idx);
		else if(index<900)
			StorySet8(x,y,idx);
		else if(index<1000)
			StorySet9(x,y,idx);	
		else if(index<1100)
			StorySet10(x,y,idx);
		else if(index<1200)
			StorySet11(x,y,idx);
		else if(index<1300)
			StorySet12(x,y,idx);
		else if(index<1400)
			StorySet13(x,y,idx);	
		else if(index<1500)
			StorySet14(x,y,idx);
	}

	void StorySet13(int x,int y,int index)
	{
        // The objection warnings arriving from the previous block end here at 1326, the shared
        // life-loss screen, and return to Next_idx through the -7 marker at 1334. The evidence
        // warnings end the same way through 1378 and 1384.
        String StoryString[]={
        		"unsupported arguments.",
        		"",
        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1326",
        		"",

        		"Your Honor!",
        		"",
        		"Please stop the Attorney's",
        		"objections.",
        		"She is making unsupported",
        		"arguments.",

        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1326",
        		"",

        		"Your Honor! ",
        		"",
        		"Please overrule the Attorney's",
        		"worthless objections and give",
        		"her a penalty.",

        		"",
        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1326",
        		"",

        		"Your Honor!",
        		"",
        		"The Attorney is making",
        		"unsupported arguments to ",
        		"engender confusion.",

        		"",
				"I admit.",
        		"Attorney, please be more careful",
        		"with your objections.",
        		"Attorney!",
        		"I am warning you.",
        		"Be careful.",

        		"Mr. Jack, please continue",
        		"testifying.",

        		"\u222b\u2013\u00b1\u201a\u00a2\u222b-7",
        		"",

        		"Your Honor, I have evidence",
        		"that proves that the Witness",
        		"is lying.",
        		"",
        		"Evidence?",

        		"",

        		"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
        		"",

        		"Your Honor, I present to you",
        		"the evidence.",
        		"This proves that the Witness",
        		"is lying.",

        		"I don't know... ",

				"",

				"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
				"",
				"Your Honor, the Witness is lying.",
				"",
				"I present to you this exhibit as",
				"a proof.",
				"That evidence does not seem",
				"to be related to the Witness'",
				"testimonies. ",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
				"",
				"Your Honor, I present to",
				"you the evidence that will",
				"prove that the Witness is lying. ",

				"",
				"How is this related to this case?",
				"",
				"\u222b\u2013\u00b1\u201a\u00a2\u222b1378",
				"",
				"Your Honor.",
				"Look at the evidence.",
				"The Witness is lying.",


				"",
				"I don't see how the  ",
				"evidence proves that the Witness ",
				"is lying.",
				"",


				"You must be more careful about",
				"your evidence. ",
				"I am warning you.",

        		"",
				"Mr. Jack, please continue ",
				"testifying.",
        		"\u222b\u2013\u00b1\u201a\u00a2\u222b-7",
        		"",

        		"Receipt from a restaurant",
        		"in the hotel on the day",
        		"of murder. ",

        		"Sales records of ",
        		"reservations/occupancies of the ",
        		"8th floor on the day of murder ",

        		"Fingerprints from the ",
        		"phone in the hotel ",
        		"room",

        		"The unidentified",
        		"rope found in the ",
        		"hotel room ",

        		"The cell phone",
        		"found in the",
      };

        CopyText(StoryString[index],x,y);
	}

	void StorySet14(int x,int y,int index)
	{
        // Tail of the story script, read through the same index arithmetic as the other sets.
        String StoryString[]={
        		"hotel room ",
                "Blackout records ",
                "of the day of",
                "murder",

                "A men's shirt ",
                "found in the",
                "hotel room",

                "A watch ",
                "found in the",
                "hotel room",

      };


        CopyText(StoryString[index],x,y);

	}

	// Draws the game image for a given index, choosing the face, name and rank images
	// from lookup tables.
  Bitmap FaceImg;                 //캐릭터 얼굴그림
	Bitmap[] NameImg = new Bitmap[7];
	Bitmap[] ImgRank = new Bitmap[4];
    /**
     * Draws the face, the name and, from index 96 on, the row of rank icons for one index. A
     * negative index draws nothing. Both lookup tables are rebuilt on every call.
     */
    void DrawGameImage(int index)        //이미지 그리는 함수
    {
    	// Face number for each screen, looked up by index/2
    	int FaceNum[]=new int[693];
    	
    	// The table is read at index/2, so each entry serves two neighbouring index values.
    	// Example: index 16 and 17 both read FaceNum[8]=1. FaceNum[1] is never assigned and keeps
    	// Java's default 0, so index 2 and 3 give face 0. Every value stored here is between 0 and
    	// 29, which stays inside NameNum's 30 slots.
    	FaceNum[0]=29;
    	FaceNum[2]=17;
    	FaceNum[3]=17;
    	FaceNum[4]=17;
    	FaceNum[5]=17;
    	FaceNum[6]=17;
    	FaceNum[7]=17;
    	FaceNum[8]=1;
    	FaceNum[9]=1;
    	FaceNum[10]=1;
    	FaceNum[11]=1;
    	FaceNum[12]=1;
    	FaceNum[13]=1;
    	FaceNum[14]=1;
    	FaceNum[15]=1;
    	FaceNum[16]=2;
    	FaceNum[17]=2;
    	FaceNum[18]=2;
    	FaceNum[19]=1;
    	FaceNum[20]=1;
    	FaceNum[21]=1;
    	FaceNum[22]=17;
    	FaceNum[23]=2;
    	FaceNum[24]=2;
    	FaceNum[25]=1;
    	FaceNum[26]=1;
    	FaceNum[27]=17;
    	FaceNum[28]=17;
    	FaceNum[29]=17;
    	FaceNum[30]=17;
    	FaceNum[31]=17;
    	FaceNum[32]=17;
    	FaceNum[33]=17;
    	FaceNum[34]=17;
    	FaceNum[35]=17;
    	FaceNum[36]=17;
    	FaceNum[37]=17;
    	FaceNum[38]=17;
    	FaceNum[39]=17;
    	FaceNum[40]=17;
    	FaceNum[41]=17;
    	FaceNum[42]=17;
    	FaceNum[43]=17;
    	FaceNum[44]=17;
    	FaceNum[45]=17;
    	FaceNum[46]=17;
    	FaceNum[47]=17;
    	FaceNum[48]=3;
    	FaceNum[49]=10;
    	FaceNum[50]=10;
    	FaceNum[51]=4;
    	FaceNum[52]=10;
    	FaceNum[53]=15;
    	FaceNum[54]=14;
    	FaceNum[55]=14;
    	FaceNum[56]=8;
    	FaceNum[57]=8;
    	FaceNum[58]=8;
    	FaceNum[59]=8;
    	FaceNum[60]=8;
    	FaceNum[61]=8;
    	FaceNum[62]=8;
    	FaceNum[63]=8;
    	FaceNum[64]=8;
    	FaceNum[65]=8;
    	FaceNum[66]=8;
    	FaceNum[67]=8;
    	FaceNum[68]=8;
    	FaceNum[69]=5;
    	FaceNum[70]=5;
    	FaceNum[71]=6;
    	FaceNum[72]=5;
    	FaceNum[73]=6;
    	FaceNum[74]=6;
    	FaceNum[75]=5;
    	FaceNum[76]=5;
    	FaceNum[77]=6;
    	FaceNum[78]=5;
    	FaceNum[79]=5;
    	FaceNum[80]=5;
    	FaceNum[81]=5;
    	FaceNum[82]=5;
    	FaceNum[83]=5;
    	FaceNum[84]=7;
    	FaceNum[85]=7;
    	FaceNum[86]=7;
    	FaceNum[87]=7;
    	FaceNum[88]=7;
    	FaceNum[89]=7;
    	FaceNum[90]=7;
    	FaceNum[91]=7;
    	FaceNum[92]=7;
    	FaceNum[93]=7;
    	FaceNum[94]=6;
    	FaceNum[95]=6;
    	FaceNum[96]=6;
    	FaceNum[97]=19;
    	FaceNum[98]=19;
    	FaceNum[99]=7;
    	FaceNum[100]=7;
    	FaceNum[101]=6;
    	FaceNum[102]=6;
    	FaceNum[103]=18;
    	FaceNum[104]=13;
    	FaceNum[105]=13;
    	FaceNum[106]=13;
    	FaceNum[107]=13;
    	FaceNum[108]=13;
    	FaceNum[109]=13;
    	FaceNum[110]=13;
    	FaceNum[111]=13;
    	FaceNum[112]=13;
    	FaceNum[113]=13;
    	FaceNum[114]=10;
    	FaceNum[115]=11;
    	FaceNum[116]=12;
    	FaceNum[117]=11;
    	FaceNum[118]=12;
    	FaceNum[119]=12;
    	FaceNum[120]=11;
    	FaceNum[121]=12;
    	FaceNum[122]=12;
    	FaceNum[123]=12;
    	FaceNum[124]=11;
    	FaceNum[125]=11;
    	FaceNum[126]=11;
    	FaceNum[127]=11;
    	FaceNum[128]=12;
    	FaceNum[129]=12;
    	FaceNum[130]=12;
    	FaceNum[131]=11;
    	FaceNum[132]=11;
    	FaceNum[133]=11;
    	FaceNum[134]=13;
    	FaceNum[135]=13;
    	FaceNum[136]=13;
    	FaceNum[137]=13;
    	FaceNum[138]=13;
    	FaceNum[139]=13;
    	FaceNum[140]=13;
    	FaceNum[141]=13;
    	FaceNum[142]=13;
    	FaceNum[143]=14;
    	FaceNum[144]=14;
    	FaceNum[145]=7;
    	FaceNum[146]=7;
    	FaceNum[147]=7;
    	FaceNum[148]=7;
    	FaceNum[149]=14;
    	FaceNum[150]=14;
    	FaceNum[151]=14;
    	FaceNum[152]=14;
    	FaceNum[153]=14;
    	FaceNum[154]=14;
    	FaceNum[155]=13;
    	FaceNum[156]=14;
    	FaceNum[157]=14;
    	FaceNum[158]=14;
    	FaceNum[159]=14;
    	FaceNum[160]=13;
    	FaceNum[161]=13;
    	FaceNum[162]=14;
    	FaceNum[163]=14;
    	FaceNum[164]=14;
    	FaceNum[165]=13;
    	FaceNum[166]=13;
    	FaceNum[167]=7;
    	FaceNum[168]=7;
    	FaceNum[169]=14;
    	FaceNum[170]=14;
    	FaceNum[171]=16;
    	FaceNum[172]=16;
    	FaceNum[173]=16;
    	FaceNum[174]=16;
    	FaceNum[175]=14;
    	FaceNum[176]=14;
    	FaceNum[177]=14;
    	FaceNum[178]=14;
    	FaceNum[179]=13;
    	FaceNum[180]=13;
    	FaceNum[181]=13;
    	FaceNum[182]=14;
    	FaceNum[183]=14;
    	FaceNum[184]=14;
    	FaceNum[185]=13;
    	FaceNum[186]=14;
    	FaceNum[187]=14;
    	FaceNum[188]=14;
    	FaceNum[189]=7;
    	FaceNum[190]=7;
    	FaceNum[191]=14;
    	FaceNum[192]=14;
    	FaceNum[193]=14;
    	FaceNum[194]=13;
    	FaceNum[195]=13;
    	FaceNum[196]=13;
    	FaceNum[197]=13;
    	FaceNum[198]=14;
    	FaceNum[199]=14;
    	FaceNum[200]=14;
    	FaceNum[201]=14;
    	FaceNum[202]=14;
    	FaceNum[203]=13;
    	FaceNum[204]=13;
    	FaceNum[205]=14;
    	FaceNum[206]=14;
    	FaceNum[207]=14;
    	FaceNum[208]=14;
    	FaceNum[209]=8;
    	FaceNum[210]=8;
    	FaceNum[211]=8;
    	FaceNum[212]=8;
    	FaceNum[213]=8;
    	FaceNum[214]=8;
    	FaceNum[215]=8;
    	FaceNum[216]=8;
    	FaceNum[217]=8;
    	FaceNum[218]=19;
    	FaceNum[219]=19;
    	FaceNum[220]=14;
    	FaceNum[221]=8;
    	FaceNum[222]=16;
    	FaceNum[223]=16;
    	FaceNum[224]=7;
    	FaceNum[225]=7;
    	FaceNum[226]=7;
    	FaceNum[227]=7;
    	FaceNum[228]=7;
    	FaceNum[229]=7;
    	FaceNum[230]=7;
    	FaceNum[231]=7;
    	FaceNum[232]=7;
    	FaceNum[233]=7;
    	FaceNum[234]=7;
    	FaceNum[235]=8;
    	FaceNum[236]=8;
    	FaceNum[237]=10;
    	FaceNum[238]=27;
    	FaceNum[239]=19;
    	FaceNum[240]=19;
    	FaceNum[241]=27;
    	FaceNum[242]=27;
    	FaceNum[243]=19;
    	FaceNum[244]=19;
    	FaceNum[245]=27;
    	FaceNum[246]=27;
    	FaceNum[247]=19;
    	FaceNum[248]=19;
    	FaceNum[249]=19;
    	FaceNum[250]=19;
    	FaceNum[251]=19;
    	FaceNum[252]=19;
    	FaceNum[253]=14;
    	FaceNum[254]=27;
    	FaceNum[255]=22;
    	FaceNum[256]=23;
    	FaceNum[257]=23;
    	FaceNum[258]=23;
    	FaceNum[259]=23;
    	FaceNum[260]=27;
    	FaceNum[261]=27;
    	FaceNum[262]=27;
    	FaceNum[263]=27;
    	FaceNum[264]=20;
    	FaceNum[265]=20;
    	FaceNum[266]=13;
    	FaceNum[267]=27;
    	FaceNum[268]=21;
    	FaceNum[269]=13;
    	FaceNum[270]=13;
    	FaceNum[271]=13;
    	FaceNum[272]=27;
    	FaceNum[273]=28;
    	FaceNum[274]=28;
    	FaceNum[275]=13;
    	FaceNum[276]=13;
    	FaceNum[277]=13;
    	FaceNum[278]=13;
    	FaceNum[279]=13;
    	FaceNum[280]=27;
    	FaceNum[281]=24;
    	FaceNum[282]=27;
    	FaceNum[283]=27;
    	FaceNum[284]=13;
    	FaceNum[285]=13;
    	FaceNum[286]=13;
    	FaceNum[287]=27;
    	FaceNum[288]=20;
    	FaceNum[289]=27;
    	FaceNum[290]=14;
    	FaceNum[291]=14;
    	FaceNum[292]=14;
    	FaceNum[293]=7;
    	FaceNum[294]=7;
    	FaceNum[295]=13;
    	FaceNum[296]=13;
    	FaceNum[297]=7;
    	FaceNum[298]=7;
    	FaceNum[299]=7;
    	FaceNum[300]=13;
    	FaceNum[301]=13;
    	FaceNum[302]=13;
    	FaceNum[303]=18;
    	FaceNum[304]=13;
    	FaceNum[305]=13;
    	FaceNum[306]=13;
    	FaceNum[307]=13;
    	FaceNum[308]=13;
    	FaceNum[309]=13;
    	FaceNum[310]=13;
    	FaceNum[311]=14;
    	FaceNum[312]=26;
    	FaceNum[313]=26;
    	FaceNum[314]=27;
    	FaceNum[315]=27;
    	FaceNum[316]=27;
    	FaceNum[317]=27;
    	FaceNum[318]=27;
    	FaceNum[319]=27;
    	FaceNum[320]=27;
    	FaceNum[321]=13;
    	FaceNum[322]=13;
    	FaceNum[323]=13;
    	FaceNum[324]=13;
    	FaceNum[325]=13;
    	FaceNum[326]=13;
    	FaceNum[327]=13;
    	FaceNum[328]=13;
    	FaceNum[329]=26;
    	FaceNum[330]=13;
    	FaceNum[331]=13;
    	FaceNum[332]=13;
    	FaceNum[333]=13;
    	FaceNum[334]=13;
    	FaceNum[335]=13;
    	FaceNum[336]=26;
    	FaceNum[337]=27;
    	FaceNum[338]=27;
    	FaceNum[339]=27;
    	FaceNum[340]=27;
    	FaceNum[341]=13;
    	FaceNum[342]=27;
    	FaceNum[343]=14;
    	FaceNum[344]=14;
    	FaceNum[345]=14;
    	FaceNum[346]=7;
    	FaceNum[347]=7;
    	FaceNum[348]=13;
    	FaceNum[349]=13;
    	FaceNum[350]=7;
    	FaceNum[351]=7;
    	FaceNum[352]=13;
    	FaceNum[353]=13;
    	FaceNum[354]=13;
    	FaceNum[355]=18;
    	FaceNum[356]=13;
    	FaceNum[357]=13;
    	FaceNum[358]=13;
    	FaceNum[359]=13;
    	FaceNum[360]=13;
    	FaceNum[361]=13;
    	FaceNum[362]=13;
    	FaceNum[363]=13;
    	FaceNum[364]=14;
    	FaceNum[365]=14;
    	FaceNum[366]=14;
    	FaceNum[367]=14;
    	FaceNum[368]=14;
    	FaceNum[369]=14;
    	FaceNum[370]=14;
    	FaceNum[371]=26;
    	FaceNum[372]=26;
    	FaceNum[373]=27;
    	FaceNum[374]=27;
    	FaceNum[375]=27;
    	FaceNum[376]=20;
    	FaceNum[377]=21;
    	FaceNum[378]=27;
    	FaceNum[379]=27;
    	FaceNum[380]=27;
    	FaceNum[381]=27;
    	FaceNum[382]=27;
    	FaceNum[383]=27;
    	FaceNum[384]=13;
    	FaceNum[385]=13;
    	FaceNum[386]=26;
    	FaceNum[387]=26;
    	FaceNum[388]=27;
    	FaceNum[389]=27;
    	FaceNum[390]=18;
    	FaceNum[391]=18;
    	FaceNum[392]=18;
    	FaceNum[393]=18;
    	FaceNum[394]=18;
    	FaceNum[395]=13;
    	FaceNum[396]=13;
    	FaceNum[397]=13;
    	FaceNum[398]=13;
    	FaceNum[399]=27;
    	FaceNum[400]=27;
    	FaceNum[401]=27;
    	FaceNum[402]=13;
    	FaceNum[403]=13;
    	FaceNum[404]=14;
    	FaceNum[405]=14;
    	FaceNum[406]=14;
    	FaceNum[407]=7;
    	FaceNum[408]=13;
    	FaceNum[409]=13;
    	FaceNum[410]=7;
    	FaceNum[411]=7;
    	FaceNum[412]=7;
    	FaceNum[413]=7;
    	FaceNum[414]=7;
    	FaceNum[415]=7;
    	FaceNum[416]=7;
    	FaceNum[417]=13;
    	FaceNum[418]=13;
    	FaceNum[419]=13;
    	FaceNum[420]=14;
    	FaceNum[421]=27;
    	FaceNum[422]=27;
    	FaceNum[423]=27;
    	FaceNum[424]=27;
    	FaceNum[425]=27;
    	FaceNum[426]=27;
    	FaceNum[427]=27;
    	FaceNum[428]=27;
    	FaceNum[429]=27;
    	FaceNum[430]=27;
    	FaceNum[431]=27;
    	FaceNum[432]=27;
    	FaceNum[433]=27;
    	FaceNum[434]=27;
    	FaceNum[435]=27;
    	FaceNum[436]=27;
    	FaceNum[437]=27;
    	FaceNum[438]=27;
    	FaceNum[439]=13;
    	FaceNum[440]=24;
    	FaceNum[441]=23;
    	FaceNum[442]=23;
    	FaceNum[443]=13;
    	FaceNum[444]=27;
    	FaceNum[445]=27;
    	FaceNum[446]=27;
    	FaceNum[447]=13;
    	FaceNum[448]=13;
    	FaceNum[449]=13;
    	FaceNum[450]=27;
    	FaceNum[451]=27;
    	FaceNum[452]=27;
    	FaceNum[453]=13;
    	FaceNum[454]=27;
    	FaceNum[455]=27;
    	FaceNum[456]=13;
    	FaceNum[457]=13;
    	FaceNum[458]=13;
    	FaceNum[459]=27;
    	FaceNum[460]=27;
    	FaceNum[461]=13;
    	FaceNum[462]=27;
    	FaceNum[463]=27;
    	FaceNum[464]=13;
    	FaceNum[465]=13;
    	FaceNum[466]=13;
    	FaceNum[467]=13;
    	FaceNum[468]=13;
    	FaceNum[469]=27;
    	FaceNum[470]=27;
    	FaceNum[471]=27;
    	FaceNum[472]=13;
    	FaceNum[473]=13;
    	FaceNum[474]=13;
    	FaceNum[475]=27;
    	FaceNum[476]=27;
    	FaceNum[477]=14;
    	FaceNum[478]=14;
    	FaceNum[479]=14;
    	FaceNum[480]=7;
    	FaceNum[481]=13;
    	FaceNum[482]=13;
    	FaceNum[483]=7;
    	FaceNum[484]=7;
    	FaceNum[485]=7;
    	FaceNum[486]=7;
    	FaceNum[487]=13;
    	FaceNum[488]=13;
    	FaceNum[489]=13;
    	FaceNum[490]=18;
    	FaceNum[491]=18;
    	FaceNum[492]=13;
    	FaceNum[493]=13;
    	FaceNum[494]=13;
    	FaceNum[495]=13;
    	FaceNum[496]=13;
    	FaceNum[497]=13;
    	FaceNum[498]=13;
    	FaceNum[499]=13;
    	FaceNum[500]=13;
    	FaceNum[501]=25;
    	FaceNum[502]=25;
    	FaceNum[503]=25;
    	FaceNum[504]=25;
    	FaceNum[505]=16;
    	FaceNum[506]=16;
    	FaceNum[507]=16;
    	FaceNum[508]=16;
    	FaceNum[509]=16;
    	FaceNum[510]=16;
    	FaceNum[511]=16;
    	FaceNum[512]=14;
    	FaceNum[513]=27;
    	FaceNum[514]=27;
    	FaceNum[515]=27;
    	FaceNum[516]=27;
    	FaceNum[517]=27;
    	FaceNum[518]=27;
    	FaceNum[519]=27;
    	FaceNum[520]=27;
    	FaceNum[521]=13;
    	FaceNum[522]=27;
    	FaceNum[523]=27;
    	FaceNum[524]=27;
    	FaceNum[525]=18;
    	FaceNum[526]=18;
    	FaceNum[527]=18;
    	FaceNum[528]=18;
    	FaceNum[529]=18;
    	FaceNum[530]=26;
    	FaceNum[531]=27;
    	FaceNum[532]=27;
    	FaceNum[533]=27;
    	FaceNum[534]=27;
    	FaceNum[535]=27;
    	FaceNum[536]=18;
    	FaceNum[537]=18;
    	FaceNum[538]=18;
    	FaceNum[539]=18;
    	FaceNum[540]=25;
    	FaceNum[541]=25;
    	FaceNum[542]=25;
    	FaceNum[543]=25;
    	FaceNum[544]=13;
    	FaceNum[545]=27;
    	FaceNum[546]=27;
    	FaceNum[547]=13;
    	FaceNum[548]=13;
    	FaceNum[549]=18;
    	FaceNum[550]=18;
    	FaceNum[551]=25;
    	FaceNum[552]=14;
    	FaceNum[553]=14;
    	FaceNum[554]=14;
    	FaceNum[555]=14;
    	FaceNum[556]=7;
    	FaceNum[557]=7;
    	FaceNum[558]=13;
    	FaceNum[559]=13;
    	FaceNum[560]=7;
    	FaceNum[561]=7;
    	FaceNum[562]=7;
    	FaceNum[563]=7;
    	FaceNum[564]=7;
    	FaceNum[565]=13;
    	FaceNum[566]=13;
    	FaceNum[567]=13;
    	FaceNum[568]=18;
    	FaceNum[569]=18;
    	FaceNum[570]=14;
    	FaceNum[571]=14;
    	FaceNum[572]=25;
    	FaceNum[573]=25;
    	FaceNum[574]=25;
    	FaceNum[575]=18;
    	FaceNum[576]=18;
    	FaceNum[577]=18;
    	FaceNum[578]=18;
    	FaceNum[579]=18;
    	FaceNum[580]=18;
    	FaceNum[581]=18;
    	FaceNum[582]=18;
    	FaceNum[583]=18;
    	FaceNum[584]=18;
    	FaceNum[585]=18;
    	FaceNum[586]=13;
    	FaceNum[587]=13;
    	FaceNum[588]=25;
    	FaceNum[589]=25;
    	FaceNum[590]=14;
    	FaceNum[591]=14;
    	FaceNum[592]=14;
    	FaceNum[593]=14;
    	FaceNum[594]=14;
    	FaceNum[595]=14;
    	FaceNum[596]=14;
    	FaceNum[597]=8;
    	FaceNum[598]=8;
    	FaceNum[599]=8;
    	FaceNum[600]=8;
    	FaceNum[601]=8;
    	FaceNum[602]=8;
    	FaceNum[603]=10;
    	FaceNum[604]=18;
    	FaceNum[605]=18;
    	FaceNum[606]=18;
    	FaceNum[607]=18;
    	FaceNum[608]=18;
    	FaceNum[609]=18;
    	FaceNum[610]=18;
    	FaceNum[611]=18;
    	FaceNum[612]=13;
    	FaceNum[613]=10;
    	FaceNum[614]=14;
    	FaceNum[615]=14;
    	FaceNum[616]=14;
    	FaceNum[617]=14;
    	FaceNum[618]=15;
    	FaceNum[619]=15;
    	FaceNum[620]=14;
    	FaceNum[621]=14;
    	FaceNum[622]=14;
    	FaceNum[623]=8;
    	FaceNum[624]=8;
    	FaceNum[625]=8;
    	FaceNum[626]=8;
    	FaceNum[627]=8;
    	FaceNum[628]=8;
    	FaceNum[629]=10;
    	FaceNum[630]=18;
    	FaceNum[631]=18;
    	FaceNum[632]=18;
    	FaceNum[633]=18;
    	FaceNum[634]=18;
    	FaceNum[635]=18;
    	FaceNum[636]=10;
    	FaceNum[637]=14;
    	FaceNum[638]=14;
    	FaceNum[639]=14;
    	FaceNum[640]=14;
    	FaceNum[641]=14;
    	FaceNum[642]=14;
    	FaceNum[643]=15;
    	FaceNum[644]=15;
    	FaceNum[645]=15;
    	FaceNum[646]=8;
    	FaceNum[647]=8;
    	FaceNum[648]=8;
    	FaceNum[649]=8;
    	FaceNum[650]=8;
    	FaceNum[651]=8;
    	FaceNum[652]=8;
    	FaceNum[653]=8;
    	FaceNum[654]=8;
    	FaceNum[655]=8;
    	FaceNum[656]=8;
    	FaceNum[657]=8;
    	FaceNum[658]=8;
    	FaceNum[659]=8;
    	FaceNum[660]=8;
    	FaceNum[661]=8;
    	FaceNum[662]=8;
    	FaceNum[663]=14;
    	FaceNum[664]=14;
    	FaceNum[665]=14;
    	FaceNum[666]=14;
    	FaceNum[667]=14;
    	FaceNum[668]=18;
    	FaceNum[669]=18;
    	FaceNum[670]=14;
    	FaceNum[671]=14;
    	FaceNum[672]=18;
    	FaceNum[673]=18;
    	FaceNum[674]=14;
    	FaceNum[675]=14;
    	FaceNum[676]=18;
    	FaceNum[677]=13;
    	FaceNum[678]=14;
    	FaceNum[679]=14;
    	FaceNum[680]=14;
    	FaceNum[681]=18;
    	FaceNum[682]=18;
    	FaceNum[683]=14;
    	FaceNum[684]=14;
    	FaceNum[685]=13;
    	FaceNum[686]=13;
    	FaceNum[687]=14;
    	FaceNum[688]=14;
    	FaceNum[689]=14;
    	FaceNum[690]=14;
    	FaceNum[691]=14;
    	FaceNum[692]=14;
    	
    	// Name image for each face number
    	final int NameNum[]=new int[30];
    	
    	// Slots 0, 3, 4, 10 and 29 are never assigned and keep 0, so those faces show NameImg[0].
    	NameNum[1]=1;
    	NameNum[2]=2;
    	NameNum[5]=5;
    	NameNum[6]=1;
    	NameNum[7]=2;
    	NameNum[8]=5;
    	NameNum[9]=2;
    	NameNum[11]=3;
    	NameNum[12]=2;
    	NameNum[13]=2;
    	NameNum[14]=4;
    	NameNum[15]=4;
    	NameNum[16]=2;
    	NameNum[17]=2;
    	NameNum[18]=2;
    	NameNum[19]=5;
    	NameNum[20]=6;
    	NameNum[21]=6;
    	NameNum[22]=6;
    	NameNum[23]=6;
    	NameNum[24]=6;
    	NameNum[25]=6;
    	NameNum[26]=6;
    	NameNum[27]=6;
    	NameNum[28]=6;
    	
    	// A negative index skips all drawing. Without this check, index/2 would be negative and
    	// the array read would throw.
    	if(index>=0)
    	{
    		// index may go up to 1385 (1385/2 = 692, the last slot). From 1386 on, index/2 is 693
    		// or more and the read throws ArrayIndexOutOfBoundsException. Worked example: index 97
    		// gives 97/2 = 48, FaceNum[48] = 3, NameNum[3] = 0, so NameImg[0] is shown.
    		int faceIndex=FaceNum[index/2];
    		if(faceIndex!=-1)
    		{
    			// Must run before FaceImg is drawn on the next line, because this is where the
    			// face for faceIndex is chosen.
    			ChangeFace(faceIndex);
				
				CopyImage(0, 0, FaceImg); 
				CopyImage(0, 850, NameImg[NameNum[faceIndex]]);
				
				// Rank icons appear only from index 96 onward. That is the same as FaceNum entries
				// 48 and later; earlier entries show just the face and the name.
				if(index>=96)
				{
					// One rank icon per remaining life, 55 px apart and below the ad band. Five
					// lives draw at x 16, 71, 126, 181 and 236.
					for(int i=0;i<S_Life;i++)
						CopyImage(i*55+16, 16+sysInfo.getAdHeight()*sysInfo.getScalingY(), ImgRank[3]);
				}
			}
		}
		
    }

	// Drawing routines for the side menu, history and evidence panels, the field
	// view, popups, windows, settings and tutorial screens.
	int S_PopupBranch = 0;
	/**
	 * Choice row for the pause popup menu, 0 to 4, read by PopmenuOn and DrawPopupMenu.
	 */
	int S_SelectedPopup = 0;
	/**
	 * Lives left, shown as rank icons. At 0 the next check screen jumps to 1240.
	 */
	int S_Life = 0;

	/**
	 * Bottom bar with one 180 px slot per button. Enabled buttons get a lit image, and an open
	 * value of 0 or 2 marks the history or evidence slot as the open one.
	 */
	void DrawSidemenu() {
		CopyImage(0, 1066, SidemenuImg[3]);
		for (int i = 0; i < 3; i++) {
			if (Side_Menu.enable[i] == 1)
				CopyImage(i * (Width / 4), 1066, SidemenuImg[i + 4]);
		}
		if (Side_Menu.open == 0)
			CopyImage(0, 1066, SidemenuImg[9]);
		if (Side_Menu.open == 2)
			CopyImage(180 * 2, 1066, SidemenuImg[10]);
	}

	/**
	 * sel -1 shows the cover; 0 to 6 show a record page, PaperImg[sel + 5], with its figure.
	 */
	void DrawHistoryView() {
		CopyImage(95, 311, PaperImg[0]);
		CopyImage(20, 266, PaperImg[21]);

		if (MyHistory.sel == -1)
			CopyImage(229, 509, PaperImg[4]);
		else {
			CopyImage(206, 379, PaperImg[MyHistory.sel + 5]);
			CopyImage(358, 811, CFigImg[MyHistory.sel]);
		}
		// cnt runs a two-frame page turn. The frame with cnt 2 still shows the old page under the
		// turning sheet and then switches sel to S_NextPage; the frame with cnt 1 draws the other
		// half and ends at 0. Paging input is accepted only at cnt 0.
		if (MyHistory.cnt == 2) {
			CopyImage(297, 483, PaperImg[1]);
			MyHistory.cnt = 1;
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
	 * Same two-frame turn as the history view. Evidence kind sel uses PaperImg[sel + 13], the
	 * large EviconImg[sel] and the small icon at sel + 8.
	 */
	void DrawEvidenceSelect() {
		CopyImage(95, 311, PaperImg[0]);
		CopyImage(20, 266, PaperImg[21]);

		// The select button appears only at rest, with cnt 0 and an evidence page open.
		if (MyEvidence.sel != -1 && MyEvidence.cnt == 0)
			CopyImage(171, 816, ImgSetting[1]);
		if (MyEvidence.sel == -1)
			CopyImage(229, 509, PaperImg[3]);
		else {
			CopyImage(206, 379, PaperImg[12]);
			CopyImage(206, 603, PaperImg[MyEvidence.sel + 13]);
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
	 * Two lines per screen, index and index + 1. A negative index draws nothing.
	 */
	void DrawGameText(int index) {
		if (index >= 0) {
			CopyImage(0, 900, SidemenuImg[8]);
			CopyStoryText(30, 927, index, 0);
			CopyStoryText(30, 984, index + 1, 0);
		}
	}

	/**
	 * The arrow moves 5 px down on odd frames, so it bobs every other frame.
	 */
	void DrawNextArrow() {
		CopyImage(658, (e_Frame % 2) * 5 + 969, SidemenuImg[2]);
	}

	/**
	 * Search mode shows the scrolled scene, the focus mark and, when the focus is on evidence, its
	 * card and a take button. Look mode shows the five slots and three description lines of the
	 * selected one.
	 */
	void DrawField() {
		int i;
		int check_ev;
		int base_x, base_y, focus_x, focus_y;
		int ev_loc[][] = { { 500, 903 }, { 321, 639 }, { 123, 659 },
				{ 675, 559 }, { 1125, 551 }, { 862, 506 }, { 494, 591 },
				{ 776, 776 } };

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

		// base_x and base_y are assigned inside the call; base_x stays between -880 and 0 as the
		// player scrolls.
		CopyImage(base_x = MyField.base_x, base_y = MyField.base_y,
				FieldImg[8]);

		// Search mode uses scene coordinates shifted by the scroll offset.
		if (MyField.search == 1) // Search Mode
		{
			focus_x = base_x + MyField.focus_x;
			focus_y = base_y + MyField.focus_y;
			if ((check_ev = EvidenceCheckOnView()) != -1) {
				CopyImage(614, sysInfo.getAdHeight() * sysInfo.getScalingY(),
						EviconImg[check_ev + 8]);
				// Centres a 324 px wide card over the 130 px box (65 - 162), then clamps it to x 0
				// to 396 and below the ad band. Example: evidence 0 with base_x -440 gives -440 +
				// 500 + 65 - 162 = -37, clamped to 0.
				int x = base_x + ev_loc[check_ev][0] + 65 - 162;
				int y = base_y + ev_loc[check_ev][1] - 47;
				if (x < 0)
					x = 0;
				else if (x > 396)
					x = 396;
				if (y < sysInfo.getAdHeight() * sysInfo.getScalingY()) {
					y = (int) (sysInfo.getAdHeight() * sysInfo.getScalingY());
				}
				CopyImage(x, y, EviconImg[check_ev]);
				// The take button appears only when a slot is free and this kind is not already
				// held, the same test TouchDownEvent applies before taking it.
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
			// The large card shows the selected slot's evidence, or an empty frame when the slot
			// holds -1.
			if (MyField.evidence[MyField.sel] == -1)
				CopyImage(198, 401, FieldImg[7]);
			else
				CopyImage(198, 401, EviconImg[MyField.evidence[MyField.sel]]);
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
						// Each arrow shows only while scrolling is still possible that way: down
						// while Evi_Index + 3 < 15, up while Evi_Index is above 0.
						if (Evi_Index + 3 < 15)
							CopyImage(575, 708, FieldImg[11]);
						if (Evi_Index > 0)
							CopyImage(575, 585, FieldImg[10]);
					}
				}
			}
		}
	}

	/**
	 * Draws the choice box: one choice icon per column of the row up to the first -2, and the four
	 * text lines index to index + 3. Example: row 3 {310, 330, 320, -2} draws three icons.
	 */
	void DrawPopup(int index) {

		// Must stay identical to the Popup_Branch table in TouchDownEvent, which decides where
		// each choice leads.
		int Popup_Branch[][] = { { 44, 32, -2, -2 }, { -1, -1, 96, -2 },
				{ 180, 198, -2, -2 }, { 310, 330, 320, -2 },
				{ 358, 362, 370, -2 }, { 406, 388, 394, -2 },
				{ 586, 594, -2, -2 }, { 692, 700, -2, -2 },
				{ 814, 820, -2, -2 }, { 960, 966, -2, -2 },
				{ 1112, 1120, -2, -2 } };
		int i = 0;

		CopyImage(95, 301, SidemenuImg[7]);

		// The i < 4 check stops the loop on a row with no -2.
		while (i < 4 && Popup_Branch[S_PopupBranch][i] != -2) {
			CopyImage(95 + 22, 403 + i * 98, CFigImg[i]);
			i++;
		}

		CopyStoryText(90 + 92, 407, index, 1);
		CopyStoryText(90 + 92, 505, index + 1, 1);
		CopyStoryText(90 + 92, 603, index + 2, 1);
		CopyStoryText(90 + 92, 701, index + 3, 1);
	}

	/**
	 * Bottom info bar: a sound-off mark in slot 0, a pause mark in slot 1 while paused, and the
	 * side-menu button in slot 2 when SidemenuOn allows it and the screen is not a choice box.
	 */
	void DrawInfo(int index) {
		CopyImage(0, 1066, SidemenuImg[0]);
		if (Stage.sound == 0)
			CopyImage(0, 1066, ImgTitle[4]);
		if (S_GameState == GAME_PAUSE)
			CopyImage(180, 1066, ImgTitle[5]);
		// The PopupCheck call here also sets S_PopupBranch for this index.
		if (SidemenuOn(index) > 0 && PopupCheck(index) == 0)
			CopyImage(2 * (Width / 4), 1066, SidemenuImg[1]);

	}

	void FillExtra() {
	}

	/**
	 * Builds a frame from 16 px corners and 4 px edge tiles. The edges are laid first so the
	 * corners cover their ends; w and h must be at least 32 for the edge loops to run.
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

	/**
	 * Settings box with a focus arrow 44 px per row, sound bars and a speed knob.
	 */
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

		// One bar per sound level, 8 px apart, using ImgSetting[3] to [5] for levels 1 to 3.
		if (Stage.sound > 0) {
			for (i = 0; i < Stage.sound; i++)
				CopyImage(help_left + 39 + i * 8, help_top + 35, ImgSetting[i
						+ 3]);
		}

		// The speed knob moves 24 px per step for speeds 0 to 2.
		CopyImage(help_left + 12 + Stage.speed * 24, help_top + 78,
				ImgSetting[6]);
		CopyImage(help_left + 37, help_top + 102, ImgRank[1]);
	}

	/**
	 * The highlight steps 17 px per S_SelectedPopup row.
	 */
	void DrawPopupMenu() {
		int left = 312;
		int top = 566;

		DrawTrans();
		DrawBackSlash();

		CopyImage(left, top, ImgPMenu[0]);
		CopyImage(left + 10, top + 10 + 17 * S_SelectedPopup, ImgPMenu[1]);
		// ImgPMenu[Stage.sound + 2] covers sound levels 0 to 3 with images 2 to 5.
		CopyImage(left + 10 + 60, top + 45, ImgPMenu[Stage.sound + 2]);

	}

	void DrawWait() {
		CopyImage(354, 606, ImgRank[0]);
	}

	/**
	 * TutoMain 0 draws the section menu; otherwise four lines from TutoIndex, with a next button
	 * while the section has more pages.
	 */
	void DrawTuto() {
		int i;
		int j;

		// Read four lines at a time from TutoIndex, so TutoIndex + 3 must stay inside the array
		// for every start a section can reach.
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
		for (i = 0; i < Width; i += 200) {
			// Tiles ImgTitle[2] every 200 px across the whole canvas as the background.
			for (j = 0; j < Height; j += 200) {
				CopyImage(i, j, ImgTitle[2]);
			}
		}
		// Tuto PaperImg
		CopyImage(72, 245, TutoImg[0]);
		CopyImage(0, 668, TutoImg[1]);
		CopyImage(357, 668, TutoImg[2]);
		CopyImage(575 / 2, 820, TutoImg[6]);

		// The section menu shows both button images and the section list.
		if (TutoMain == 0) {
			CopyImage(155, 893, TutoImg[7]);
			CopyImage(510, 917, TutoImg[8]);
			CopyImage(216, 316, TutoImg[9]);
		} else {
			// The next button shows while TutoIndex is below the section's last start.
			if (TutoIndex < TutoTextIndex[TutoSelect][1])
				CopyImage(544 / 2, 746, TutoImg[5]);
			// The listed TutoIndex values use TutoImg[3] and [7] instead of [4] and [8]; below 36
			// the pair [3] and [7] is used as well.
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
			// Below 32 both images 7 and 8 are drawn.
			if(TutoIndex < 32){
				CopyImage(155, 893, TutoImg[7]);
				CopyImage(510, 917, TutoImg[8]);
			}
			// Lines start 102 px from the left and are 84 px apart.
			for (i = 0; i < 4; i++){
					CopyText(TutoString[TutoIndex + i], 102, 311 + i * 84);
			}
		}
	}

	/**
	 * Mode 0 fills the five slots with evidence kinds 0 to 4; any other mode sets three lives.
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
	 * Always restarts help at the first item and switches to GAME_MENUHELP before repainting.
	 */
	void DrawMenuHelp() {
		S_HelpItem = 0;
		S_CurrentItem = S_HelpItemStart[S_HelpItem];
		S_GameState = GAME_MENUHELP;
		repaint();
	}

	/**
	 * Set to 0 on every advance. The first GAME_RUN paint of a new screen saves and sets it to 1,
	 * so each screen is saved once.
	 */
	int save_flag=0;

	/**
	 * Item 0 draws the scrolling text page; item 1 draws one full-screen image.
	 */
	void DrawHelpContent() {		
		if( S_HelpItem == 0)
		{
			CopyImage(0, 0, ImgTitle[0]);
			CopyImage(21, 345, ImgText[1]);
			
			// The up arrow shows only when scrolling up is possible, and the down arrow only while
			// S_CurrentItem + 4 < the end line.
			if( S_CurrentItem > S_HelpItemStart[S_HelpItem] )
				CopyImage(333, 382, ImgHelp[1]);
			if( S_CurrentItem + 4 < S_HelpItemEnd[S_HelpItem] )
				CopyImage(333, 869, ImgHelp[5]);
			
			DrawHelpString(S_CurrentItem);
		}
		if( S_HelpItem == 1)
		{
			CopyImage(0, 0, ImgText[2]);
		}
	}

	/**
	 * Five lines, 84 px apart, starting at y 463.
	 */
	void DrawHelpString(int Current) {
		for( int i=0; i<5; i++)
			CopyHelpString(79, 463+(84*i), Current+i);
	}

	/**
	 * Current must be 0 to 67, the range SetHelpItemRanges allows for item 0.
	 */
	void CopyHelpString(int x, int y, int Current) {
		String[] HelpString ={
			"Beauty Lawyer Victoria ",
			"is a trial simulation",
			"game.",
			"You become Attorney ",
			"Victoria and help your ",
			"client, who is suspected",
			"of being a murderer,",
			"prove his innocence at ",
			"the court.",
			"As the attorney, you can ",
			"review court records and ",
			"gather evidence for the ",
			"trial. You will enter ",
			"the battle of brain and ",
			"psychology against a",
			"public prosecutor that ",
			"sued your client.",
			"Ask questions to the",
			"public prosecutor and ",
			"his witnesses and make",
			"objections if you find ",
			"contradictions.",
			"If you found clear ",
			"evidences at the crime ",
			"scene, present them at ",
			"the right time to prove",
			"the witnesses' perjury ",
			"and prove your client's ",
			"innocence. ",
			"[1] Review court records",
			"You can review court ",
			"records that relate to ",
			"your case. ",
			"[2] Gather evidence",
			"You can investigate the ",
			"crime scene to find",
			"evidence. You must be",
			"careful because you can",
			"only choose five pieces",
			"for valid evidence.",
			"[3] Make objection",
			"You can make objections",
			"if you find that ",
			"witnesses' testimonies ",
			"are contradictory or",
			"if you have further",
			"questions.",
			"[4] Present evidence",
			"If you have a piece of ",
			"evidence to confront",
			"witnesses' false ",
			"testimonies, you can",
			"present it. ",
			"[5] Penalty",
			"If you make too many ",
			"objections (3 times),",
			"present an invalid ",
			"piece of evidence, or",
			"give wrong answers, the ",
			"judge will warn you ",
			"with a penalty.  ",
			"You will also receive ",
			"a penalty if you want ",
			"a witness to repeat his",
			"testimonies.  ",
			"If you get too many ",
			"penalties, you cannot ",
			"proceed with the trial. "
		};     
		CopyText(HelpString[Current], x, y);
	}

	void ClearWhite() {   }
	void ClearBlack() {   }
	/**
	 * Stops whatever the single player is playing, effect or loop.
	 */
	void StopBackSound()	{  StopSound();  }
	/**
	 * Picks the background loop for the story part that Cur_idx is in, and plays it.
	 */
	void StartBackSound() {		
		int[] SoundChangeIndex = new int[4];
		SoundChangeIndex[1] = 96;
		SoundChangeIndex[2] = 470;
		SoundChangeIndex[3] = 1192;
		int[] SoundPlay = {20, 21, 22, 23};
				
		int sound_part;
		// Ranges: below 96 gives sound 20, 96 to 469 gives 21, 470 to 1191 gives 22, 1192 to 1291
		// gives 23, and 1292 and above gives 22. Example: a warning at 1344 plays loop 22.
		if (Index.Cur_idx < SoundChangeIndex[1]) sound_part = 0;
		else if (Index.Cur_idx < SoundChangeIndex[2]) sound_part = 1;
		else if (Index.Cur_idx < SoundChangeIndex[3]) sound_part = 2;
		else if (Index.Cur_idx >= 1292) sound_part = 2;
		else sound_part = 3;
		BackSound = SoundPlay[sound_part];
		PlaySound(BackSound);
	}
	
	/**
	 * Called on every GAME_RUN frame, so it acts only at the four part boundaries.
	 */
	void PlayBackSound()	{	int[] SoundChangeIndex = new int[4];
								SoundChangeIndex[1] = 96;
								SoundChangeIndex[2] = 470;
								SoundChangeIndex[3] = 1192;
								int[] SoundPlay = {20, 21, 22, 23};

								// SoundChangeIndex[0] keeps Java's default 0, so the boundaries
								// are 0, 96, 470 and 1192.
								if(Index.Cur_idx == SoundChangeIndex[0] || 
									Index.Cur_idx == SoundChangeIndex[1] || 
									Index.Cur_idx == SoundChangeIndex[2] || 
									Index.Cur_idx == SoundChangeIndex[3]){

									int sound_part;
									if (Index.Cur_idx < SoundChangeIndex[1]) sound_part = 0;
									else if (Index.Cur_idx < SoundChangeIndex[2]) sound_part = 1;
									else if (Index.Cur_idx < SoundChangeIndex[3]) sound_part = 2;
									else if (Index.Cur_idx >= 1292) sound_part = 2;
									else sound_part = 3;

									// Restarts music only when the loop differs from BackSound, so
									// a loop already playing keeps going.
									if(BackSound != SoundPlay[sound_part]){
										BackSound = SoundPlay[sound_part];
										PlaySound(BackSound);		
									}
								}								
	 
	}	

	/**
	 * 텍스트 파일을 읽는다.
	 */
	synchronized String ReadAssetsTextFile(String path) {
		// Joins lines with no separator, so line breaks are lost. Reads as UTF-8, logs each line
		// and returns null on any failure.
		String strList, resstr = "";
		try {
			InputStream is = context.getAssets().open(path);
			BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF8"));
			while( (strList = br.readLine()) != null ) {
				resstr += strList;

				Log.d("apptest", "read:"+strList);
			}
			br.close();
			return resstr;
		} catch (FileNotFoundException e) {
			Log.d("app", "MainPaint : ReadAssetsTextFile() FileNotFoundException! - "+e.getMessage());
		} catch (Exception e) {
			Log.d("app", "MainPaint : ReadAssetsTextFile() error! - "+e.getMessage());
		}
		return null;
	}	
	
	
	/**
	 * Deserializes one object from an asset; any failure is logged and gives null.
	 */
	synchronized Object ReadAssetsFile(String path) {
		Object obj = null;
		try {
			InputStream is = context.getAssets().open(path);
			ObjectInputStream ois = new ObjectInputStream(is);
			obj = ois.readObject();
			ois.close();	
		} catch (FileNotFoundException e) {
			Log.d("app", "MainPaint : ReadAssetsFile() FileNotFoundException! - "+e.getMessage());
			obj = null;
		} catch (Exception e) {
			Log.d("app", "MainPaint : ReadAssetsFile() error! - "+e.getMessage());
			obj = null;
		}
		return obj;
	}
	
	
	/**
	 * 파일의 유무를 체크한다.
	 * @param filename
	 */
	synchronized boolean ExistContextFile(String filename) {
		// Only FileNotFoundException reports false; any other failure is logged and still reports
		// true.
		boolean result = false;
		try {
			InputStream is = context.openFileInput(filename);
			is.close();
		} catch (FileNotFoundException e) {
			// Called when a file of the name isn't found.
			return result;
		} catch (Exception e) {
			Log.d("app", "MainPaint : ExistContextFile() error! - "+e.getMessage());
		}
		return true;
	}	
	
	/**
	 * 파일을 읽는다.
	 */
	synchronized Object ReadContextFile(String filename) {
		Object obj = null;
		// try-with-resources closes the file stream even when deserialisation throws.
		try (InputStream is = context.openFileInput(filename)) {
			ObjectInputStream ois = new ObjectInputStream(is);
			obj = ois.readObject();
			ois.close();	
		} catch (FileNotFoundException e) {
			Log.d("app", "MainPaint : ReadContextFile() FileNotFoundException! - "+e.getMessage());
			obj = null;
		} catch (Exception e) {
			Log.d("app", "MainPaint : ReadContextFile() error! - "+e.getMessage());
			obj = null;
		}
		return obj;
	}
	

	/**
	 * 파일을 저장한다.
	 * @param filename
	 */
	synchronized void WriteContextFile(String filename, Object data) {
		// MODE_PRIVATE replaces any earlier content. writeObject needs data to be Serializable;
		// any failure is only logged, so callers get no error.
		try (OutputStream os = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
			BufferedOutputStream bos = new BufferedOutputStream(os);
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(data);
			oos.flush();
			oos.close();
		} 
		catch (Exception e) {
			Log.d("app", "MainPaint : WriteContextFile() error! - "+e.getMessage());
		}
	}
	
	/**
	 * Only one MediaPlayer exists, so starting any sound first stops and releases the previous
	 * one.
	 */
	void playSound(int snd, boolean loop) {		
		stopSound();
		
		// sound number snd maps to the raw resource id base + snd
		int soundId = 2130968575 + snd;
		mPlayer = MediaPlayer.create(context, soundId);
				
		mPlayer.setLooping(loop);
		mPlayer.start();	
		isSoundPaused = false; 
	}
	
	/**
	 * 사운드를 종료한다. (메모리 감소) 
	 */
	void stopSound() {
		// release frees the player, so it is nulled and later calls see no player.
		if( mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();			
			mPlayer = null;
			isSoundPaused = false;
		}
	}
	
	/**
	 * 사운드를 일시정지 한다. (상태 유지)
	 */
	void pauseSound() {
		// Only a playing player is paused, and the flag makes resumeSound resume just what this
		// call paused.
		if( mPlayer != null && mPlayer.isPlaying() ) {
			mPlayer.pause();
			isSoundPaused = true;
		}
	}
	
	/**
	 * 사운드를 다시 재생한다. (일시정지에서 복귀)
	 */
	void resumeSound() {
		// Resumes only after pauseSound; a stopped or released player is left alone.
		if( mPlayer != null && isSoundPaused) {
			mPlayer.start();
			isSoundPaused = false;			
		}		
	}

	/**
	 * y is the top of the text, because the baseline is drawn at y + size.
	 */
	public void drawText(String value, float x, float y, float size, int color, int alpha, float width) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(size);
		paint.setColor(color);
		paint.setAlpha(alpha);
		
		// cut the text to the given width and end it with "..."
		if( width > 0 ) {
			// breakText counts the characters that fit, and one is dropped to make room for the
			// ellipsis. Example: if 10 of 20 characters fit, characters 0 to 8 plus "..." are
			// drawn. If none fit, the count is raised to 1 and only "..." is drawn.
			int len = paint.breakText(value, true, width, null);			
			if( len == 0 )	len = 1;
			if( len < value.length() ) {
				value = value.substring(0, len-1).concat("...");
			}
		}
		
		backCanvas.drawText(value, x, y+size, paint);
	}	
	
	/**
	 * Scales x and width by ScaledX, and y and size by ScaledY.
	 */
	public void drawScaledText(String value, float x, float y, float size, int color, int alpha, float width) {
		drawText(value,
				x*sysInfo.getScaledX(),
				y*sysInfo.getScaledY(),
				size*sysInfo.getScaledY(),
				color,
				alpha,
				width*sysInfo.getScaledX());
	}
	
	public void drawLine(float x1, float y1, float x2, float y2, float width, int color, int alpha) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		paint.setAlpha(alpha);		
		paint.setStrokeWidth(width);		
		backCanvas.drawLine(x1, y1, x2, y2, paint);
	}
	
	public void drawScaledLine(float x1, float y1, float x2, float y2, float width, int color, int alpha) {
		drawLine(x1*sysInfo.getScaledX(),
				y1*sysInfo.getScaledY(),
				x2*sysInfo.getScaledX(),
				y2*sysInfo.getScaledY(),
				width*sysInfo.getScaledY(),
				color, alpha);
	}
	
	
	/**
	 * 이미지 관련 함수들
	 */
	public void ClearCanvas(int color) {
		backCanvas.drawColor(color);
	}
	
	
	/**
	 * Null-safe. After recycle the bitmap's pixels are freed and it cannot be drawn.
	 */
	public void freeBitmap(Bitmap bitmap) {
		if(bitmap!=null) {
			bitmap.recycle();
		}
	}
	public void FreeGameImage(Bitmap bitmap) {
		freeBitmap(bitmap);
	}
	
	
	/**
	 * Returns null on a read error; decodeStream also returns null for data it cannot decode.
	 */
	public Bitmap loadBitmap(String path) {
		Bitmap bitmap = null;
		try {
			InputStream inputStream = context.getAssets().open(path);
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (IOException e) {
			Log.d("app", "MainPaint : loadBitmap() error!");
			bitmap = null;
		}
		return bitmap;
	}	
	
	/**
	 * The scaled size is rounded to whole pixels.
	 */
	public Bitmap loadScaledBitmap(String path) {
		Bitmap bitmap = loadBitmap(path);
		float w = bitmap.getWidth()*sysInfo.getScaledX();
		float h = bitmap.getHeight()*sysInfo.getScaledY();
		return Bitmap.createScaledBitmap(bitmap, Math.round(w), Math.round(h), true);
	}
	
	
	/**
	 * Builds a new bitmap with the size and config of the toPath image, draws it, then draws the
	 * fromPath image over it at the origin. Both source bitmaps are recycled before returning.
	 */
	public Bitmap loadBitmapMerge(String fromPath, String toPath) {
		Bitmap fromBitmap = loadBitmap(fromPath);
		Bitmap toBitmap = loadBitmap(toPath);		
		Bitmap newBitmap = Bitmap.createBitmap(toBitmap.getWidth(), toBitmap.getHeight(), toBitmap.getConfig());
		Canvas c = new Canvas(newBitmap);
		c.drawBitmap(toBitmap, new Matrix(), null);
		c.drawBitmap(fromBitmap, new Matrix(), null);
		fromBitmap.recycle();
		toBitmap.recycle();
		return newBitmap;
	}	
	
	public Bitmap loadScaledBitmapMerge(String fromPath, String toPath) {
		Bitmap bitmap = loadBitmapMerge(fromPath, toPath);
		float w = bitmap.getWidth()*sysInfo.getScaledX();
		float h = bitmap.getHeight()*sysInfo.getScaledY();
		return Bitmap.createScaledBitmap(bitmap, Math.round(w), Math.round(h), true);
	}
	
	public Bitmap LoadGameImage(String path){
		return loadBitmap(path);
	}

	public Bitmap LoadGameImageMerge(String fromPath, String toPath){
		return loadBitmapMerge(fromPath, toPath);
	}
	
	/**
	 * The array has endNum + 1 slots so that image i sits at index i; slots below startNum stay
	 * null. Example: start 2 and end 4 load images 2, 3 and 4 into slots 2 to 4.
	 */
	public Bitmap[] LoadGameImageSet(String pathName, String pathExt, int startNum, int endNum) {
		Bitmap[] bitmap = new Bitmap[endNum+1];
		for (int i=startNum; i<=endNum; i++) {
			bitmap[i] = LoadGameImage(pathName +i +"." +pathExt);
		}
		return bitmap;
		
	}
	
	public void drawBitmap(float x, float y, Bitmap bitmap, Canvas canvas) {
		canvas.drawBitmap(bitmap, x, y, null);
	}
	
	public void drawScaledBitmap(float x, float y, Bitmap bitmap, Canvas canvas) {
		drawBitmap( sysInfo.getScaledX()*x, sysInfo.getScaledY()*y, bitmap, canvas);
	}
	
	public void copyImage(float x, float y, Bitmap bitmap, Canvas canvas) {
		drawBitmap(x, y, bitmap, canvas);
	}
	
	/**
	 * All game drawing goes through here into the back buffer, unscaled; scaling happens once in
	 * paint.
	 */
	public void CopyImage(float x, float y, Bitmap bitmap) {
		copyImage(x, y, bitmap, backCanvas);
	}
	
	/**
	 * 입력
	 */
	public void onTouchDown(float touch_x, float touch_y) {
		// Float coordinates are truncated to whole pixels.
		TouchDownEvent((int)touch_x, (int)touch_y);		
	}
	
	/**
	 * Converts screen coordinates into the 720 by 1230 space using sysInfo's scaling factors
	 * before handling.
	 */
	public void onScalingTouchDown(float touch_x, float touch_y) {
		onTouchDown(sysInfo.getScalingX()*touch_x, sysInfo.getScalingY()*touch_y);
	}
	
	public void onTouchUp(float touch_x, float touch_y) {
		TouchUpEvent((int)touch_x, (int)touch_y);		
	}
	
	public void onScalingTouchUp(float touch_x, float touch_y) {
		onTouchUp(sysInfo.getScalingX()*touch_x, sysInfo.getScalingY()*touch_y);
	}
	
	public void onTouchMove(float touch_x, float touch_y) {
		TouchMoveEvent((int)touch_x, (int)touch_y);
	}
	
	public void onScalingTouchMove(float touch_x, float touch_y) {
		onTouchMove(sysInfo.getScalingX()*touch_x, sysInfo.getScalingY()*touch_y);
	}
	
	/**
	 * Draw the current frame.
	 */
	public void paint(Canvas canvas) {
		// Draws one frame for S_GameState into the back buffer, runs any pending highlight flush,
		// then stretches the back buffer over the whole screen.
		this.canvas = canvas;
				
		switch(S_GameState) {
		case GAME_RUN: // game screen
			// -1 and -9 are end markers. Only the state changes here, and the next frame draws the
			// ending.
			if( Index.Cur_idx == -1) {//case of lose game
				S_GameState = GAME_OVER;
			}
			else if( Index.Cur_idx == -9) {//case of win game
				S_GameState = GAME_COMPLETE;
			}
			else {				
				// -7 ends a warning sequence and resumes at the saved index.
				if(Index.Cur_idx==-7) Index.Cur_idx = Index.Next_idx;
					
				// A branch index is swapped for its target without drawing, so this frame shows
				// the previous buffer and the target, or a marker, is handled on the next frame.
				// Ex_idx keeps the branch index for DrawBackScreen.
				int br = BranchCheck(Index.Cur_idx);
				if( br != 0 ) {
					Index.Ex_idx = Index.Cur_idx;
					Index.Cur_idx = br;
				}
				else {
					// A choice screen draws the previous screen, index - 2, under the choice box.
					if(PopupCheck(Index.Cur_idx) > 0) {
						DrawGameImage(Index.Cur_idx-2);
						DrawGameText(Index.Cur_idx-2);	
						Index.Popup = 1;
						DrawPopup(Index.Cur_idx);							
						DrawInfo(Index.Cur_idx);							
						
					}
					else {
						Index.Popup = 0;
						// Saves once per screen; TouchDownEvent clears save_flag on each advance.
						if (save_flag == 0) {
							SaveGame();
							save_flag = 1;
						}
						DrawGameImage(Index.Cur_idx);
						DrawGameText(Index.Cur_idx);
						DrawNextArrow();
						DrawInfo(Index.Cur_idx);
													
						// Switches the music only at part boundaries.
						PlayBackSound();
					}
					break;
				}
			}
			break;
		case GAME_SIDEMENU: // info screen
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			
			break;
		case GAME_EVIDENCE: // evidence screen
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			DrawEvidenceSelect();
			
			break;
		case GAME_HISTORY: // history view screen
			if (Index.Cur_idx == 82)
			{
				DrawGameImage(Index.Cur_idx-2);
				DrawGameText(Index.Cur_idx-2);				
			}
			else
			{	
				DrawGameImage(Index.Cur_idx);
				DrawGameText(Index.Cur_idx);				
			}
			if (Index.Cur_idx == 82) DrawInfo(Index.Cur_idx);
			else DrawSidemenu();
			DrawHistoryView();
			
			break;
		case GAME_FIELD: // field screen
			DrawField();
			
			break;
		case GAME_OVER: // game over screen (lose)
			// Both end states redraw the last story screen through DrawBackScreen, where Cur_idx
			// -1 or -9 maps to Ex_idx - 2, then overlay the banner.
			ResetTimer();
			StopBackSound();
			PlaySound(4);
			DrawBackScreen(GAME_RUN);
			DrawGameMsg(S_GameState);
			
			break;
		case GAME_COMPLETE: // game end screen (win)
			StopBackSound();
			PlaySound(14); //For GameOver BGM
			ResetTimer();
			DrawBackScreen(GAME_RUN);
			DrawGameMsg(S_GameState);
			
			break;
		case GAME_TITLE: // main screen
			DrawTitleImage();
			break;
		case GAME_MENU: // menu screen
			DrawMenuScreen();
			break;
		case GAME_SET: // set screen
			DrawSet();
			break;
		case GAME_MENUHELP: // help screen
			DrawHelpContent();
			break;
		case GAME_POPUP: // popup menu
			DrawBackScreen(Popup_GameState);
			DrawPopupMenu();
			break;
		case GAME_TUTO: // tutorial
			DrawTuto();
			break;
		case GAME_PAUSE: // pause
			DrawBackScreen(Popup_GameState);		
			DrawPause();
			break;
		case GAME_LOGO: // loading
			ShowLogo();
			// One image group per frame keeps each frame short. An OutOfMemoryError switches to
			// the error state, and the break skips the rest of this case.
			try {
				LoadImage(loadingIndex);
				loadingIndex++;
			} catch (OutOfMemoryError e) {
				S_GameState = GAME_OUTOFMEMORYERROR;
				break;
			}
			// After groups 0 to 19, MachineInit moves to the title.
			if(loadingIndex==20){
				MachineInit();				
			}
			break;
		case GAME_TEXTMODE: // mini game playing
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			
			DrawNextArrow();
			break;
		case GAME_OUTOFMEMORYERROR: // device not supported
			// Draws straight onto the screen canvas and returns before the blit, so the back
			// buffer is not shown; these text positions are not scaled.
			canvas.drawColor(Color.BLACK);
			Paint paint = new Paint();
			paint.setColor(Color.YELLOW);
			paint.setTextSize(38 * sysInfo.getScaledY());
			canvas.drawText("Sorry!", 0, 38, paint);
			canvas.drawText("Do not support your device now.", 0, 76, paint);
			canvas.drawText("because it's hardware or", 0, 114, paint);
			canvas.drawText("android version is not compatible.", 0, 152, paint);
			return;
		}

		// Counts down the menu highlight, one pass per frame.
		if(flushCount>0) {
			flushDraw();
			flushCount--;
		}
		// The source is the whole 720 by 1230 buffer and the destination the whole screen, so the
		// image stretches to the screen's aspect ratio; FILTER_BITMAP_FLAG smooths the stretch.
		Rect src = new Rect(0, 0, Width, Height);
		Rect dst = new Rect(0, 0, sysInfo.getScreenWidth(), sysInfo.getScreenHeight());
		Paint mask = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(backCanvasBitmap, src, dst, mask);
	}
	
	/**
	 * Redraws the saved image; on the last pass, turns the selected menu item on again.
	 */
	void flushDraw() {
		// flushCount is 5 after a menu touch.
		CopyImage(dataManager.x, dataManager.y, dataManager.img);
		
		// The pass at count 1 is the fifth; it runs MenuOn, and paint then drops the count to 0.
		if(flushCount==1 && flushId==0) {
			MenuOn(S_SelectedItem);
		}			
	}
	
	/**
	 * Draw the touch info.
	 * 
	 * 터치 좌표
	 */
	public void drawTouchInfo(Canvas canvas) {
	}
	
	/**
	 * Draw the system info.
	 * 
	 * 시스템 정보
	 * 해상도, 스케일값, 스크린 밀도 및 픽셀수
	 */
	public void drawSystemInfo(Canvas canvas) {
		// Diagnostic screen drawn straight onto the given canvas: corner circles, screen size,
		// scale factors, and a density label.
		canvas.drawColor(Color.RED);
		int w = sysInfo.getScreenWidth();
		int h = sysInfo.getScreenHeight();
		Paint paint = new Paint();
		paint.setColor(Color.BLUE);
		canvas.drawCircle(100, 100, 100, paint);
		canvas.drawCircle(w-100, h-100, 100, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		canvas.drawText("TEST", 0, h, paint);
		paint.setColor(Color.BLACK);
		canvas.drawText(w+" * "+h, 0, 50, paint);
		canvas.drawText("상태바:"+sysInfo.getStatusBarHeight(), 0, h/2-100, paint);
		canvas.drawText("스케일된X:"+sysInfo.getScaledX(), 0, h/2-50, paint);
		canvas.drawText("스케일된Y:"+sysInfo.getScaledY(), 0, h/2, paint);
		canvas.drawText("스케일한X:"+sysInfo.getScalingX(), 0, h/2+50, paint);
		canvas.drawText("스케일한Y:"+sysInfo.getScalingY(), 0, h/2+100, paint);
		float density = sysInfo.getDensity();
		String densityName = "Unknown";
		// Only the exact densities 0.75, 1.0, 1.5 and 2.0 get a name; any other value stays
		// Unknown.
		if(density == 0.75f) {
			densityName = "LDPI";
		} else if(density == 1.0f) {
			densityName = "MDPI";
		} else if(density == 1.5f) {
			densityName = "HDPI";
		} else if(density == 2.0f) {
			densityName = "XHDPI";
		}
		canvas.drawText(densityName+":"+density+","+sysInfo.getScreenDensity(), 0, h/2+150, paint);
		canvas.drawText("광고높이:"+sysInfo.getAdHeight(), 0, h/2+200, paint);
	}
	
	/**
	 * Draw the ad area.
	 * 
	 * 광고영역
	 */
	public void drawAdArea(Canvas canvas) {
		// Outlines the bottom getAdHeight pixels of the real screen in green.
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setStyle(Paint.Style.STROKE);
		paint.setTextSize(25);
		int x1 = 0;
		int y1 = sysInfo.getScreenHeight()-sysInfo.getAdHeight();
		int x2 = sysInfo.getScreenWidth()-1;
		int y2 = sysInfo.getScreenHeight()-1;
		canvas.drawRect(x1, y1, x2, y2, paint);
		canvas.drawText("광고", 5, y2-5, paint);
	}

	boolean screenTouch(int touch_x, int touch_y) {
		// Always false, so GAME_RUN touches always take the button branch.
		return false;
	}

	public boolean inRect(int x, int y, int center_x, int center_y, int w, int h) {
		// Inclusive box given by its centre, with integer halves. Example: centre 90 and width 180
		// accept x 0 to 180.
		return (x >= center_x - w / 2 && x <= center_x + w / 2)
				&& (y >= center_y - h / 2 && y <= center_y + h / 2);
	}

	/**
	 * Maps the four stacked answer buttons to KEY_1 to KEY_4. They are 80 px tall with centres 98
	 * px apart, so the 18 px gaps between them return 0.
	 */
	int getGameKey(int x, int y) {
		int key;
		if (inRect(x, y, 366, 428, 450, 80)) {
			key = KEY_1;
		} else if (inRect(x, y, 366, 526, 450, 80)) {
			key = KEY_2;
		} else if (inRect(x, y, 366, 624, 450, 80)) {
			key = KEY_3;
		} else if (inRect(x, y, 366, 722, 450, 80)) {
			key = KEY_4;
		} else {
			key = KEY_NONE;
		}
		return key;
	}

	void TouchDownEvent(int touch_x, int touch_y) {
		// Touches are dropped while the menu highlight is running, so MenuOn fires only once.
		if (flushCount > 0) {
			return;
		}
		// The key comes from the answer-button boxes and is used only by the states that read it.
		int key = getGameKey(touch_x, touch_y);
		S_KeyOn = key;
		// Same order as in EvidenceAction: 0 to 4 are objection warnings, 5 to 9 evidence
		// warnings.
		int[] Warning_Index = { 1292, 1298, 1304, 1312, 1320, 1336, 1344,
				1352, 1362, 1370 }; // 사건반장 포기 선택지
		// One row per S_PopupBranch, one column per KEY_1 to KEY_4. The value -2 means that choice
		// is not offered, so the touch is ignored and the popup stays open.
		int[][] Popup_Branch = { { 44, 32, -2, -2 }, { -1, -1, 96, -2 },
				{ 180, 198, -2, -2 }, { 310, 330, 320, -2 },
				{ 358, 362, 370, -2 }, { 406, 388, 394, -2 },
				{ 586, 594, -2, -2 }, { 692, 700, -2, -2 },
				{ 814, 820, -2, -2 }, { 960, 966, -2, -2 },
				{ 1112, 1120, -2, -2 }, };
		switch (S_GameState) {
		// Any touch on the title opens the main menu.
		case GAME_TITLE: // SPLASH
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = GAME_MENU;

			DrawMenu();
			break;
		case GAME_OVER:
			// Both end screens return to the main menu on any touch, after MachineInit reloads the
			// settings.
			MachineInit();
			ResetTimer();
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = GAME_MENU;

			DrawMenu();
			break;
		case GAME_COMPLETE:
			MachineInit();
			ResetTimer();
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = GAME_MENU;

			DrawMenu();
			break;
		case GAME_MENU: // MAIN MENU
			// Menu items are 140 px bands starting at y 363, between x 109 and 609.
			if (touch_x >= 109 && touch_x <= 609 && touch_y >= 363
					&& touch_y <= 1203) {
				// Example: y 700 gives (700 - 363) / 140 = 2, the sound toggle. y 1203 gives 6,
				// which is above item 5 and ignored.
				S_SelectedItem = (touch_y - 363) / 140;
				if (S_SelectedItem <= 5) {
					// x 128 is 32 * 4, and the highlight image is ImgMenu[item + 3], 3 to 8.
					dataManager.x = 32 * 4;
					dataManager.y = 363 + 140 * S_SelectedItem;
					dataManager.img = ImgMenu[S_SelectedItem + 3];
					// The highlight shows for five frames before MenuOn runs.
					flushCount = 5;
					flushId = 0;
				}
			}
			break;
		case GAME_TEXTMODE:
			// Right half steps forward two lines, left half back two.
			if (touch_x > 360) {
				Index.Cur_idx += 2;
			} else {
				Index.Cur_idx -= 2;
			}
			break;
		case GAME_RUN: // GAME
			if (screenTouch(touch_x, touch_y)) { // 수사 포인트 터치

			} else {
				// Sound button, x 0 to 180 and y 1066 to 1226. It toggles between off and level 1
				// and saves. Turning sound back on restarts the loop only off a choice screen. The
				// return keeps a bar press from also advancing the story.
				if (inRect(touch_x, touch_y, 90, 1146, 180, 160)) {
					Stage.sound = (Stage.sound == 0) ? 1 : 0;
					WriteFile(); // 사운드 버튼
					if (Stage.sound == 0) {
						StopSound();
						StopBackSound();
					} else if (PopupCheck(Index.Cur_idx) == 0) {
						StartBackSound();
					}
					return;
				}
				// Pause button, x 180 to 360; the same cell stays uncovered by DrawBackSlash.
				if (inRect(touch_x, touch_y, 270, 1146, 180, 160)) {
					clickPauseButton(); // 일시정지 버튼
					return;
				}

				S_Key_New = e_Frame; // 버튼 길게누를때 실행시키기 위한
										// 조건(?)
				if (Abs(S_Key_New - S_Key_Old) >= 2) {
					S_Key_Old = S_Key_New;

					// On a choice screen only the answer keys act. S_PopupBranch was set by
					// PopupCheck during the paint that drew this choice box.
					if (Index.Popup == 1) // 현재 지문이 팝업이면 해당 지문으로
											// jump
					{
						// At 82 the first two answers open the court records and the field instead
						// of using the table row, and both return.
						if (Index.Cur_idx == 82) {
							if (key == KEY_1) {
								if (HistoryEnable() != 0) {
									MyHistory.sel = -1;
									MyHistory.cnt = 0;
									S_GameState = GAME_HISTORY;
									PlaySound(7);
								}
								return;
							} else if (key == KEY_2) {
								GameToField();
								MyField.search = 1;
								// The field opens scrolled halfway, base_x -440, with the focus at
								// the screen centre: focus_x = 440 + 340 = 780 and focus_y = 589.
								MyField.base_x = -440;
								MyField.base_y = 0;
								MyField.focus_x = -1 * MyField.base_x + 360 - 20;
								MyField.focus_y = -1 * MyField.base_y + 615 - 26;
								S_GameState = GAME_FIELD;
								return;
							}
						}
						// -2 marks a choice that is not offered; returning leaves the choice box
						// open.
						if (key == KEY_1) {
							if (Popup_Branch[S_PopupBranch][0] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][0];
							else
								return;
						} else if (key == KEY_2) {
							if (Popup_Branch[S_PopupBranch][1] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][1];
							else
								return;
						} else if (key == KEY_3) {
							if (Popup_Branch[S_PopupBranch][2] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][2];
							else
								return;
						} else if (key == KEY_4) {
							if (Popup_Branch[S_PopupBranch][3] != -2)
								Index.Cur_idx = Popup_Branch[S_PopupBranch][3];
							else
								return;
						} else {
							return;
						}

						// Leaving a choice screen clears the popup flag and restarts the
						// background loop that the choice sound stopped.
						Index.Popup = 0;
						StartBackSound();
					} else {
						// The next area spans the full width, from y 913 to 1053.
						if (inRect(touch_x, touch_y, 360, 983, Width, 140)) { // SEE
																			// NEXT
							// 터치 스크린
							if (Index.Cur_idx >= 0 && Index.Cur_idx % 2 == 0
									&& BranchCheck(Index.Cur_idx) == 0) {

								// Only even, non-negative, non-branch indices advance. A branch
								// index is about to be replaced by paint, and markers are handled
								// there.
								save_flag = 0;
								// Advancing past a wrong-answer reply costs a life; S_Life never
								// goes below 0.
								if (Index.Cur_idx == 314
										|| Index.Cur_idx == 324
										|| Index.Cur_idx == 364
										|| Index.Cur_idx == 400) // 라이프 감소
								{
									S_Life--;
									if (S_Life <= 0)
										S_Life = 0;
								}
								// The screen after each loss checks the lives left. With none, the
								// story jumps to 1240, the losing path, and the return skips the
								// normal step.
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
								// S_Replay counts requests to hear the testimony again; each costs
								// a life as well.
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
								// 1326 and 1378 are where the objection and evidence warning
								// sequences meet. Each costs a life, and the screen after it
								// checks for zero.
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
								// A pending warning replaces the normal step with one of the five
								// objection warnings; ObjectAction has already saved Next_idx.
								if (Index.Warning == 1) {
									Index.Warning = 0;

									Index.Cur_idx = Warning_Index[Rand(5)];
								} else {
									Index.Cur_idx += 2;
									// Arriving at a choice screen stops the loop and plays the
									// choice sound.
									if (PopupCheck(Index.Cur_idx) > 0) {
										StopBackSound();
										PlaySound(8);
									}
								}
							}
						} else if (inRect(touch_x, touch_y, 540, 1146, 360, 160)) {
							// Side-menu button, x 360 to 720. The enable flags are refreshed from
							// the current index before the menu opens.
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
								S_GameState = GAME_SIDEMENU;
								StopBackSound();
								PlaySound(9);
							}
						}
					}
				}
			}
			break;
		case GAME_PAUSE:
			// Only the pause button resumes, restoring the saved state and, in the story view
			// outside a choice box, the loop.
			if (inRect(touch_x, touch_y, 270, 1146, 180, 160)) {
				S_Pause = 0;
				S_GameState = Popup_GameState;
				SetTimer();
				if (S_GameState == GAME_RUN && PopupCheck(Index.Cur_idx) == 0) {
					StartBackSound();
				}
			}
			break;
		case GAME_SIDEMENU: // SIDE MENU
			// Close button in slot 3 returns to the story and restarts the loop.
			if (inRect(touch_x, touch_y, 630, 1146, 180, 160)) { // 버튼 터치 했을때
				S_GameState = GAME_RUN;
				StartBackSound();
			} else {
				// Slots 0 to 2 are history, object and evidence; any other point gives 3, which
				// does nothing.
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
						S_GameState = GAME_HISTORY;
						PlaySound(7);
					}
				} else if (Side_Menu.sel == 1) // 사물메뉴 선택
				{
					// ObjectAction does nothing when the index has no objection row.
					ObjectAction();
				} else if (Side_Menu.sel == 2) { // 증거메뉴 선택
					// Evidence opens on its cover page, sel -1.
					if (EvidenceEnable(Index.Cur_idx) != 0) {
						Side_Menu.open = 2;
						MyEvidence.sel = -1;
						MyEvidence.cnt = 0;
						S_GameState = GAME_EVIDENCE;
						PlaySound(7);
					}
				}
			}
			break;
		case GAME_EVIDENCE: // EVIDENCE MENU
			// Back button returns to the side menu; the select button presents the page shown, if
			// any.
			if (inRect(touch_x, touch_y, 557, 849, 160, 90)) {
				Side_Menu.open = -1;
				S_GameState = GAME_SIDEMENU;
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
					// A left turn searches down for the nearest enabled kind below sel, or reaches
					// -1, the cover. sel is put back because the draw code switches it during the
					// turn.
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
					// A right turn searches up from sel, wrapping from 7 to 0, for the next
					// enabled kind. The loop runs at most ten steps, enough to visit all eight;
					// with none enabled nothing changes. Example: sel -1 with only kind 3 enabled
					// finds 3 after four steps.
					int i = 0;
					int tmp_sel = MyEvidence.sel;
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
		case GAME_HISTORY: // HISTORY MENU
			// At 82 the history was opened from the choice box, so back goes to the story;
			// otherwise it goes to the side menu.
			if (inRect(touch_x, touch_y, 557, 849, 160, 90)) {
				if (Index.Cur_idx == 82)
					S_GameState = GAME_RUN;
				else {
					Side_Menu.open = -1;
					S_GameState = GAME_SIDEMENU;
					PlaySound(9);
				}
			} else if (inRect(touch_x, touch_y, 89, 563, 178, 450)) { // 좌측
																		// 넘어가기
																		// (히스토리)
				if (MyHistory.cnt == 0 && MyHistory.sel != -1) {
					// From page 0 a left turn goes to -1, the cover.
					MyHistory.cnt = -2;
					S_PrevPage = MyHistory.sel - 1;
					PlaySound(2);
				}
			} else if (inRect(touch_x, touch_y, 392, 563, 430, 450)) { // 우측
																		// 넘어가기
																		// (히
																		// 스토리)
				if (MyHistory.cnt == 0 && MyHistory.sel != 6) {
					// A right turn is refused on the last page, 6.
					MyHistory.cnt = 2;
					S_NextPage = MyHistory.sel + 1;
					PlaySound(2);
				}
			}
			break;
		case GAME_FIELD: // 수사 필드
			// Search mode: back, look, take, or move the focus and scroll.
			if (MyField.search == 1) {
				if (inRect(touch_x, touch_y, 574, 1160, 290, 140)) {
					FieldToGame();
					S_GameState = GAME_RUN;
				} else if (inRect(touch_x, touch_y, 146, 1160, 290, 140)) {
					// Look mode opens on slot 0 with the description at its first line.
					MyField.sel = 0;
					MyField.search = 0;
					Evi_Index = 0;
					PlaySound(7);
				} else if (inRect(touch_x, touch_y, 472,
						(int) (sysInfo.getAdHeight() * sysInfo.getScalingY() + 45), 260, 80)) {
					// Take works only on evidence under the focus, with a free slot and a kind not
					// already held.
					int check_ev = EvidenceCheckOnView();
					if (check_ev != -1) {
						int i = BlankEv();
						if (i != -1) {
							// Puts the evidence in the first empty slot, selects it and switches
							// to look mode.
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
					// A plain touch moves the focus to the touched point in field coordinates and
					// starts a drag.
					touchX = touch_x;
					MyField.focus_x = -1 * MyField.base_x + touch_x - 14;
					MyField.focus_y = -1 * MyField.base_y + touch_y - 10;
					// Touches in the 80 px strips at either edge also scroll by 20 px, clamped to
					// -880 to 0.
					if (inRect(touch_x, touch_y, 40, 615, 80, Height))
						MyField.base_x += 20;
					if (inRect(touch_x, touch_y, 680, 615, 80, Height))
						MyField.base_x -= 20;
					if (MyField.base_x > 0)
						MyField.base_x = 0;
					if (MyField.base_x < -880)
						MyField.base_x = -880;
				}
			} else {
				// Five slot buttons, 105 px apart; choosing a slot resets the description scroll.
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
					// Remove button empties the selected slot.
					if (MyField.evidence[MyField.sel] != -1) {
						MyField.evidence[MyField.sel] = -1;
						PlaySound(5);
					}
				} else if (inRect(touch_x, touch_y, 538, 808, 200, 70)) {
					// Done button rebuilds enable from the slots, so the evidence menu offers only
					// held kinds, then returns to search mode.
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
					// Scrolling stays within Evi_Index 0 to 12, matching the arrows DrawField
					// shows.
					if (Evi_Index > 0)
						Evi_Index--;
				} else if (inRect(touch_x, touch_y, 576, 724, 140, 70)) {
					if (Evi_Index + 3 < 15)
						Evi_Index++;
				}
			}
			break;
		case GAME_SET: // 게임 설정(사운드&글 속드)
			if (key == KEY_UP || key == KEY_DOWN) // 위 아래
			// 선택지 조절
			{
				// Focus toggles between sound (0) and speed (1).
				S_SetItemFocus = 1 - S_SetItemFocus;
				repaint();
			} else if (key == KEY_LEFT) // 좌측
			{
				// Sound wraps between 0 and 3 and speed between 0 and 2, in both directions.
				if (S_SetItemFocus == 0) {
					Stage.sound--;
					if (Stage.sound < 0)
						Stage.sound = 3;
					PlaySound(6);
				} else {
					Stage.speed--;
					if (Stage.speed < 0)
						Stage.speed = 2;
				}
				repaint();
			} else if (key == KEY_RIGHT) // 우측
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
			} else if (key == KEY_CLEAR || key == KEY_FIRE) // 결정
			{
				if (Stage.sound == 0)
					StopSound();
				// S_SetState picks where confirming goes: 0 to the main menu, 1 to the pause popup
				// with the sound choice selected. The settings are saved either way.
				if (S_SetState == 0) {
					S_GameState = GAME_MENU;
					DrawMenu();
				} else if (S_SetState == 1) {
					S_SelectedPopup = 2;
					S_PopupState = 0;
					S_GameState = GAME_POPUP;
					repaint();
				}
				WriteFile();
			}
			break;
		case GAME_MENUHELP: // 사용방법 및 정보
			// The top area scrolls up, the lower area scrolls down, and the corner button returns
			// to the menu.
			if (S_HelpItem == 0) {
				if (inRect(touch_x, touch_y, 577, 897, 190, 100)) {
					S_GameState = GAME_MENU;
					DrawMenu();
				} else if (inRect(touch_x, touch_y, 355, 453, 550, 230)) {
					if (S_CurrentItem > S_HelpItemStart[S_HelpItem]) {
						S_CurrentItem--;
						repaint();
					}
				} else if (inRect(touch_x, touch_y, 269, 841, 400, 230)) {
					if (S_CurrentItem + 4 < S_HelpItemEnd[S_HelpItem]) {
						S_CurrentItem++;
						repaint();
					}
				}
			} else if (S_HelpItem == 1) {
				if (inRect(touch_x, touch_y, 585, 737, 270, 210)) {
					// A touch on the button area opens an app listing through an ACTION_VIEW
					// intent; any other touch returns to the menu.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=com.example.sequel"));
					context.startActivity(intent);
				} else {
					S_GameState = GAME_MENU;
					DrawMenu();
				}
			}
			break;
		case GAME_TUTO: // 사건반장 사용방법
			// The back button leaves the text for the section menu, or leaves the menu for the
			// main menu.
			if (inRect(touch_x, touch_y, 342, 841, 200, 70)) {
				if (TutoMain == 0) {
					S_GameState = GAME_MENU;
					DrawMenu();
				} else {
					TutoMain = 0;
					repaint();
				}
			} else if (inRect(touch_x, touch_y, 393, 346, 400, 90)
					&& TutoMain == 0) {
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
				// Pages by four lines while below the section's last start; at the end, further
				// taps do nothing.
				if (TutoIndex < TutoTextIndex[TutoSelect][1]) {
					TutoIndex += 4;
					repaint();
				}
			}
			break;
		case GAME_POPUP: // 설정 / 새롭게 시작하기 / Do you want to exit? 질문
			// KEY_1 to KEY_4 pick choices 0 to 3 directly.
			if (S_PopupState == 0) {
				if (key == KEY_CLEAR || key == KEY_SOFT1 || key == KEY_STAR) // 선택지 선택안했을때
				{
					S_Pause = 0;
					S_GameState = Popup_GameState;
					SetTimer();
					if (S_GameState == GAME_RUN && PopupCheck(Index.Cur_idx) == 0) {
						StartBackSound();
					}
				} else if (key == KEY_FIRE) // 선택지 선택했을 때
				{
					PopmenuOn(S_SelectedPopup);
				} else if (key == KEY_DOWN) // 선택지(아래)
				{
					// The choice wraps between 0 and 4.
					S_SelectedPopup += 1;
					if (S_SelectedPopup > 4) {
						S_SelectedPopup = 0;
					}
					repaint();
				} else if (key == KEY_UP) // 선택지(위)
				{
					S_SelectedPopup -= 1;
					if (S_SelectedPopup < 0) {
						S_SelectedPopup = 4;
					}
					repaint();
				} else if (key == KEY_1) {
					PopmenuOn(0);
				} else if (key == KEY_2) {
					PopmenuOn(1);
				} else if (key == KEY_3) {
					PopmenuOn(2);
				} else if (key == KEY_4) {
					PopmenuOn(3);
				} else if (key == KEY_5) {
					PopmenuOn(4);
				}
			}
			break;
		}
	}

	public void TouchUpEvent(int touch_x,int touch_y){
		// Ends any field drag.
		touchX = 0;
	}
	public void TouchMoveEvent(int touch_x,int touch_y){
		// Drags the field by the finger's x movement since the last event, clamped to -880 to 0,
		// which is -(1240 - 360). Example: base_x -440 and a move from x 300 to 350 gives -390.
		if(S_GameState == GAME_FIELD){
			if(MyField.search == 1 && touchX != 0){
				int move = touch_x - touchX;
				this.touchX = touch_x;
				
				MyField.base_x += move;
				if(MyField.base_x > 0) {MyField.base_x = 0;}
				if(MyField.base_x < -(1240-360)) {MyField.base_x = -(1240-360);}
			}
		}
	}

	int Min(int val1,int val2){
		return (val1>val2)?val2:val1;
	}
	int Abs(int val) {
		return (val<0)?val*-1:val;
	}
	void CopyText(String str,int x,int y) {
		// Draws 36 px black text with its top at y and no width limit.
		CopyString(x, y, str);
	}
	
	void CopyString(int x,int y,String str){
		// A null string draws nothing.
		if(str != null) {
			drawText(str, x, y, 36, Color.BLACK,255,0);
		}
	}
}
