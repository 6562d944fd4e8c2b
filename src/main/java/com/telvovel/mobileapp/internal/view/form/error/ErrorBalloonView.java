/*
 * Inflates the text-field error layout into itself and exposes setError to change the text of its
 * tv_error view.
 */
package com.telvovel.mobileapp.internal.view.form.error;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.telvovel.R;

public class ErrorBalloonView extends RelativeLayout {

    private TextView mErrorText;

    public ErrorBalloonView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.text_field_error_layout, this);

        // Looked up once after inflation so setError can reuse the reference.
        mErrorText = findViewById(R.id.tv_error);
    }

    public void setError(CharSequence text) {
        mErrorText.setText(text);
    }

}
