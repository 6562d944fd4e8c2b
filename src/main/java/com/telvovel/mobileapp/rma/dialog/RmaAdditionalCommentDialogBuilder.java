/*
 * Collects arguments for an RmaAdditionalCommentDialog in a Bundle and copies them back onto the
 * dialog later. The caller sets the comment with existingComment, then calls build to attach the
 * Bundle to a dialog, or buildBundle to get a copy of it. The dialog calls injectArguments to pass
 * the comment to setExistingComment.
 */
package com.telvovel.mobileapp.rma.dialog;

import android.os.Bundle;

public final class RmaAdditionalCommentDialogBuilder {

    private final Bundle mArguments = new Bundle();

    public RmaAdditionalCommentDialogBuilder() {
    }

    public com.telvovel.mobileapp.rma.dialog.RmaAdditionalCommentDialogBuilder existingComment(String existingComment) {
        mArguments.putString("existingComment", existingComment);
        return this;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Returns without changes when the dialog has no arguments or no existingComment key, so any
     * comment the dialog already holds stays. A null that was stored under the key still reaches
     * the setter.
     */
    public static final void injectArguments(RmaAdditionalCommentDialog fragment) {
        Bundle args = fragment.getArguments();
        if (args != null) {
            if (args.containsKey("existingComment")) {
                String existingComment = args.getString("existingComment");
                fragment.setExistingComment(existingComment);
            }
        }
    }

    public RmaAdditionalCommentDialog build() {
        RmaAdditionalCommentDialog fragment = new RmaAdditionalCommentDialog();
        // Hands over the builder's own Bundle rather than a copy, so later existingComment calls
        // on this builder also change this dialog's arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends RmaAdditionalCommentDialog> F build(F f) {
        f.setArguments(mArguments);
        return f;
    }

}
