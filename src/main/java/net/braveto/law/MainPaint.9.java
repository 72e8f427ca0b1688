package net.braveto.law;

import android.graphics.Color;

public class MainPaint{
	int S_GameState;
	DataManager.Field_Object MyField = new DataManager.Field_Object();
	
	public void TouchUpEvent(int touch_x,int touch_y){
		// Zero means no drag is in progress, so move events are ignored until touchX is nonzero
		// again.
		touchX = 0;
	}
	int touchX = 0;
	public void TouchMoveEvent(int touch_x,int touch_y){
		if(S_GameState == 5){
			if(MyField.search == 1 && touchX != 0){
				int move = touch_x - touchX;
				this.touchX = touch_x;
				
				MyField.base_x += move;
				// Clamps base_x to the range -880..0 after each drag step.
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
		CopyString3(x, y, str);
	}
	
	void CopyString3(int x,int y,String str){
		if(str != null) {
			drawText(str, x, y, 36, Color.BLACK,255,0);
		}
	}
}
