/*
 * Shows a confirm/cancel dialog whose texts come from package-visible fields and whose confirm
 * action goes to an optional ConfirmationListener. The nested Builder resolves the confirm text
 * from a string resource, puts the title and confirm text into an argument Bundle through
 * ConfirmationDialogBuilder, and sets the listener directly on the new instance. A ButterKnife
 * binding connects the confirm, cancel and close views to the click handlers. setupViews copies
 * the text fields into the bound views each time the dialog starts.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;

public class ConfirmationDialog extends OpDialogFragment {

    public static final String TAG = "ConfirmationDialog";

    /**
     * Read by setupViews; ConfirmationDialogBuilder.injectArguments writes them from the argument
     * Bundle, and a null keeps whatever text the layout defines.
     */
    CharSequence mTitle;
    CharSequence mDialogTitle;
    CharSequence mMessage;
    CharSequence mConfirmTitle;
    CharSequence mCancelTitle;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_message)
    TextView mMessageTextView;
    @BindView(R.id.tv_confirm)
    TextView mConfirmTextView;
    @BindView(R.id.tv_cancel)
    TextView mCancelTextView;
    @BindView(R.id.tv_dialog_title)
    TextView mDialogTitleTextView;

    /**
     * Held only on this instance, not in the arguments; Builder.build assigns it.
     */
    private ConfirmationListener mConfirmationListener;

    public ConfirmationDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_confirmation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the texts in the fields are applied again whenever the dialog
        // becomes visible.
        setupViews();
    }

    @OnClick(R.id.tv_confirm)
    void onConfirm() {
        // The listener runs before dismiss, and the dialog still closes when no listener was
        // given.
        if (mConfirmationListener != null) mConfirmationListener.onConfirm();
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void onCancel() {
        dismiss();
    }

    @OnClick(R.id.tv_close)
    void onClose() {
        dismiss();
    }

    private void setupViews() {
        if (mDialogTitle != null) {
            mDialogTitleTextView.setText(mDialogTitle);
        }

        if (mTitle != null) {
            mTitleTextView.setText(mTitle);
        }

        if (mMessage != null) {
            mMessageTextView.setText(mMessage);
        }

        if (mConfirmTitle != null) {
            mConfirmTextView.setText(mConfirmTitle);
        }

        if (mCancelTitle != null) {
            mCancelTextView.setText(mCancelTitle);
        }
    }

    public interface ConfirmationListener {
        void onConfirm();
    }

    public static final class Builder {

        private final Context mContext;

        private CharSequence mConfirmTitle;
        private CharSequence mTitle;
        private ConfirmationListener mConfirmationListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Only the title and confirm text travel through the Bundle, so the dialog title, message
         * and cancel text stay unset and those views keep their layout text.
         */
        public ConfirmationDialog build() {
            ConfirmationDialog dialog = new ConfirmationDialogBuilder()
                    .title(mTitle)
                    .confirmTitle(mConfirmTitle)
                    .build();

            dialog.mConfirmationListener = mConfirmationListener;
            return dialog;
        }

        public Builder confirmTitle(@StringRes int titleId, Object... parameters) {
            // Formats the resource with the given arguments through Context.getString, so the text
            // is fixed when this is called, not when the dialog shows.
            mConfirmTitle = mContext.getString(titleId, parameters);
            return this;
        }

        public Builder onConfirm(final ConfirmationListener listener) {
            mConfirmationListener = listener;
            return this;
        }

        public Builder title(@Nullable CharSequence title) {
            mTitle = title;
            return this;
        }
    }
}
