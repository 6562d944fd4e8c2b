/*
 * Wraps a layout holding one text view in a frame. The constructor inflates the layout, binds the
 * text field, and adds the layout as this view's child.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;

public class RelatedSearchView extends FrameLayout {

    @BindView(R.id.text)
    TextView mText;

    public RelatedSearchView(Context context) {
        super(context);
        View mRootView = LayoutInflater.from(context).inflate(R.layout.related_search_layout, null);
        // The text field stays null until this call.
        ButterKnife.bind(this, mRootView);
        addView(mRootView);
        setListeners();
    }


    private void setListeners() {
    }
}
