/*
 * Transparent, single-line text input with size-14 dark gray text and a done action; SearchField
 * changes only the action.
 */
package net.braveto.law;

import android.content.Context;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;

class TextField extends UITextView {
	public TextField(Context context) {
		super(context);
		setBackgroundColor(0x00000000);
		setTextSize(14);
		setTextColor(Color.DKGRAY);
		setSingleLine();
		setImeOptions(EditorInfo.IME_ACTION_DONE);
	}
}
