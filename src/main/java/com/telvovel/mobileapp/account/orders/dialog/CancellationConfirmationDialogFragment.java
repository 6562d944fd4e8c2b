/*
 * Dialog that shows a cancellation title and an HTML-formatted message whose links are handled
 * inside the app. Its two String arguments are filled from the fragment arguments that
 * CancellationConfirmationDialogFragmentBuilder writes, and the two TextViews plus the close
 * handler are wired by the matching view binding. On view creation it sets its layout, then fills
 * the texts and attaches a UrlMovementMethod whose callbacks drive the loading indicator and
 * report link failures through the host activity. Both the "view order status" button and the
 * close button just dismiss it.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import kotlin.Unit;

public class CancellationConfirmationDialogFragment extends OpDialogFragment {

    public static final String TAG = CancellationConfirmationDialogFragment.class.getSimpleName();

    @BindView(R.id.tv_cancellation_dialog_title)
    TextView mTitleTv;

    @BindView(R.id.tv_cancellation_message)
    TextView mMessageTv;

    @Arg
    String mMessage;

    @Arg
    String mTitle;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is set before setupViews, which writes to views bound from that layout.
        setContentView(R.layout.dialog_cancellation_confirmation_dialog);
        setupViews();
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // Falls back to the pixel value PixelUtil.dpToPx returns for 300 when the window is
        // missing. Otherwise the width is the value for 400 capped at the screen width minus 100
        // px: if that value is 1200 and the screen is 1080 px wide, the width is min(980, 1200) =
        // 980. Height is always WRAP_CONTENT.
        Rect size = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getDialog().getWindow() != null) {
            int width = PixelUtil.dpToPx(getContext(), 400);
            width = Math.min(getResources().getDisplayMetrics().widthPixels - 100, width);
            size = new Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return size;
    }

    /**
     * Opening the order status and closing the dialog share this handler, so both only dismiss the
     * dialog.
     */
    @OnClick({R.id.pb_view_order_status, R.id.close})
    void close() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void setupViews() {
        mTitleTv.setText(mTitle);
        // The message is parsed as HTML, so any markup or links in the argument are rendered and
        // not shown as raw text.
        mMessageTv.setText(Html.fromHtml(mMessage));

        // The first callback shows the loading indicator when a link starts loading, and the
        // second hides it again once loading ends. Both return Unit.INSTANCE because the callbacks
        // are Kotlin function types.
        UrlMovementMethod method = new UrlMovementMethod(
                getNavigation(),
                () -> {
                    setLoadingVisible(true);
                    return Unit.INSTANCE;
                },
                resourceFailure -> {
                    setLoadingVisible(false);

                    // A null failure means the link loaded without error; an error is only shown
                    // when the host activity implements ErrorDelegate, and is dropped otherwise.
                    if (resourceFailure != null) {
                        FragmentActivity fragmentActivity = requireActivity();
                        if (fragmentActivity instanceof ErrorDelegate) {
                            ErrorDelegate errorDelegate = (ErrorDelegate) fragmentActivity;
                            errorDelegate.showError(resourceFailure);
                        }
                    }

                    return Unit.INSTANCE;
                },
                false);

        mMessageTv.setMovementMethod(method);
    }
}
