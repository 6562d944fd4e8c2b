/*
 * Frame layout whose save and restore dispatch stops at the view itself.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * Compound view that saves and restores its state as one view: its children's states are not
 * saved apart, so subclasses keep what they need in their own saved state.
 */
public class StateView extends FrameLayout {

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own onSaveInstanceState runs, so children with ids write nothing to the
        // container and cannot clash with same-id children of another instance.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Matches the save side: no child entries were stored, so none are read back.
        dispatchThawSelfOnly(container);
    }
}
