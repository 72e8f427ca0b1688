package net.braveto.law;

import android.graphics.Bitmap;

public class MainPaint{

	Bitmap ImgGameOver, ImgGameClear;
	
	
	int S_Replay;	
	int S_PopupBranch;

	

	// 게임 전반적으로 사용되는 변수
	int S_Pause;	//1일때 멈춤, 0일때 실행	
			
	int S_MyEvidence;
	int S_Object;
	int S_Life;
	int S_GameState;
	int S_Key_Old;
	int save_flag;
	

	DataManager.GameIndex Index = new DataManager.GameIndex();				
	DataManager.Evidence_Select MyEvidence = new DataManager.Evidence_Select();
	DataManager.Field_Object MyField = new DataManager.Field_Object();
	DataManager.StageData Stage = new DataManager.StageData();
	

	void InitStage(){		
		int i;

		S_Pause = 0;		
		save_flag = 0;
		
		
		
		S_Life = 5;
		S_Replay = 0;
		S_Object = 0;
		S_Key_Old = -1;		
		Index.Cur_idx = 0;
		Index.Warning = 0;
		Index.Popup = 0;

		// Clears all eight enable flags and marks all five field slots empty with -1, which
		// BlankEv and ExistEv rely on.
		for(i=0;i<8;i++) MyEvidence.enable[i] = 0;
		for(i=0;i<5;i++) MyField.evidence[i] = -1;
		
		// State 1 is the story view drawn by DrawBackScreen.
		S_GameState = 1;
		SetTimer();
		StartBackSound();

	}

	void ContinueStage(){
		S_Pause = 0;		
		save_flag = 0;
		// A continued stage starts with 4 lives, against 5 in InitStage.
		S_Life = 4;
		S_Replay = 0;
		S_Object = 0;
		S_Key_Old = -1;		
		// Resumes at the saved index, which decides below whether field evidence is restored.
		Index.Cur_idx = Stage.save_index;
		Index.Warning = 0;
		Index.Popup = 0;

		for(int i=0;i<8;i++) MyEvidence.enable[i] = 0;		
		if(Index.Cur_idx < 96){
			for(int i=0;i<5;i++) MyField.evidence[i] = -1;
		}else{
			for(int i=0;i<5;i++) MyField.evidence[i] = Stage.evidence[i]; //증거 현장 데이터 저장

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
		S_GameState = 1;
		SetTimer();
		StartBackSound();
	}
	
	/**
	 * Must list the same ten indices as Warning_Index in EvidenceAction. Returns 1 on a match,
	 * else 0.
	 */
	int WarningCheck(int index)
	{
		int Warning_Index[] = {1292, 1298, 1304, 1312, 1320, 1336, 1344, 1352, 1362, 1370};
		int is_warning = 0;
		for(int i=0;i<10;i++){
			if(Warning_Index[i] == index) {
				is_warning=1;
				break;
			}
		}
		return is_warning;
	}

	/**
	 * Returns the jump target for a branch index, 0 when the index is negative or not listed, and
	 * possibly a negative marker (-1, -9, -7). Keys are unique, and the loop bound of 69 must
	 * equal the row count.
	 */
	int BranchCheck(int index) {
		int br = 0;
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
			
		
		

		if(index < 0) return br;
		for(int i=0;i<69;i++)
		{
			if(Branch_Index[i][0] == index){				
				return Branch_Index[i][1];
				
			}
		}
		return br;
	}
	
	
	/**
	 * Besides the 0/1 result, a hit stores the entry's position (0..10) in S_PopupBranch. A miss
	 * leaves S_PopupBranch unchanged, so it keeps the last hit's value.
	 */
	int PopupCheck(int index) {
		int popup = 0;
		int Popup_Index[] = {28,82,176,306,354,384,582,688,810,956,1108};
			
		for(int i=0;i<11;i++)
		{
			if(Popup_Index[i] == index){
				popup = 1;
				S_PopupBranch=i;
				return popup;				
			}
		}
		return popup;
	}

	/**
	 * Only the first row with a matching key is used. 1144 and 1146 appear twice, both mapping to
	 * 1136, so the repeat changes nothing. The loop bound of 67 must equal the row count, and 0
	 * means no object jump.
	 */
	int ObjectCheck(int index) {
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

		for(int i=0;i<67;i++){
			if(Object_Branch[i][0]==index){
				br=Object_Branch[i][1];
				break;
			}
		}
		return br;
	}
	
	/**
	 * Always returns 1.
	 */
	int HistoryEnable(){
		return 1;
	}
	
	/**
	 * Returns 1 when the index is in Evidence_Index (56 entries) or is a key of Object_Branch (67
	 * rows). Only the key column is read here, so the targets in this copy do not affect the
	 * result.
	 */
	int EvidenceEnable(int index){
		int ev = 0;

		int Evidence_Index[] ={544,546,678,684,938,940,942,1080,1082,1084,1144,1146,534,536,560,562,564,
				574,576,578,672,674,676,772,774,776,798,800,802,880,882,888,890,892,900,902,904,908,910,918,924,950,952,1002,1004,1006,1008,1044,1046,			
				1060,1062,1064,1066,1068, 1090,1102};
		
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
		
	

		for(int i=0;i<56;i++)
		{
			if(Evidence_Index[i] == index){				
				ev=1;
				return ev;
			}
		}
		
		for(int i=0;i<67;i++){
			if(Object_Branch[i][0]==index){				
				ev=1;
				return ev;
			}
		}
		
		return ev;
	}

	/**
	 * Tests the focus point, offset by (+14, +10), against 130×130 boxes. The inequalities are
	 * strict, so edges miss. For box 0 at (500,903), a hit needs focus_x 487..615 and focus_y
	 * 894..1022. Returns the first box hit (0..7, matching the eight enable flags) or -1.
	 */
	int EvidenceCheckOnView()
	{
		int ev_no = -1;
		int ev_loc_x,ev_loc_y;
		int ev_width = 130;
		int ev_height = 130; //증거물 영역 가로,세로
		int ev_loc[][] = {{500,903},{321,639},{123,659},{675,559},{1125,551},{862,506},{494,591},{776,776}}; //증거물 위치 배열
		for(int i=0;i<8;i++){
			ev_loc_x=ev_loc[i][0];
			ev_loc_y=ev_loc[i][1];
			if((MyField.focus_x+14>ev_loc_x) && (MyField.focus_x+14<ev_loc_x+ev_width) && (MyField.focus_y+10>ev_loc_y) && (MyField.focus_y+10<ev_loc_y+ev_height)){
				ev_no=i;
				break;
			}
		}

		return ev_no;
	}
	
	/**
	 * Returns 1 if any of the five field slots holds this value. Passing -1 returns 1 whenever a
	 * slot is empty.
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
	 * Returns the first empty (-1) slot, or -1 when all five are filled.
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
	 * Returns 0 below 96 and in the inclusive ranges 1228–1238 and 1274–1290; every other index
	 * returns 1.
	 */
	int SidemenuOn(int index){
		int on = 0;
		if(index < 96) return on;
		if(index >= 1228 && index <= 1238) return on;
		if(index >= 1274 && index <= 1290) return on;


		else on = 1;
		return on;
	}
	
	/**
	 * Each hit whose target is not in the reset list below adds one to S_Object. On the third such
	 * hit in a row, the current index is saved in Next_idx and Warning is raised. For example,
	 * 508→532, then 746→780, then 748→784 warns on the third, while any jump to 542, 666, 682,
	 * 794, 1050, 1072 or 1136 clears the count. Next_idx must be set before Cur_idx is
	 * overwritten.
	 */
	void ObjectAction()
	{
		int br = ObjectCheck(Index.Cur_idx);
		if(br > 0) {
			S_Object++;
			if(br==542 || br==666 || br==682 || br==794 || br==1050 || br==1072 || br==1136 )
				S_Object = 0;
			else if(S_Object >= 3) {
				S_Object = 0;
				Index.Next_idx = Index.Cur_idx;								
				Index.Warning = 1;
			}
			Index.Cur_idx = br;
			S_GameState = 1;
			StartBackSound();
		}

	}
	
	void EvidenceAction(){
		int Warning_Index[] = {1292, 1298, 1304, 1312, 1320, 1336, 1344, 1352, 1362, 1370};
		if(EvidenceEnable(Index.Cur_idx)>0)
		{
			if(Index.Cur_idx==544 || Index.Cur_idx==546) {
				if(S_MyEvidence==0) Index.Cur_idx=606;
				else{
					Index.Next_idx=Index.Cur_idx;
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
			S_GameState = 1;
			StartBackSound();
			
		}

	}
	

	/**
	 * Only states 6 and 7 draw a banner; any other state draws nothing.
	 */
	void DrawGameMsg(int gamestate){
					
		switch (gamestate) {
		case 6:
			CopyImage(0,410,ImgGameOver);
			break;
		case 7:
			CopyImage(0,410,ImgGameClear);
			break;
		}
	}

	void DrawBackScreen(int gamestate){
		int index;
		
		switch (gamestate) {
		case 1:
			// BranchCheck can return the markers -1, -9 and -7, so Cur_idx may be negative here;
			// the entry two below Ex_idx is drawn instead so a real table index is still used.
			index=Index.Cur_idx;
			if(Index.Cur_idx == -1) index= Index.Ex_idx-2;
			if(Index.Cur_idx == -9) index= Index.Ex_idx-2;
			if(Index.Cur_idx == -7) index= Index.Ex_idx-2;

			// A popup index draws the entry two below it (indices in these tables step by two) as
			// the backdrop. The break skips DrawNextArrow, so no arrow is shown while a popup is
			// up.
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

		case 2:
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			break;

		case 3:
			DrawGameImage(Index.Cur_idx);
			DrawGameText(Index.Cur_idx);
			DrawSidemenu();
			DrawEvidenceSelect();
			break;

		case 4:
			// Index 82 is a popup entry, so it shows entry 80 with DrawInfo in place of the side
			// menu.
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
		case 5:			
			DrawField();
			break;		
		}



	}
	
	void StorySet0(int x, int y, int index){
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
				"",
				"OOOO Court",
				"",
				"OOOO Court ",
				"Case No. 2010-1",							
		};
		
		// index must be within this table's bounds, or the array access throws; each index prints
		// one line.
		CopyText(StoryString[index],x,y);
	}
	
	
	void StorySet1(int x, int y, int index){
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
	
}
