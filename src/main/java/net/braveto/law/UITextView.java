/*
 * EditText that places itself absolutely inside a FrameLayout by margins and remembers that
 * rectangle. It can show or hide itself with a one-frame delay, read its text as an int, and query
 * or toggle the soft keyboard through InputMethodManager.
 */
package net.braveto.law;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class UITextView extends EditText {
	Context context;
	/**
	 * The last rectangle given to setPosition; setHidden reapplies it after changing visibility.
	 */
	int x,y, width, height;

	public UITextView(Context context) {
		super(context);
		this.context = context;
	}

	public void setPosition(int x, int y, int width, int height) {
		  this.x = x;
	      this.y = y;
	      this.width = width;
	      this.height =  height;
	      
	      // Margins place the view at x,y only when its parent is a FrameLayout.
	      FrameLayout.LayoutParams inParams = new FrameLayout.LayoutParams(width, height);
	      inParams.leftMargin = x;
	      inParams.topMargin = y;
	      inParams.gravity = Gravity.NO_GRAVITY;

	      setLayoutParams(inParams);
	}

	public void setHidden(boolean set) {   
		if(set == true) {
			// Acts only on a real change, so repeated calls neither sleep nor relayout.
			if(getVisibility() != View.INVISIBLE) {
				try {
					// Blocks the calling thread for 66 ms.
					Thread.sleep(MainActivity.THREAD_SLEEP);	// 반응을 위한 sleep
				}
				catch(Exception e) {
					Log.d("app", "setHidden(true) : Thread.sleep() error!");
				}
				setVisibility(View.INVISIBLE);
				setPosition(x, y, width, height);
			}
		} 
		else {
			if(getVisibility() != View.VISIBLE) {
				try {
					Thread.sleep(MainActivity.THREAD_SLEEP);	// 반응을 위한 sleep
				}
				catch(Exception e) {
					Log.d("app", "setHidden(false) : Thread.sleep() error!");
				} 
				  setVisibility(View.VISIBLE);
				  setPosition(x, y, width, height);	
			}					
		}
	}
	
	public int intValue() {
		String str = getText().toString();
		
		int s;
		try {
			s = Integer.parseInt(str);
		} 
		catch(Exception e) {
			// Empty, non-numeric, space-padded or out-of-range text yields 0; for example "12a"
			// and " 5" both give 0.
			return 0;
		}
		return s;
	}
	
	boolean isEditing() {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// True when the input method is currently attached to this view.
		return imm.isActive(this);
	}
	
	boolean hasText() {
		String str = getText().toString();		
		return str.length() != 0;		
	}
	
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindowToken(), 0);			
	}
	
	public void showKeyboard() {
		// Takes focus first so the forced soft keyboard targets this view.
		requestFocus();
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);	
	}
}
