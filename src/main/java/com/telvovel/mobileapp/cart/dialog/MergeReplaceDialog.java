/*
 * Shows a merge-or-replace choice as a dialog that back presses and outside touches cannot cancel,
 * and passes each button press to a Listener. The two labels and four click targets are wired
 * through the @BindView and @OnClick annotations, as MergeReplaceDialog_ViewBinding does. The
 * listener comes from setListener or from Builder.build. Every callback checks it for null, so a
 * dialog without one ignores merge and replace. show skips a second dialog under a tag already in
 * use, while forceShow dismisses the existing one first.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.utility.SpanUtil;

@Deprecated
public class MergeReplaceDialog extends OpDialogFragment {

    public static final String TAG = MergeReplaceDialog.class.getSimpleName();

    @BindView(R.id.tv_merge)
    TextView mMergeText;

    @BindView(R.id.tv_replace)
    TextView mReplaceText;

    private Listener mListener;

    public MergeReplaceDialog() {
    }

    public void show(FragmentManager manager, String tag) {
        // A fragment already registered under this tag makes the call a no-op, so repeated calls
        // with one tag don't stack dialogs.
        if (manager.findFragmentByTag(tag) != null) return;
        super.show(manager, tag);
    }

    public void forceShow(FragmentManager manager, String tag) {
        Fragment prev = manager.findFragmentByTag(tag);
        // The cast requires that whatever sits under this tag is a DialogFragment; any other
        // Fragment type would throw ClassCastException here.
        if (prev != null) ((DialogFragment) prev).dismiss();
        super.show(manager, tag);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_merge_replace_legacy_layout);

        // With both set false, the only way to cancel is the cancel or close button, which calls
        // Dialog.cancel and so reaches onCancel.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // The label's current text is wrapped in a SpannableString so a bold style can be applied
        // to the given word and the styled copy set back on the same view.
        SpannableString mergeText = new SpannableString(mMergeText.getText());
        SpanUtil.setTextStyle(mergeText, "Merge", Typeface.BOLD);
        mMergeText.setText(mergeText);

        SpannableString replaceText = new SpannableString(mReplaceText.getText());
        SpanUtil.setTextStyle(replaceText, "replace", Typeface.BOLD);
        mReplaceText.setText(replaceText);
    }

    @Override public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // Runs for button-driven cancels as well, so the listener hears cancel only through this
        // path.
        if (mListener != null) mListener.cancel();
    }

    @Override public Rect dialogPreferredSize() {
        return defaultPreferredSize();
    }

    /**
     * Both buttons cancel rather than dismiss, so onCancel runs and the listener's cancel callback
     * fires.
     */
    @OnClick({R.id.btn_cancel, R.id.button_close}) void cancel() {
        getDialog().cancel();
    }

    /**
     * The dialog does not close itself on merge or replace; closing is left to the listener.
     */
    @OnClick(R.id.btn_merge) void merge() {
        if (mListener != null) mListener.merge();
    }

    @OnClick(R.id.btn_replace) void replace() {
        if (mListener != null) mListener.replace();
    }

    @Override public boolean hasPreferredSize() {
        return true;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public static class Builder {
        private Listener mListener;

        public MergeReplaceDialog build() {
            MergeReplaceDialog dialog = new MergeReplaceDialog();
            // The builder writes the private field directly, which it can do as a nested class of
            // the dialog.
            dialog.mListener = mListener;
            return dialog;
        }

        public Builder setListener(Listener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface Listener {
        void cancel();

        void merge();

        void replace();
    }
}
