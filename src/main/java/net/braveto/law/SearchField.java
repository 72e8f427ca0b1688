/*
 * TextField whose keyboard action button shows search instead of done.
 */
package net.braveto.law;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

class SearchField extends TextField {
	public SearchField(Context context) {
		super(context);
		setImeOptions(EditorInfo.IME_ACTION_SEARCH);	// 검색으로 버튼변경
	}

}
