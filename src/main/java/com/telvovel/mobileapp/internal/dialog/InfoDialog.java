/*
 * Shows an information popup with an optional title and a message whose links open through
 * UrlMovementMethod. A caller uses one of the show overloads, which store the title, message and
 * forceBrowser flag on the instance. onViewCreated later applies them to the bound views and sets
 * up link handling that toggles a loading indicator and reports failures to the host activity. The
 * preferred width is capped by the screen width.
 */
package com.telvovel.mobileapp.internal.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.R;
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod;
import com.telvovel.opcart.android.base.delegate.ErrorDelegate;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import kotlin.Unit;

public class InfoDialog extends OpDialogFragment {

    public static final String TAG = "InfoDialog";

    @BindView(butterknife.R.id.title)
    AppCompatTextView mTitle;

    @BindView(R.id.message)
    TextView mMessage;

    private CharSequence mTitleText;
    private CharSequence mMessageText;
    private boolean mForceBrowser;

    public InfoDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentView(com.app.telvovel.R.layout.additional_info_popup);

        // show stores these fields after committing the fragment, and that commit runs later, so
        // they are in place by the time the view exists.
        mTitle.setText(mTitleText);
        // A null or empty title hides the title view entirely.
        mTitle.setVisibility(TextUtils.isEmpty(mTitleText) ? View.GONE : View.VISIBLE);
        mMessage.setText(mMessageText);

        UrlMovementMethod method = new UrlMovementMethod(getNavigation(),
                () -> {
                    // The callbacks are Kotlin functions returning Unit, so from Java they must
                    // return Unit.INSTANCE.
                    setLoadingVisible(true);
                    return Unit.INSTANCE;
                },
                throwable -> {
                    setLoadingVisible(false);

                    // A null throwable marks a load that finished without error, so only the
                    // indicator is hidden.
                    if (throwable == null) return Unit.INSTANCE;

                    // requireActivity throws if the dialog is no longer attached when this
                    // callback arrives.
                    FragmentActivity activity = requireActivity();
                    if (activity instanceof ErrorDelegate) {
                        ((ErrorDelegate) activity).showError(throwable);
                    }

                    return Unit.INSTANCE;
                },
                mForceBrowser);

        mMessage.setMovementMethod(method);
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // Starts at 300dp wide with wrap_content height; the size computed below replaces it only
        // when the dialog has a window.
        Rect rect = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);

        if (getDialog().getWindow() != null) {
            int size = PixelUtil.dpToPx(getContext(), 400);
            // Caps the width at 400dp or the screen width minus 100 pixels, whichever is smaller:
            // if 400dp comes to 1050 pixels on a 1080-pixel screen, the width is min(980, 1050) =
            // 980.
            int maxSize = Math.min(getResources().getDisplayMetrics().widthPixels - 100, size);
            rect = new Rect(0, 0, maxSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return rect;
    }

    /**
     * The OK and close buttons both only dismiss the dialog.
     */
    @OnClick({com.app.telvovel.R.id.ok, com.app.telvovel.R.id.close})
    void onCloseClicked() {
        dismiss();
    }

    /**
     * Shows the dialog with no title, so the title view is hidden.
     */
    public void show(FragmentManager manager, String tag, CharSequence message) {
        show(manager, tag, null, message, false);
    }

    public void show(FragmentManager manager, String tag, CharSequence title, CharSequence message) {
        show(manager, tag, title, message, false);
    }

    public void show(FragmentManager manager, String tag, CharSequence title, CharSequence message, boolean forceBrowser) {
        super.show(manager, tag);

        mTitleText = title;
        mMessageText = message;
        mForceBrowser = forceBrowser;
    }
}
