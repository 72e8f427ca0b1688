package net.braveto.law;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import java.util.Random;

public class MainPaint {
	static final int MAX_POPUP = 11;
	static final int MAX_TEXTSET = 10;
	static final String SAVE_FILE			= "stage.dat";

	static final int Width = 720;
	static final int Height = 1230;

	static final int CLICK_DELAY		= 5;
	static final int MAX_BRANCH			= 69;
	static final int MAX_OBJECT			= 67;
	static final int MAX_EVIDENCE		= 56;
	static final int MAX_WARNING		= 10;

	static final int[][] TutoTextIndex = new int[][] {
		{ 0, 300 },
		{ 96 , 136 },
		{ 140 , 200 },
		{ 228 , 280 },
	};
	static final int[] EviTextIndex	={ 0 , 15 , 30 , 45 , 60 , 75 , 90 , 105 };
	static final int GAME_RUN			= 1;
	static final int GAME_COMPLETE		= 7;
	static final int GAME_OVER			= 6;
	static final int GAME_EVIDENCE		= 3;
	static final int GAME_HISTORY		= 4;
	static final int GAME_FIELD			= 5;

	static final int GAME_OUTOFMEMORYERROR = -1;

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
	
	int loadingIndex;
	
	int TSet = 0;
	int RepaintSet = 0;
	int e_Frame = 0;
	MediaPlayer mPlayer = null;
	boolean isSoundPaused = false;

	Bitmap backCanvasBitmap;
	Canvas canvas;
	Canvas backCanvas;
	int flushId;
	int S_Pause;
	int Side_Left, Full_Left, Side_Bottom, Side_Top;
	Bitmap ImgGameClear;
	Bitmap ImgGameOver;
	int S_GameState;

	int save_flag;

	int S_Life;
	int S_Object;
	int S_BasedItem, S_NextPage, S_PrevPage, S_SetState, S_Replay, S_MyEvidence;
	int S_KeyOn, S_ManualState;
	int BackSound;
	int S_Key_New, S_Key_Old;
	int S_PopupState, S_PopupBranch;
	int Type;
	int Evi_Index;

	int Popup_GameState, S_SelectedPopup, OK_Code, S_SelectedItem, S_CurrentItem, S_HelpItem;
	int S_SetItemFocus, TutoMain, S_CallState, TutoIndex, S_StageNumber, TutoSelect;
	DataManager.StageData Stage = new DataManager.StageData();
	DataManager.GameIndex Index = new DataManager.GameIndex();
	DataManager.SideGameMenu Side_Menu = new DataManager.SideGameMenu();
	DataManager.Evidence_Select MyEvidence = new DataManager.Evidence_Select();
	DataManager.History_Select MyHistory = new DataManager.History_Select();
	DataManager.Field_Object MyField = new DataManager.Field_Object();
	DataManager dataManager = new DataManager();
	
	int touchX = 0;
	int[] S_HelpItemStart = new int[7];
	int[] S_HelpItemEnd = new int[7];
	int flushCount = 0;

	Bitmap[] ImgTitle = new Bitmap[7];

	Bitmap[] ImgMenu = new Bitmap[3 * 3];
	Bitmap[] ImgHelp = new Bitmap[6];
	Bitmap[] ImgHelpItem = new Bitmap[4];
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
	Bitmap[] NameImg = new Bitmap[7];
	Bitmap[] ImgLogo = new Bitmap[5];
	Bitmap[] ImgText = new Bitmap[3];	
	Bitmap[] ImgKeyPad = new Bitmap[8];

	Context context;
	int CurrentFace, ExFace;
	Bitmap FaceImg;
	SystemInfo sysInfo;
	
	public MainPaint(Context _context , AdView adv) {
		context = _context;
		sysInfo = new SystemInfo(_context);
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		// The ad is placed top-centred, with its bottom margin taken from SystemInfo.
		params.bottomMargin = sysInfo.getAdBottomMargin();
		adv.setLayoutParams(params);

		CanvasInit();
	}

	/**
	 * Returns 0..range-1. Random.nextInt throws IllegalArgumentException when range is not
	 * positive.
	 */
	int Rand(int range) {
		Random rand = new Random();
		return rand.nextInt(range);
	}

	void repaint() {
		RepaintSet = 2;
	}

	void SetTimer() {
		TSet = 1;
	}
	void ResetTimer() {
		TSet = 0;
	}

	public void CanvasInit() {
		// Back buffer has the same 720 x 1230 size as Width and Height.
		backCanvasBitmap = Bitmap.createBitmap(720, 1230, Bitmap.Config.ARGB_8888);
		backCanvas = new Canvas(backCanvasBitmap);

        GetDevice();
		FreeFace();
		// Only the logo images are loaded here, since the game starts in GAME_LOGO.
		for(int i=0; i<5; i++)
		ImgLogo[i] = LoadGameImage("img/IDB_LOGO" + i + ".png");
		loadingIndex = 0;
		S_GameState = GAME_LOGO;
		SetTimer();
	}
    void ShowLogo(){
    	ClearCanvas(0xFFFFFFFF);
    	CopyImage(0, 0, ImgLogo[0]);
    	// Frames 1..4 of ImgLogo cycle with e_Frame. A 272-pixel-wide frame is centred at x = (720
    	// - 272) / 2 = 224.
    	CopyImage((Width - 272)/2, Height - 70, ImgLogo[(e_Frame%4)+1]);
    } 
	void GetDevice() {
		Side_Left = 300;
		Full_Left = 272;
		Side_Bottom = 658;
		// Side_Top = 658 - 146 = 512.
		Side_Top = Side_Bottom - 146;
	}

	/**
	 * Each value of loading fills one image group. A value with no branch loads nothing.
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
	 * Every entry is set to null after freeing, so later loads start from empty slots.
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
		FreeGameImage(backCanvasBitmap);
	}

	void MachineInit() {
		ResetTimer();
		StopBackSound();
		ExFace = 29;
		Set_Pan();
		S_Pause = 0;
		ReadFile();
		// 1234 marks a save that has already been set up. Any other value, as after a fresh file,
		// resets sound, vibration, speed and checkpoint, and writes the defaults back at once.
		if (Stage.flag != 1234) {
			Stage.sound = 1;
			Stage.vib = 1;
			Stage.speed = 0;
			Stage.flag = 1234;
			Stage.save_index = 0;
			// All five evidence slots start as -1.
			for(int set = 0 ; set < 5  ; set++){
				Stage.evidence[set] = -1;
			}
			WriteFile();
		}
		S_GameState = GAME_TITLE;
		DrawTitle();
	}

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

	void DrawMenuItem() {
		CopyImage(128, 373, ImgMenu[0]);
		// Picks menu image 1 + sound, so sound 0..3 uses ImgMenu[1..4].
		CopyImage(434, 663, ImgMenu[1 + Stage.sound]);
	}

	/**
	 * Start and end pairs for each help item. Items 5 and 6 are both 0.
	 */
	void Set_Pan() {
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
	void PlaySound(int snd) {
		// Nothing plays while sound is 0.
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
		boolean retValue;
		String filename = SAVE_FILE;
		retValue = ExistContextFile(filename);
		return retValue;
	}

	void ReadFile() {
		Object readObj;
		// Writing the current Stage first means the read below always has a file. A null read
		// keeps the in-memory Stage as it is.
		if (!saveFileExist()) WriteFile();
		String filename = SAVE_FILE;
		readObj = ReadContextFile(filename);
		if (readObj != null) {
			Stage = (DataManager.StageData)readObj;
		}
	}

	void WriteFile() {
		String filename = SAVE_FILE;
		WriteContextFile(filename, Stage);
	}

	void clickPauseButton() {
		Pause_Game();
		// Pause_Game runs first so timer and sound stop before the state is swapped. The previous
		// state is kept so popup choice 0 can return to it.
		Popup_GameState = S_GameState;
		S_GameState = GAME_PAUSE;
		repaint();
	}

	void Pause_Game() {
		// Guarded so repeated pause calls stop timer and sound only once until S_Pause is cleared.
		if (S_Pause != 1) {
			S_Pause = 1;
			ResetTimer();
			StopSound();
			StopBackSound();
		}
	}

	void SaveGame() {
		// Only indexes 0..1239 are saved; anything outside leaves the save file untouched. Each
		// range maps the current index to the first index of its block, e.g. 150 saves as 138 and
		// 1200 as 1192.
		if (Index.Cur_idx >=0 && Index.Cur_idx<1240) {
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
			// Evidence slots are copied only from index 96 on; before that the saved evidence
			// keeps whatever it held, which is -1 after first setup.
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
	
	void PopmenuOn(int SelMenu) {
		S_SelectedPopup = SelMenu;
		// Choice 0 resumes. Background sound restarts only in the run state and only when
		// PopupCheck gives 0 for the current index.
		if (S_SelectedPopup == 0) {
			S_Pause = 0;
			S_GameState = Popup_GameState;
			SetTimer();
			if (S_GameState == GAME_RUN && PopupCheck(Index.Cur_idx) == 0) StartBackSound();
		} else if (S_SelectedPopup == 1) {
			S_ManualState = 1;
			DrawMenuHelp();
		} else if (S_SelectedPopup == 2) {
			// Cycles through 0..3 and wraps back to 0.
			Stage.sound++;
			if (Stage.sound > 3) Stage.sound = 0;
			PlaySound(6);
			WriteFile();
			repaint();
		} else if(S_SelectedPopup == 3) {
			MachineInit();
			ResetTimer();
			S_BasedItem = 0;
			S_SelectedItem = 0;
			S_GameState = GAME_MENU;
			DrawMenu();
		}
	}
	
	void MenuOn(int SelMenu) {
		S_SelectedItem = SelMenu;
		// The timer keeps running only for the sound toggle; every other choice stops it before
		// switching screens.
		if (S_SelectedItem != 2) ResetTimer();
		if (S_SelectedItem == 0) {
			StopSound();
			InitStage();
		} else if (S_SelectedItem == 1) {
			StopSound();
			ContinueStage();
		} else if (S_SelectedItem == 2) {
			// Toggles between 0 and 1 and saves the setting at once.
			Stage.sound = 1 - Stage.sound;
			WriteFile();
			if (Stage.sound == 0) StopSound();
		} else if (S_SelectedItem==3) {
			// Opens help at item 0, beginning at that item's start index.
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
			// Opens help directly at item 1 without changing S_CurrentItem.
			S_HelpItem=1;
			S_GameState=GAME_MENUHELP;
			repaint();
			PlaySound(6);
		}
	}

	void DrawPause() {
		DrawBackSlash();		
		CopyImage(0, 410, ImgTitle[3]);
	}
	
	void DrawTrans() {
		
	}
	
	void DrawBackSlash() {
		for (int set=0; set<8; set++) {
			for (int set2=0; set2<4; set2++) {
				// Tiles a 4 x 8 grid of 180-pixel-wide cells upward from y = 1066 in 164-pixel
				// steps, so row 7 starts at y = -82. The cell in column 1 of row 0 is left out.
				if (set2 != 1 || set != 0) CopyImage(180 * set2,1066 - 164 * set, ImgTitle[6]);
			}
		}
	}

	void GameToField() {
		ResetTimer();
		// The face must be remembered before FreeFace, which sets CurrentFace to -1.
		ExFace =CurrentFace;
		FreeFace();
		SetTimer();
	}

	void FieldToGame() {
		ResetTimer();
		// With -1 the index check in ChangeFace always fails, so the saved face is reloaded even
		// if its index matches.
		CurrentFace = -1;
		ChangeFace(ExFace);
		SetTimer();
	}

	void FreeFace() {
		FreeGameImage(FaceImg);
		FaceImg = null;
		CurrentFace = -1;
	}

	void ChangeFace(int index) {
		// Reloads only when the index changes. Index 3 loads "img/face/IDB_FACE3.png".
		if (CurrentFace != index) {
			FreeFace();
			String path = "img/face/IDB_FACE" + index + ".png";
			FaceImg = LoadGameImage(path);
			CurrentFace = index;
		}
	}
}
