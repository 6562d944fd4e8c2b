/*
 * Auto-complete field that converts a chosen suggestion from HTML before writing it into the text.
 */
package com.app.telvovel.views.textviews;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field whose suggestions may hold HTML: a chosen suggestion is put in the field as
 * its rendered text, not as markup.
 */
public class HtmlAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public HtmlAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void replaceText(CharSequence text) {
        // The selected suggestion arrives as a string; Html.fromHtml turns tags into spans and
        // entities into characters, so &amp; becomes & in the field.
        super.replaceText(Html.fromHtml(text.toString()));
    }
}
