/*
 * Transparent editable text box with size-14 dark gray text and no single-line limit.
 */
package net.braveto.law;

import android.content.Context;
import android.graphics.Color;

class TextView extends UITextView {
	public TextView(Context context) {
		super(context);
		setBackgroundColor(0x00000000);
		setTextSize(14);
		setTextColor(Color.DKGRAY);
	}
}
