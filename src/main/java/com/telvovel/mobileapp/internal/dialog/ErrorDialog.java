/*
 * Shows a red-headed error dialog with a message and one button that runs an optional close action
 * and then dismisses. The static error method builds the dialog through ErrorDialogBuilder, which
 * carries the message in the argument Bundle, and shows it only while the activity's window is
 * showing. onCreateDialog removes the title and background. onViewCreated injects the message
 * argument, binds views with ButterKnife and styles them, and onDestroyView releases that binding.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.telvovel.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;

import dagger.android.support.DaggerAppCompatDialogFragment;

import org.jetbrains.annotations.NotNull;

import rx.functions.Action0;

@FragmentWithArgs
public class ErrorDialog extends DaggerAppCompatDialogFragment {

    /**
     * FragmentArgs.inject in onViewCreated fills this from the argument Bundle.
     */
    @Arg
    CharSequence message;

    @BindView(R.id.top_divider)
    View mHeader;
    @BindView(R.id.dialog_text)
    TextView mMessage;
    @BindView(R.id.dialog_image)
    ImageView mDialogImage;

    public static String TAG = "ErrorDialog";

    private Unbinder mBinder;

    /**
     * Held only on this instance; it is not part of the arguments.
     */
    private Action0 mCloseAction;

    /**
     * Returns the shown dialog, or null when the activity has no window or its decor view is not
     * shown; in that case nothing is displayed.
     */
    public static ErrorDialog error(@NonNull Activity context,
                                    @NonNull FragmentManager fragmentManager,
                                    CharSequence message, Action0 closeAction) {

        ErrorDialog dialog = new ErrorDialogBuilder().message(message).build();
        dialog.closeAction(closeAction);
        if (context.getWindow() != null) {
            View decorView = context.getWindow().getDecorView();
            // isShown requires the decor view and all its ancestors to be visible and attached, so
            // a hidden window gets no dialog.
            if (decorView.isShown()) {
                dialog.show(fragmentManager, TAG);
                return dialog;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before content is set on the dialog; the layout supplies its own
        // header in place of the system title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shapes define the visible
            // outline.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
        }
        return dialog;
    }

    @Override
    @NotNull
    @SuppressLint("InflateParams")
    public View onCreateView(@NotNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_error_layout, container);
    }

    @Override
    public void onViewCreated(@NotNull final View root,
                              final Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        // Returning here skips binding, so mBinder stays null, which onDestroyView checks for.
        if (getContext() == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("ErrorDialog#onViewCreated: getContext() == null"));
            return;
        }

        FragmentArgs.inject(this);

        mBinder = ButterKnife.bind(this, root);

        // Stroke and fill share one colour, so the 3-pixel border blends into the red header,
        // which has 8-pixel rounded corners.
        GradientDrawable background = new GradientDrawable();
        background.setStroke(3, getResources().getColor(R.color.red));
        background.setColor(getResources().getColor(R.color.red));
        background.setCornerRadius(8);
        mHeader.setBackground(background);
        mDialogImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.big_close_logo));

        // With no message, the text view keeps its layout text and gets no link handling.
        if (message != null) {
            mMessage.setText(message);
            // Inside an OpProgressActivity, taps on links go through UrlMovementMethod with that
            // activity's navigation; elsewhere the platform's LinkMovementMethod handles them.
            if (getActivity() != null && getActivity() instanceof OpProgressActivity) {
                UrlMovementMethod movementMethod = new UrlMovementMethod((((OpProgressActivity) getActivity()).getNavigation()));
                mMessage.setMovementMethod(movementMethod);
            } else {
                mMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and click listeners while the views still
        // exist.
        if (mBinder != null) {
            mBinder.unbind();
        }
        mBinder = null;
        super.onDestroyView();
    }

    @OnClick(R.id.dialog_button)
    void close() {
        if (mCloseAction != null) {
            // The action runs before dismiss, so the dialog is still attached while it runs.
            mCloseAction.call();
        }
        dismiss();
    }

    private void closeAction(Action0 closeAction) {
        mCloseAction = closeAction;
    }
}
