package net.braveto.law;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class MainPaint {
	Context context;
	SystemInfo sysInfo;
	
	MediaPlayer mPlayer = null;
	boolean isSoundPaused = false;
	int save_flag=0;
	int loadingIndex;
	
	//For current Status
	int S_GameState;
	
	DataManager.GameIndex Index = new DataManager.GameIndex();	
	DataManager dataManager = new DataManager();
	
	//
	// 메뉴 관련 변수들
	//
	int Popup_GameState;
	int S_SelectedItem;
	int S_CurrentItem;
	int S_HelpItem;
	
	int[] S_HelpItemStart = new int[7]; 
	int[] S_HelpItemEnd = new int[7];
	
	//
	//배경음악
	//
	int BackSound, flushId, flushCount=0;
	
	//
	// 배경이미지
	//
	Bitmap ImgTitle[] = new Bitmap[7];
	Bitmap ImgHelp[] = new Bitmap[6];
	Bitmap ImgText[] = new Bitmap[3];
	
	//
	// Canvas 설정
	//
	Canvas canvas;
	Bitmap backCanvasBitmap;
	Canvas backCanvas;
	
	void DrawHelpContent() {		
		if( S_HelpItem == 0)
		{
			CopyImage(0, 0, ImgTitle[0]);
			CopyImage(21, 345, ImgText[1]);
			
			// The up arrow shows once the view is scrolled past the first line. The down arrow
			// shows while the last of the five visible lines (Current+4) is still below
			// S_HelpItemEnd.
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

	void DrawHelpString(int Current) {
		// Five lines are drawn 84 px apart, at y = 463, 547, 631, 715 and 799.
		for( int i=0; i<5; i++)
			CopyHelpString(79, 463+(84*i), Current+i);
	}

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
		// HelpString holds 68 lines (indices 0 to 67) and is rebuilt on every call; DrawHelpString
		// reads Current to Current+4, so Current must stay between 0 and 63.
		CopyText(HelpString[Current], x, y);
	}

	void ClearWhite() {   }
	void ClearBlack() {   }
	void StopBackSound()	{  StopSound();  }
	void StartBackSound() {		
		int[] SoundChangeIndex = new int[4];
		SoundChangeIndex[1] = 96;
		SoundChangeIndex[2] = 470;
		SoundChangeIndex[3] = 1192;
		int[] SoundPlay = {20, 21, 22, 23};
				
		int sound_part;
		// Cur_idx 0-95 gives sound 20, 96-469 gives 21, 470-1191 gives 22, 1192-1291 gives 23, and
		// 1292 or more gives 22 again. Negative indices fall into part 0.
		if (Index.Cur_idx < SoundChangeIndex[1]) sound_part = 0;
		else if (Index.Cur_idx < SoundChangeIndex[2]) sound_part = 1;
		else if (Index.Cur_idx < SoundChangeIndex[3]) sound_part = 2;
		else if (Index.Cur_idx >= 1292) sound_part = 2;
		else sound_part = 3;
		BackSound = SoundPlay[sound_part];
		PlaySound(BackSound);
	}
	
	void PlayBackSound()	{	int[] SoundChangeIndex = new int[4];
								SoundChangeIndex[1] = 96;
								SoundChangeIndex[2] = 470;
								SoundChangeIndex[3] = 1192;
								int[] SoundPlay = {20, 21, 22, 23};

								// SoundChangeIndex[0] keeps the array default of 0, so the track
								// is checked only when Cur_idx lands exactly on 0, 96, 470 or
								// 1192.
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

									// The track restarts only when it differs from the current
									// one, so music already playing is not cut off.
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
		String strList, resstr = null;
		resstr ="";
		try {
			InputStream is = context.getAssets().open(path);
			BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF8"));
			// Lines are joined without separators: "a" and "b" give "ab". Any read failure returns
			// null.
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
	
	
	synchronized Object ReadAssetsFile(String path) {
		Object obj = null;
		try {
			InputStream is = context.getAssets().open(path);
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
	 * 파일의 유무를 체크한다.
	 * @param filename
	 */
	synchronized boolean ExistContextFile(String filename) {
		boolean result = false;
		try {
			// Only FileNotFoundException counts as absent. Any other error while opening still
			// reports the file as present.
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
		// A missing file and a failed decode both give null, so callers cannot tell them apart
		// from a stored null.
		Object obj = null;
		try {
			InputStream is = context.openFileInput(filename);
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
		try {
			// MODE_PRIVATE replaces any existing file. Failures are only logged, and the caller is
			// not told.
			OutputStream os = context.openFileOutput(filename, Context.MODE_PRIVATE);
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
	
	void playSound(int snd, boolean loop) {		
		// Stopping first keeps at most one MediaPlayer alive.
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
		// Pausing only while playing means isSoundPaused is true only when resumeSound can restart
		// this player.
		if( mPlayer != null && mPlayer.isPlaying() ) {
			mPlayer.pause();
			isSoundPaused = true;
		}
	}
	
	/**
	 * 사운드를 다시 재생한다. (일시정지에서 복귀)
	 */
	void resumeSound() {
		if( mPlayer != null && isSoundPaused) {
			mPlayer.start();
			isSoundPaused = false;			
		}		
	}

	public void drawText(String value, float x, float y, float size, int color, int alpha, float width) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(size);
		paint.setColor(color);
		paint.setAlpha(alpha);
		
		// cut the text to the given width and end it with "..."
		if( width > 0 ) {
			// The cut keeps len-1 characters and adds "...". For example, if 10 of 15 characters
			// fit, the first 9 are kept. len is forced to at least 1 so substring never gets -1.
			int len = paint.breakText(value, true, width, null);			
			if( len == 0 )	len = 1;
			if( len < value.length() ) {
				value = value.substring(0, len-1).concat("...");
			}
		}
		
		// y is the top of the text, while Canvas.drawText expects the baseline, so size is added.
		backCanvas.drawText(value, x, y+size, paint);
	}	
	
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
	
	
	public void freeBitmap(Bitmap bitmap) {
		// A null bitmap is ignored. A recycled bitmap must not be drawn again.
		if(bitmap!=null) {
			bitmap.recycle();
		}
	}
	public void FreeGameImage(Bitmap bitmap) {
		freeBitmap(bitmap);
	}
	
	
	public Bitmap loadBitmap(String path) {
		Bitmap bitmap = null;
		try {
			InputStream inputStream = context.getAssets().open(path);
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (IOException e) {
			Log.d("water", "WaterPaint : loadBitmap() error!");
			bitmap = null;
		}
		return bitmap;
	}	
	
	public Bitmap loadScaledBitmap(String path) {
		Bitmap bitmap = loadBitmap(path);
		// Sizes are rounded to whole pixels; a 100 px width at scale 1.5 becomes 150.
		float w = bitmap.getWidth()*sysInfo.getScaledX();
		float h = bitmap.getHeight()*sysInfo.getScaledY();
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(w), Math.round(h), true);
		return scaledBitmap;
	}
	
	
	public Bitmap loadBitmapMerge(String fromPath, String toPath) {
		Bitmap fromBitmap = loadBitmap(fromPath);
		Bitmap toBitmap = loadBitmap(toPath);		
		// The result takes toBitmap's size and config, with fromBitmap drawn over it at the
		// origin. Both sources are recycled, so only the merged bitmap stays usable.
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
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(w), Math.round(h), true);
		return scaledBitmap;
	}
	
	public Bitmap LoadGameImage(String path){
		return loadBitmap(path);
	}

	public Bitmap LoadGameImageMerge(String fromPath, String toPath){
		return loadBitmapMerge(fromPath, toPath);
	}
	
	public Bitmap[] LoadGameImageSet(String pathName, String pathExt, int startNum, int endNum) {
		// The array has endNum+1 slots, and slots below startNum stay null. For example, start 3
		// and end 5 gives length 6, with name3.ext to name5.ext in slots 3-5.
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
	
	public void CopyImage(float x, float y, Bitmap bitmap) {
		copyImage(x, y, bitmap, backCanvas);
	}
	
	/**
	 * 입력
	 */
	public void onTouchDown(float touch_x, float touch_y) {
		TouchDownEvent((int)touch_x, (int)touch_y);		
	}
	
	public void onScalingTouchDown(float touch_x, float touch_y) {
		// Screen coordinates are mapped into layout coordinates by the scaling factors, then
		// truncated to int.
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
		this.canvas = canvas;
				
		switch(S_GameState) {
		case 1: // game screen
			if( Index.Cur_idx == -1) {//case of win game
				S_GameState = 6;
			}
			else if( Index.Cur_idx == -9) {//case of lose game
				S_GameState = 7;
			}
			else {				
				// An index of -7 means continue from Next_idx.
				if(Index.Cur_idx==-7) Index.Cur_idx = Index.Next_idx;
					
				// A nonzero branch redirects Cur_idx and keeps the old index in Ex_idx. Nothing is
				// drawn this frame, but the back bitmap is still copied to the screen.
				int br = BranchCheck(Index.Cur_idx);
				if( br != 0 ) {
					Index.Ex_idx = Index.Cur_idx;
					Index.Cur_idx = br;
				}
				else {
					// A popup frame draws the scene from two indices earlier beneath the popup.
					if(PopupCheck(Index.Cur_idx) > 0) {
						DrawGameImage(Index.Cur_idx-2);
						DrawGameText(Index.Cur_idx-2);	
						Index.Popup = 1;
						DrawPopup(Index.Cur_idx);							
						DrawInfo(Index.Cur_idx);							
						
					}
					else {
						Index.Popup = 0;
						// SaveGame runs only while save_flag is 0. Setting the flag stops every
						// later frame from saving again.
						if (save_flag == 0) {
							SaveGame();
							save_flag = 1;
						}
						DrawGameImage(Index.Cur_idx);
						DrawGameText(Index.Cur_idx);
						DrawNextArrow();
						DrawInfo(Index.Cur_idx);
													
						PlayBackSound();
					}
					break;
				}
			}
			break;
		case 2: // info screen
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			
			break;
		case 3: // evidence screen
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			DrawEvidenceSelect();
			
			break;
		case 4: // history view screen
			// Index 82 is handled like a popup frame: it shows the scene at 80 and the info panel
			// instead of the side menu.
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
		case 5: // field screen
			DrawField();
			
			break;
		case 6: // game end screen (win)
			ResetTimer();
			StopBackSound();
			PlaySound(4);
			DrawBackScreen(1);
			DrawGameMsg(S_GameState);
			
			break;
		case 7: // game over screen (lose)
			StopBackSound();
			PlaySound(14); //For GameOver BGM
			ResetTimer();
			DrawBackScreen(1);
			DrawGameMsg(S_GameState);
			
			break;
		case 100: // main screen
			DrawTitleImage();
			break;
		case 101: // menu screen
			DrawMenuScreen();
			break;
		case 102: // set screen
			DrawSet();
			break;
		case 103: // help screen
			DrawHelpContent();
			break;
		case 104: // popup menu
			DrawBackScreen(Popup_GameState);
			DrawPopupMenu();
			break;
		case 105: // tutorial
			DrawTuto();
			break;
		case 106: // pause
			DrawBackScreen(Popup_GameState);		
			DrawPause();
			break;
		case 107: // loading
			ShowLogo();
			// One image is loaded per frame, and loadingIndex moves on only after a successful
			// load. Running out of memory switches to the unsupported-device screen.
			try {
				LoadImage(loadingIndex);
				loadingIndex++;
			} catch (OutOfMemoryError e) {
				S_GameState = -1;
				break;
			}
			// Counting from 0, MachineInit runs right after the 20th successful load.
			if(loadingIndex==20){
				MachineInit();				
			}
			break;
		case 1000: // mini game playing
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			
			DrawNextArrow();
			break;
		// This state draws straight onto the screen canvas and returns early, skipping the flush
		// and the back-canvas copy. Text size scales with the screen, but the y positions do not.
		case -1: // device not supported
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

		// flushDraw runs before the decrement, so it sees flushCount equal to 1 on its last pass.
		if(flushCount>0) {
			flushDraw();
			flushCount--;
		}
		// The 720x1230 region of the back bitmap is stretched to the whole screen.
		// FILTER_BITMAP_FLAG smooths that scaling.
		Rect src = new Rect(0, 0, 720, 1230);
		Rect dst = new Rect(0, 0, sysInfo.getScreenWidth(), sysInfo.getScreenHeight());
		Paint mask = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(backCanvasBitmap, src, dst, mask);
	}
	
	/**
	 * Redraws the saved image; on the last pass, turns the selected menu item on again.
	 */
	void flushDraw() {
		CopyImage(dataManager.x, dataManager.y, dataManager.img);
		
		// The selected menu item is switched back on only on the last flush pass, and only for
		// flushId 0.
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
		// These are exact float comparisons against the standard density buckets; any other value
		// shows "Unknown".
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
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setStyle(Paint.Style.STROKE);
		paint.setTextSize(25);
		int x1 = 0;
		// The outline covers the bottom getAdHeight() pixels of the screen.
		int y1 = sysInfo.getScreenHeight()-sysInfo.getAdHeight();
		int x2 = sysInfo.getScreenWidth()-1;
		int y2 = sysInfo.getScreenHeight()-1;
		canvas.drawRect(x1, y1, x2, y2, paint);
		canvas.drawText("광고", 5, y2-5, paint);
	}

}
