/*
 * Shows app-wide message UI: a success banner at the top of the screen, one-button popups for
 * errors and plain text, dialogs with a caller-supplied view, and a password prompt. The banner
 * and the custom-view dialog are held per instance in mDialog and mContentDialog. Every one-button
 * popup and the password prompt share the static sPopDialog, so opening any of them first
 * dismisses whichever is showing, even one opened from another instance. Apart from the banner, a
 * dialog is created and shown only when the context is a foreground OpProgressActivity (plain
 * popups also accept OpBaseActivityKt); otherwise nothing is shown.
 */
package com.app.telvovel.views.messages;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.app.telvovel.views.buttons.ThirdButton;
import com.app.telvovel.views.buttons.WhiteButton;
import com.app.telvovel.views.dialog.OpDialog;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.utility.SpanUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * The alert Dialog message
 * 1.Regular message dialgos
 * 2.Dialogs to tell error/success events
 * 3.Dialogs to present error events/regular errors
 */
@Deprecated
public class DialogMessage {
    /**
     * Dialog hosting a caller-supplied view. Each showPopUpWithCustomLayout call replaces it
     * without dismissing the previous one, so dissmissPopUpWithCustomLayout reaches only the
     * latest.
     */
    private OpDialog mContentDialog;
    /**
     * Static, so one popup is tracked across all instances and the static password dialog; it is
     * null when none is showing, and dismissPopDialog needs it non-null.
     */
    private static Dialog sPopDialog;
    /**
     * Most recent banner from showMsg; its auto-dismiss runnable clears it only if no newer banner
     * has replaced it.
     */
    private DialogPlus mDialog;

    /**
     * Display success message
     *
     * @param context
     * @param msgText
     */


    public void showSuccess(final Context context, String msgText) {
        // Green background with the default text color, because 0 skips setTextColor; the banner
        // auto-dismisses after 3 seconds.
        showMsg(context, msgText, null, R.color.green, 0, R.drawable.success_logo, 3000);
    }

    /**
     * Display a Alert dialgo
     *
     * @param context        activity context
     * @param msgText        Description of msg
     * @param subText        Sub text can be header/subheader of message text
     * @param bgColorId      Resource ID of the Drawable color
     * @param textColorId    Resource ID of the text color
     * @param imageId        Resource ID of the image Drawable
     * @param timeToDisplay  non-zero to dismiss the message automatically after 3 seconds, 0 to keep it shown
     */
    private DialogPlus showMsg(final Context context, String msgText, String subText, int bgColorId, int textColorId, int imageId, final int timeToDisplay) {
        View view = LayoutInflater.from(context).inflate(R.layout.msg_layout, null);
        final TextView textView = (TextView) view.findViewById(R.id.msgText);
        SvgImageView image = (SvgImageView) view.findViewById(R.id.msg_image);
        final RelativeLayout container = (RelativeLayout) view.findViewById(R.id.msgContainer);
        // Optional sub text is added first as a heading at 1.5 times the size, with a trailing
        // line break so msgText starts below it; both are parsed as HTML.
        if (subText != null) {
            SpannableString spannableString = new SpannableString(Html.fromHtml(subText + "<br>"));
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
            textView.append(spannableString);
        }

        if (textColorId != 0) {
            textView.setTextColor(context.getResources().getColor(textColorId));
        }

        image.setImage(imageId);
        textView.append(Html.fromHtml(msgText));
        // LinkMovementMethod makes links in the HTML message clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        container.setBackgroundColor(context.getResources().getColor(bgColorId));
        // Gravity TOP plus a top margin of the default_heading_height dimension places the banner
        // that far below the top edge.
        mDialog = new DialogPlus.Builder(context).setContentHolder(new ViewHolder(view)).setMargins(0, (int) context.getResources().getDimension(R.dimen.default_heading_height), 0, 0).setGravity(DialogPlus.Gravity.TOP).create();
        mDialog.show();

        // After the first layout pass, the container height is set to the text's measured height
        // and the listener removes itself, so this runs once per banner.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getLayoutParams().height = textView.getMeasuredHeight();
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // new Handler() binds to the calling thread's looper, so showMsg must run on a thread that
        // has one, normally the main thread.
        Handler handler = new Handler();
        // Any non-zero timeToDisplay gives the same 3000 ms delay; the value is not used as a
        // duration. Example: 500 and 3000 both dismiss after 3 seconds.
        if (timeToDisplay != 0) {
            // Captured so that a later call overwriting mDialog does not make this runnable
            // dismiss the newer banner.
            final DialogPlus shownDialog = mDialog;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Dismisses the dialog this call showed; mDialog is cleared only if no other
                    // showMsg call has replaced it since.
                    shownDialog.dismiss();
                    if (mDialog == shownDialog) {
                        mDialog = null;
                    }
                }
            }, 3000);
        }
        // The returned banner may already be scheduled to close, so callers cannot assume it is
        // still showing.
        return mDialog;
    }

    /**
     * Logs the raw error text, then shows it with the red accent and close icon.
     */
    public void showErrorPopUp(Context context, String error, String subText, String buttonText) {
        Log.e("Error", "Some error occurred " + error);
        showPopUp(context, error, subText, buttonText, R.color.red, R.drawable.big_close_logo);
    }

    private void showPopUp(Context context, String error, String subText, String buttonText, int colorIdRes, int imageId) {
        // Any popup already in sPopDialog is closed first, so only one is tracked at a time.
        if (sPopDialog != null) {
            dismissPopDialog();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.one_button_dialog_layout, null);
        ThirdButton button = (ThirdButton) view.findViewById(R.id.dialog_button);
        TextView textView = (TextView) view.findViewById(R.id.dialog_text);
        SvgImageView image = (SvgImageView) view.findViewById(R.id.dialog_image);
        View topdivider = view.findViewById(R.id.top_divider);
        if (subText != null) {
            SpannableString spannableString;
            // The sub text is wrapped in a font tag whose color attribute is the resolved color
            // int written as a decimal number, then enlarged 1.5 times like the banner heading.
            spannableString = new SpannableString(Html.fromHtml("<font color=\"" + context.getResources().getColor(colorIdRes) + "\">" + subText + "<br></font>"));

            spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
            textView.append(spannableString);
        }
        // The top divider gets a rounded rectangle whose stroke and fill both use the accent
        // color, with a corner radius of 8 px.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(3, context.getResources().getColor(colorIdRes));
        gradientDrawable.setColor(context.getResources().getColor(colorIdRes));
        gradientDrawable.setCornerRadius(8);
        topdivider.setBackground(gradientDrawable);
        if (!TextUtils.isEmpty(error)) {
            // This exact anchor markup is replaced by its plain link text before HTML parsing, so
            // the phrase reaches SpanUtil.setClickableText as ordinary text rather than as an HTML
            // link.
            if (error.contains("<a class=\"js-action-link\" data-event=\"init-popup\" data-selector=\".forgot-password\" href=\"javascript:;\">reset your password</a>")) {
                error = error.replace("<a class=\"js-action-link\" data-event=\"init-popup\" data-selector=\".forgot-password\" href=\"javascript:;\">reset your password</a>", "reset your password");
            }
            textView.append(Html.fromHtml(error));
            if (error.contains("reset your password")) {
                SpanUtil.setClickableText(textView, "reset your password", () -> {
                });
            }
        } else {
            // Null or empty error text falls back to a fixed generic message.
            textView.append("Sorry, an unexpected error occurred.\nPlease, try again later.");
        }
        button.setText(buttonText);
        // With imageId 0, a warning logo is set but made INVISIBLE, so the image still takes up
        // its space in the layout.
        if (imageId != 0) {
            image.setImage(imageId);
        } else {
            image.setImage(R.drawable.big_warning_logo);
            image.setVisibility(View.INVISIBLE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The view is always built, but the dialog is shown only for a foreground
        // OpProgressActivity; otherwise sPopDialog stays null, since any previous popup was
        // dismissed above.
        if (context instanceof OpProgressActivity && ((OpProgressActivity) context).isActivityInForeground()) {
            sPopDialog = new Dialog(context);
            sPopDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sPopDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            sPopDialog.setContentView(view);
            sPopDialog.show();
            // The button closes the popup through dismissPopDialog, so sPopDialog is reset to null
            // as well.
            button.setOnClickListener(v -> {
                dismissPopDialog();
            });
        }
    }

    /**
     * Like showPopUp but without image, divider or error handling; contentText is appended as
     * given, with no HTML parsing.
     */
    private void showPlainPopUp(Context context, CharSequence contentText, String buttonText) {
        if (sPopDialog != null) {
            dismissPopDialog();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.plain_one_button_dialog_layout, null);
        ThirdButton button = (ThirdButton) view.findViewById(R.id.dialog_button);
        TextView textView = view.findViewById(R.id.dialog_text);
        textView.append(contentText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        button.setText(buttonText);
        // Unlike showPopUp, an OpBaseActivityKt context shows the dialog without a foreground
        // check.
        if ((context instanceof OpProgressActivity && ((OpProgressActivity) context).isActivityInForeground()) || context instanceof OpBaseActivityKt) {
            sPopDialog = new Dialog(context);
            sPopDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sPopDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            sPopDialog.setContentView(view);
            sPopDialog.show();
            button.setOnClickListener(v -> {
                dismissPopDialog();
            });
        }
    }

    /**
     * Requires sPopDialog to be non-null; callers check it first or run from a button inside the
     * shown dialog.
     */
    private static void dismissPopDialog() {
        sPopDialog.dismiss();
        sPopDialog = null;
    }

    public void showRegularPopUp(Context context, CharSequence message) {
        // Plain popup with a fixed "OK" button label.
        showPlainPopUp(context, message, "OK");
    }

    public void showPopUpWithCustomLayout(View dialogContentView) {
        showPopUpWithCustomLayout(dialogContentView, null);
    }

    /**
     * The white rounded background (radius 8 px) is applied to the given view even when no dialog
     * is then shown; dismiss and cancel listeners are attached only when non-null.
     */
    public void showPopUpWithCustomLayout(View dialogContentView, DialogInterface.OnDismissListener listener, DialogInterface.OnCancelListener cancelListener) {
        Context context = dialogContentView.getContext();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(context.getResources().getColor(R.color.white));
        gradientDrawable.setCornerRadius(8);
        dialogContentView.setBackground(gradientDrawable);
        if (context instanceof OpProgressActivity && ((OpProgressActivity) context).isActivityInForeground()) {
            mContentDialog = new OpDialog(context);
            mContentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mContentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mContentDialog.setContentView(dialogContentView);
            if (listener != null) {
                mContentDialog.setOnDismissListener(listener);
            }
            if (cancelListener != null) {
                mContentDialog.setOnCancelListener(cancelListener);
            }
            mContentDialog.show();
        }
    }

    public void dissmissPopUpWithCustomLayout() {
        // Does nothing when no custom dialog was created or it is already closed; the field is not
        // cleared afterwards.
        if (mContentDialog != null && mContentDialog.isShowing()) {
            mContentDialog.dismiss();
        }
    }

    public void showPopUpWithCustomLayout(View dialogContentView, DialogInterface.OnDismissListener listener) {
        showPopUpWithCustomLayout(dialogContentView, listener, null);
    }

    /**
     * Static and sharing sPopDialog with the popups, so it closes any open popup and is itself
     * closed by the next one.
     */
    public static void showCurrentPasswordDialog(Context context, OnPasswordEnteredListener listener, SharedPrefsDataStore sharedPrefsDataStore) {
        if (sPopDialog != null) {
            dismissPopDialog();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.current_pass_dialog_layout, null);
        PrimaryButton button = view.findViewById(R.id.positive_button);
        WhiteButton button2 = view.findViewById(R.id.negative_button);
        AwesomeEditView password = view.findViewById(R.id.edit_password);
        OpCheckBox showPass = view.findViewById(R.id.show_password);

        button.setText(R.string.ok);
        button2.setText(R.string.cancel);

        // The input is trimmed; an empty result shows the field's error and keeps the dialog open.
        button.setOnClickListener(v -> {
            String pass = password.getEditText().getText().toString().trim();
            if (TextUtils.isEmpty(pass)) {
                password.showError();
            } else {
                listener.onPasswordEntered(pass);
                // The dismiss listener set below is cleared first, so an entered password is not
                // also reported as onCancel.
                sPopDialog.setOnDismissListener(null);
                dismissPopDialog();
            }
        });

        button2.setOnClickListener(v -> {
            listener.onCancel();
            dismissPopDialog();
        });

        showPass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The caret position is saved before the input type changes and restored after, so
            // toggling visibility keeps the caret where it was.
            int currentPosition = password.getEditText().getSelectionStart();
            if (isChecked) {
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            password.getEditText().setSelection(currentPosition);
            // The choice is stored under "show_password" and read back by the next dialog.
            sharedPrefsDataStore.setBoolean("show_password", isChecked);
        });

        // The initial state comes from that preference, defaulting to visible when nothing has
        // been stored.
        showPass.setChecked(sharedPrefsDataStore.getBoolean("show_password", true));

        // The buttons and checkbox above are wired even when this check fails and no dialog is
        // shown.
        if (context instanceof OpProgressActivity && ((OpProgressActivity) context).isActivityInForeground()) {

            sPopDialog = new Dialog(context);
            // Both dismiss and cancel report onCancel, except the dismiss after a password was
            // entered.
            sPopDialog.setOnDismissListener(dialog -> listener.onCancel());
            sPopDialog.setOnCancelListener(dialog -> listener.onCancel());
            sPopDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sPopDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            sPopDialog.setContentView(view);
            sPopDialog.show();
        }
    }

    /**
     * Callback for showCurrentPasswordDialog: onPasswordEntered receives the trimmed, non-empty
     * text; onCancel is reached from the cancel button, a dialog cancel, or a dismissal without an
     * entry.
     */
    public interface OnPasswordEnteredListener {
        void onPasswordEntered(String password);

        void onCancel();
    }
}
