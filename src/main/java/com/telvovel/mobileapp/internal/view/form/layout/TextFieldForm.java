/*
 * Shows a validation error balloon under a child view of this RelativeLayout. It creates one
 * ErrorBalloonView per target view id on first use and reuses it afterwards. setErrorText chooses
 * between showing, shaking and hiding the balloon, then places it from the target's offset, found
 * by walking up the view tree. clearErrors and hasErrors read the same id-to-balloon map, so each
 * target needs a stable, unique view id for its balloon to be found again.
 */
package com.telvovel.mobileapp.internal.view.form.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.view.form.error.ErrorBalloonView;
import com.telvovel.mobileapp.internal.view.form.text.TextField;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

public class TextFieldForm extends RelativeLayout {

    /**
     * Keyed by the target view's id. Entries are never removed, so a hidden balloon stays here and
     * is reused on the next error for that id.
     */
    private SparseArray<ErrorBalloonView> mRecycledErrorViews = new SparseArray<>();

    public TextFieldForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorText(View targetView, CharSequence text) {
        boolean errorPresent = !TextUtilities.isEmpty(text);
        ErrorBalloonView errorBalloon = mRecycledErrorViews.get(targetView.getId());
        if (errorBalloon == null) {
            errorBalloon = new ErrorBalloonView(getContext());
            errorBalloon.setVisibility(GONE);
            addView(errorBalloon);
            mRecycledErrorViews.put(targetView.getId(), errorBalloon);

            // Tapping the balloon runs the empty-text branch for the same target, which hides it
            // with the out animation.
            errorBalloon.setOnClickListener(v -> setErrorText(targetView, null));
        }
        errorBalloon.setError(text);


        if (errorPresent) {
            errorBalloon.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Measuring before layout gives updateLayout the balloon's natural width, which it
            // then caps.
            errorBalloon.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            updateLayout(targetView, errorBalloon);
            // A balloon that is already showing gets the shake animation, so a repeated error is
            // still noticed. A hidden one gets the entry animation and becomes visible.
            if (errorBalloon.getVisibility() == VISIBLE) {
                errorBalloon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.error_shake));
            } else {
                errorBalloon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.error_balloon_in));
                errorBalloon.setVisibility(VISIBLE);
            }
        } else {
            // Only a balloon that was showing animates out; one that is already gone just stays
            // gone.
            if (errorBalloon.getVisibility() != GONE) {
                errorBalloon.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.error_balloon_out));
            }
            errorBalloon.setVisibility(GONE);
        }
    }

    public void clearErrors() {
        for (int i = 0; i < mRecycledErrorViews.size(); i++) {
            int textFieldId = mRecycledErrorViews.keyAt(i);
            // findViewById searches only this form's subtree. A target found there that is a
            // TextField has its own error cleared as well.
            View textField = findViewById(textFieldId);
            if (textField instanceof TextField) {
                ((TextField) textField).clearError();
            }
            ErrorBalloonView errorBalloonView = mRecycledErrorViews.get(textFieldId);
            // The balloon is hidden at once, without the out animation.
            errorBalloonView.setVisibility(GONE);
        }
    }

    /**
     * True if any balloon is currently shown; hidden balloons kept in the map do not count.
     */
    public boolean hasErrors() {
        for (int i = 0; mRecycledErrorViews != null && i < mRecycledErrorViews.size(); i++) {
            if (mRecycledErrorViews.valueAt(i).getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private void updateLayout(View targetView, RelativeLayout balloonView) {
        // With m as the value PixelUtil.dpToPx returns for 10, m = 20 px and zero form padding: a
        // 300 px wide, 80 px tall target at (40, 100) gives a balloon at most 260 px wide. It sits
        // at left 60 and top 150, overlapping the target's bottom edge by 30 px.
        final int horizontalMargin = PixelUtil.dpToPx(getContext(), 10);
        LayoutParams params = (LayoutParams) balloonView.getLayoutParams();
        params.width = Math.min(balloonView.getMeasuredWidth(), targetView.getWidth() - 2 * horizontalMargin);
        params.setMargins(
                getRelativeLeft(targetView, this) + horizontalMargin,
                getRelativeTop(targetView, this) + targetView.getHeight() - (int) (horizontalMargin * 1.5),
                0, 0);
        balloonView.setLayoutParams(params);
    }

    /**
     * Adds getLeft of the view and of each ancestor up to the form, then subtracts the form's left
     * padding, because RelativeLayout margins are measured from inside the padding. myView must be
     * a descendant of parent for the walk to end at the form.
     */
    private int getRelativeLeft(View myView, View parent) {
        if (myView.getParent() == parent) {
            return myView.getLeft() - parent.getPaddingLeft();
        } else {
            return myView.getLeft() + getRelativeLeft((View) myView.getParent(), parent);
        }
    }

    /**
     * Same walk as getRelativeLeft, for the vertical offset.
     */
    private int getRelativeTop(View myView, View parent) {
        if (myView.getParent() == parent) {
            return myView.getTop() - parent.getPaddingTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent(), parent);
        }
    }
}
