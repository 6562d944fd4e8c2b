/*
 * Turns the inner EditText of the base titled field into a wrapping, sentence-capitalized input
 * and supplies a taller layout for it.
 */
package com.telvovel.mobileapp.qna.questions.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;

/**
 * Titled text field for long texts such as questions and answers: the text wraps onto new lines
 * instead of scrolling sideways, and each sentence starts with a capital.
 */
public class MultilineEditText extends AwesomeEditView {

    public MultilineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText editText = getEditText();
        editText.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Single-line mode and horizontal scrolling are turned off as well, so long lines wrap
        // within the field's width.
        editText.setSingleLine(false);
        editText.setHorizontallyScrolling(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.awesome_big_edittext_layout;
    }
}
