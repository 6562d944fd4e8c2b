/*
 * Horizontal row of four step titles, each taking an equal share of the width, that marks checkout
 * progress. goToStep and setElectronicOrder change the state and restyle every title through
 * update. Earlier steps are link-colored and clickable, the current one is bold and black, and
 * later ones are gray. A tap on an earlier step counts the visible steps to leave and passes that
 * count to the listener.
 */
package com.telvovel.mobileapp.checkout.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.telvovel.R;

/**
 * The checkout progress: email, shipping, payment and review steps. An electronic order has no
 * shipping step. Tapping a step already passed asks the listener to go back that many screens.
 */
public class StepsView extends LinearLayout {

    private static final int[] STEP_TITLES = {
            R.string.checkout_step_email,
            R.string.checkout_step_shipping,
            R.string.checkout_step_payment,
            R.string.checkout_step_review
    };
    /**
     * One-based like mCurrentStep, and matching the shipping entry of STEP_TITLES.
     */
    private static final int SHIPPING_STEP = 2;

    public interface Listener {
        void onBack(int numberOfSteps);
    }

    private final TextView[] mSteps = new TextView[STEP_TITLES.length];
    /**
     * Starts at the email step; the update call in the constructor styles the titles for it.
     */
    private int mCurrentStep = 1;
    private boolean mElectronicOrder;
    private Listener mListener;

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STEP_TITLES.length; i++) {
            final int step = i + 1;
            TextView title = new TextView(context);
            title.setText(STEP_TITLES[i]);
            title.setGravity(Gravity.CENTER);
            title.setOnClickListener(v -> onStepClicked(step));
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mSteps[i] = title;
        }
        update();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setElectronicOrder(boolean electronicOrder) {
        mElectronicOrder = electronicOrder;
        update();
    }

    /**
     * Steps count from 1 (email) to 4 (review).
     */
    public void goToStep(int step) {
        // There is no range check. A step of 5 marks all four titles as passed and clickable, and
        // a step of 0 marks none of them.
        mCurrentStep = step;
        update();
    }

    private void onStepClicked(int step) {
        if (step >= mCurrentStep || mListener == null) return;
        int pops = 0;
        // Counts from the step after the target up to the current one and skips a hidden shipping
        // step. Going from review (4) back to email (1) gives 3 pops normally and 2 for an
        // electronic order.
        for (int s = step + 1; s <= mCurrentStep; s++) {
            if (isShown(s)) pops++;
        }
        mListener.onBack(pops);
    }

    private boolean isShown(int step) {
        return !(mElectronicOrder && step == SHIPPING_STEP);
    }

    private void update() {
        for (int i = 0; i < mSteps.length; i++) {
            int step = i + 1;
            TextView title = mSteps[i];
            title.setVisibility(isShown(step) ? View.VISIBLE : View.GONE);
            title.setTypeface(null, step == mCurrentStep ? Typeface.BOLD : Typeface.NORMAL);
            title.setTextColor(ContextCompat.getColor(getContext(), step < mCurrentStep
                    ? R.color.hyper_link
                    : step == mCurrentStep ? R.color.black : R.color.middle_gray));
            title.setClickable(step < mCurrentStep);
        }
    }
}
