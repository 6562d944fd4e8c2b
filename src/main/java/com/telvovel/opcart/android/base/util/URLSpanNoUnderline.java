/*
 * A URL span whose link text is drawn without the underline.
 */
package com.telvovel.opcart.android.base.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {

	public URLSpanNoUnderline(String url) {
		super(url);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		// Must follow super, which turns the underline on.
		ds.setUnderlineText(false);
	}
}
