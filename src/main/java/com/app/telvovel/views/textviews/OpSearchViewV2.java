/*
 * A search box variant that swaps its icon and border between a focused look and a normal look,
 * using its own layout. The constructor loads the two border drawables once, choosing one pair
 * when the is_phone boolean resource is true and another when it is false. showFocusSquare then
 * only switches between these preloaded drawables.
 */
package com.app.telvovel.views.textviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.app.telvovel.R;

public class OpSearchViewV2 extends OpSearchView {
    private Drawable mBlueBorder;
    private Drawable mGrayBorder;

    public OpSearchViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both branches fill both border fields, so phone and larger-screen configurations differ
        // only in which drawables are used.
        if (context.getResources().getBoolean(R.bool.is_phone)) {
            mBlueBorder = getResources().getDrawable(R.drawable.border_blue_no_padding_nop_round);
            mGrayBorder = getResources().getDrawable(R.drawable.bg_gray_solid_gray_nop_round);
        } else {
            mBlueBorder = getResources().getDrawable(R.drawable.border_blue_solid_white_no_padding);
            mGrayBorder = getResources().getDrawable(R.drawable.border_gray_solid_white);
        }
    }

    @Override
    protected void showFocusSquare(OpSearchView.BOXFOCUS whatBox) {
        // A BOXFOCUS value matched by neither case leaves the icon and the background as they
        // were.
        switch (whatBox) {
            case FOCUSED:
                mSearch.setImage(R.drawable.search_icon_small_blue);
                mSearchParent.setBackground(mBlueBorder);
                break;
            case NORMAL:
                mSearch.setImage(R.drawable.ic_search_small_gray);
                mSearchParent.setBackground(mGrayBorder);
                break;
        }
    }

    @Override
    protected int getLayout() {
        // Overrides the layout resource the base class asks for, so this variant gets the
        // search_view_v2 layout.
        return R.layout.search_view_v2;
    }

}
