/*
 * Holds small serializable records of integer game state: stage settings, a field cursor and its
 * evidence slots, a side-menu, evidence and history selections, and screen indices. The outer
 * class also carries an x/y position and a Bitmap. Every nested record starts all zero, StageData
 * through Java field defaults and the others through explicit constructors.
 */
package net.braveto.law;

import android.graphics.Bitmap;

public class DataManager {
	/**
	 * The fixed serialVersionUID lets Java serialization match stored instances to this class by
	 * that number rather than by a computed hash.
	 */
	static class StageData  implements java.io.Serializable { 
		private static final long serialVersionUID = 1L;

		int	stagenumber;
		int	save_index;
		int speed;
		int sound;
		int	vib;
		int flag;
		/**
		 * Fixed at five slots, the same size as Field_Object.evidence.
		 */
		int evidence[] = new int[5];
	};	
	
	static class Field_Object  implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		int base_x;
		int base_y;
		int focus_x;
		int focus_y;
		int sel;
		int search;
		int push;
		int evidence[] = new int[5];
		
		Field_Object() {
			base_x =0;
			base_y =0;
			focus_x = 0;
			focus_y = 0;
			sel = 0;			
			search = 0;
			push = 0;
			// The loop bound must match the array length above, or the constructor throws
			// ArrayIndexOutOfBoundsException.
			for(int evi_index=0; evi_index<5; evi_index++) evidence[evi_index] = 0;		
		}
	};

	static class SideGameMenu implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		int open;
		int sel;
		int enable[] = new int[3];
		
		SideGameMenu() {
			open = 0;			
			sel = 0;
			// The bound 3 matches the enable array's length.
			for(int evi_index=0; evi_index<3; evi_index++) enable[evi_index] = 0;
		}
	};
	
	static class Evidence_Select implements java.io.Serializable { 
		private static final long serialVersionUID = 1L;
		int sel;
		int cnt;
		int enable[] = new int[8];
		
		Evidence_Select() {
			sel = 0;
			cnt = 0;
			// The bound 8 matches the enable array's length.
			for(int evi_index=0; evi_index<8; evi_index++) enable[evi_index] = 0;
		}
	};
	
	static class History_Select implements java.io.Serializable { 
		private static final long serialVersionUID = 1L;
		int sel;
		int cnt;
		
		History_Select() {
			sel = 0;
			cnt = 0;
		}
	};
	
	
	static class GameIndex implements java.io.Serializable { 
		private static final long serialVersionUID = 1L;
		int Cur_idx;
		int Next_idx;
		int Ex_idx;
		int Warning;
		int Popup;
		GameIndex() {
			Cur_idx = 0;
			Next_idx = 0;
			Ex_idx = 0;
			Warning = 0;
			Popup = 0;
		}
	};
	
	/**
	 * Only the nested classes implement Serializable; these outer fields are not part of that
	 * contract.
	 */
	int x, y;
	Bitmap img;

}
