/*
 * Displays a prepared multi-line author text in one TextView once its view is created.
 */
package com.telvovel.mobileapp.review.author.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

/**
 * Shows what is known of a review author: name, place and the author's own words.
 */
public class AuthorInfoFragment extends OpProgressFragment {

    public static final String TAG = "AuthorInfoFragment";

    /**
     * Not set within this class; whatever it holds when onViewCreated runs is the text shown.
     */
    String mInfo;

    @BindView(R.id.tv_author_info)
    TextView mAuthorInfo;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_author_info);
        mAuthorInfo.setText(mInfo);
    }
}
